/*
 * Collects a house description and opens HouseCostDetail_Activity with a request URL built from
 * it. The description is a typed plot size and courtyard plus six spinner choices. Oncalculate
 * checks the two text fields, then either shows a loaded interstitial ad, whose close callback
 * continues the flow, or continues at once; both paths end in beginSecondActivity.
 * beginSecondActivity decodes a Base64 URL prefix, appends the query parameters, and, when a
 * network is available, passes the URL together with the raw values as Intent extras. onResume and
 * the ad's close callback keep a new interstitial requested for the next tap.
 */
package com.ixsara.constructioncost_bulidingcost;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class  InputsCostemeasurement_Activity extends AppCompatActivity {

    Spinner sp_marla,sp_bedroom,sp_tv_lounch,sp_drawing,sp_bathroom,sp_kitchen;
    EditText edt_plotsize,edt_courtyard;

    /**
     * Base64 text that beginSecondActivity decodes into the prefix the query string is appended
     * to.
     */
    String str_key="aHR0cHM6Ly9ob3VzZXBsYW5zLnRoZXVuaXJvb21pLmNvbS9lc3RpbWF0aW9uLnBocD8=";
    /**
     * Created once in onCreate by ini_intersitialad; Oncalculate and onResume call it without a
     * null check.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * The choices for the spinner whose selection is sent as the ms parameter.
     */
    String[] marlasize_values={"272","250","225"};
    /**
     * Shared by the bedroom and bathroom spinners.
     */
    String[] bedbath_values={"1","2","3","4","5","6","7","8","9","10"};
    String[] kitchen_values={"1","2","3","4","5"};
    /**
     * Shared by the TV lounge and drawing spinners.
     */
    String[] tv_drawing_values={"1","2","3","4"};

    int quality = 2;
    String str_porch = "porch";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inputs_costemeasurement_);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Runs in onCreate, which precedes onResume, so the ad object exists when onResume
        // requests the first ad.
        ini_intersitialad();

        edt_plotsize=findViewById(R.id.edt_plotsize);
        edt_courtyard=findViewById(R.id.edt_courtyard);
        //Spinner
        sp_marla=findViewById(R.id.sp_marla);
        sp_bedroom=findViewById(R.id.sp_bedroom);
        sp_tv_lounch=findViewById(R.id.sp_tv_lounch);
        sp_drawing = findViewById(R.id.sp_drawing);
        sp_bathroom=findViewById(R.id.sp_bathroom);
        sp_kitchen=findViewById(R.id.sp_kitchen);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        //---- Marla size spinner ----//
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(
                InputsCostemeasurement_Activity.this, android.R.layout.simple_spinner_item, marlasize_values);
        // Each spinner gets its own adapter over one of the arrays above and starts on its first
        // item, so getSelectedItem returns a value even if the user never touches it.
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_marla.setAdapter(spinnerArrayAdapter);

        //-------- Bedroom spinner -------//
        ArrayAdapter<String> spinnerArrayAdapter1 = new ArrayAdapter<String>(
                InputsCostemeasurement_Activity.this, android.R.layout.simple_spinner_item, bedbath_values);
        spinnerArrayAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_bedroom.setAdapter(spinnerArrayAdapter1);

        //-------- Bathroom spinner -------//
        ArrayAdapter<String> spinnerArrayAdapter2 = new ArrayAdapter<String>(
                InputsCostemeasurement_Activity.this, android.R.layout.simple_spinner_item, bedbath_values);
        spinnerArrayAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_bathroom.setAdapter(spinnerArrayAdapter2);

        //-------- TV Lounch spinner -------//
        ArrayAdapter<String> spinnerArrayAdapter3 = new ArrayAdapter<String>(
                InputsCostemeasurement_Activity.this, android.R.layout.simple_spinner_item, tv_drawing_values);
        spinnerArrayAdapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_tv_lounch.setAdapter(spinnerArrayAdapter3);

        //-------- Drawing spinner -------//
        ArrayAdapter<String> spinnerArrayAdapter4 = new ArrayAdapter<String>(
                InputsCostemeasurement_Activity.this, android.R.layout.simple_spinner_item, tv_drawing_values);
        spinnerArrayAdapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_drawing.setAdapter(spinnerArrayAdapter4);

        //-------- Kitchen spinner -------//
        ArrayAdapter<String> spinnerArrayAdapter5 = new ArrayAdapter<String>(
                InputsCostemeasurement_Activity.this, android.R.layout.simple_spinner_item, kitchen_values);
        spinnerArrayAdapter5.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_kitchen.setAdapter(spinnerArrayAdapter5);
    }

    /**
     * Click handler that receives the tapped View. Both fields must be non-empty, and the plot
     * size must not be exactly the text "0"; a value such as "0.0" passes this check. Neither
     * field is parsed as a number here.
     */
    public void Oncalculate(View view) {


        if(edt_courtyard.getText().toString().equals("") || edt_plotsize.getText().toString().equals("")){
            Toast.makeText(this, "Please Fill all inputs", Toast.LENGTH_SHORT).show();

        }else {

            if(edt_plotsize.getText().toString().equals("0")){
                Toast.makeText(this, "size must be greater than zero", Toast.LENGTH_SHORT).show();
            }else {

                // When an interstitial is ready it is shown and navigation waits for onAdClosed;
                // otherwise the next screen opens at once, so both branches lead to
                // beginSecondActivity.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    beginSecondActivity();
                }

            }

        }

    }
    /**
     * Sets the interstitial's unit id and listener but does not load an ad; loading happens only
     * in requestNewInterstitial.
     */
    public void ini_intersitialad() {

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.add__intest_unit_id));
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
            }

            // After the ad closes, a new ad is requested for the next tap and the calculation
            // continues to the next screen.
            @Override
            public void onAdClosed() {
                //Code to be executed when the interstitial ad is closed.
                requestNewInterstitial();
                beginSecondActivity();
            }
        });

    }

    @Override
        public void onResume() {

        super.onResume();

        // Requests an ad only when none is loaded, which includes the first resume after onCreate;
        // an ad that is already loaded is kept for Oncalculate.
        if (!mInterstitialAd.isLoaded()) {
            requestNewInterstitial();
        }
    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mInterstitialAd.loadAd(adRequest);
    }


    /**
     * Each spinner value is prefixed with its own query key. ps has no leading ampersand because
     * it comes directly after the decoded prefix. Only the two typed fields go through Uri.encode,
     * since the spinner values are plain digits.
     */
    private void beginSecondActivity() {

        String ms = "&ms="+sp_marla.getSelectedItem().toString();
        String ba = "&ba="+sp_bathroom.getSelectedItem().toString();
        String br = "&br="+sp_bedroom.getSelectedItem().toString();
        String tl = "&tl="+sp_tv_lounch.getSelectedItem().toString();
        String dr = "&dr="+sp_drawing.getSelectedItem().toString();
        String kir = "&kir="+sp_kitchen.getSelectedItem().toString();
        String ps = "ps="+Uri.encode(edt_plotsize.getText().toString().trim());
        String cy = "&cy="+Uri.encode(edt_courtyard.getText().toString().trim());

        // With plot size "5", courtyard "1" and every spinner on its first item, the text appended
        // after the decoded prefix is
        // ps=5&cy=1&ms=272&br=1&tl=1&dr=1&ba=1&kir=1&typeofhouse=full&quality=1.
        String keyDecoded = new String(Base64.decode(str_key, Base64.DEFAULT));




        //-----------------final url formation --------------------//
        String str_finalhtml = keyDecoded+ps+cy+ms+br+tl+dr+ba+kir+"&typeofhouse=full&quality=1";

        // The URL and the trimmed, unencoded values go as separate extras. The detail screen
        // fetches the URL and uses the raw values for its text and for the plot-minus-courtyard
        // subtraction.
        if(isNetworkConnected()) {
            startActivity(new Intent(InputsCostemeasurement_Activity.this, HouseCostDetail_Activity.class)

                    .putExtra("finalurl", str_finalhtml)
                    .putExtra("ms", sp_marla.getSelectedItem().toString())
                    .putExtra("ba", sp_bathroom.getSelectedItem().toString())
                    .putExtra("br", sp_bedroom.getSelectedItem().toString())
                    .putExtra("tl", sp_tv_lounch.getSelectedItem().toString())
                    .putExtra("dr", sp_drawing.getSelectedItem().toString())
                    .putExtra("kir", sp_kitchen.getSelectedItem().toString())
                    .putExtra("ps", edt_plotsize.getText().toString().trim())
                    .putExtra("cy", edt_courtyard.getText().toString().trim())

            );
        }else {
            // Without a network nothing opens, even when this call came from closing an ad, and
            // the user stays on the input form.
            Toast.makeText(InputsCostemeasurement_Activity.this, "No internet connection", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Returns false when there is no active network, or when the active network is not both
     * connected and available.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager cm =
                (ConnectivityManager) InputsCostemeasurement_Activity.this.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null &&
                activeNetwork.isConnected() && activeNetwork.isAvailable();
    }
}
