/*
 * Shows the cost estimate for a house described by values passed in the launching Intent. onCreate
 * reads the plot size, the courtyard, the room counts and a ready request URL, and hides the
 * content behind a progress bar. When a network is up, it hands the URL to ApiRequests with this
 * activity as its ResponseListener. onSuccess parses the JSON reply with Gson, fills in an Urdu
 * description, the total price and five material quantities from the first cost record, and swaps
 * the progress bar for the content. onError shows the message and keeps the content hidden.
 */
package com.ixsara.constructioncost_bulidingcost;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.ixsara.constructioncost_bulidingcost.Model.FullHouseModel;
import com.ixsara.constructioncost_bulidingcost.Model.FullHouseResponseModel;
import com.ixsara.constructioncost_bulidingcost.listeners.ResponseListener;
import com.ixsara.constructioncost_bulidingcost.retrofit.ApiRequests;

public class HouseCostDetail_Activity extends AppCompatActivity implements ResponseListener {

    /**
     * These are the raw extras from the input screen, kept as strings: ps and cy are the typed
     * plot size and courtyard, and the rest are the picked spinner values. ps and cy are parsed as
     * floats in onSuccess, and all of them appear in the description text.
     */
    private String  ps,cy,kir,dr,tl,br,ba,ms;
    TextView tv_brikc,tv_sand,tv_steel,tv_cement,tv_crush,tv_housedetail,tv_housecost;
    /**
     * The full request URL built by the input screen; it is fetched as is, with nothing added
     * here.
     */
    String finalurl;


    NestedScrollView ll_main;

    private ProgressBar progressBar_wait;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_cost_detail_);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ps=getIntent().getStringExtra("ps");
        cy=getIntent().getStringExtra("cy");
        kir=getIntent().getStringExtra("kir");
        dr=getIntent().getStringExtra("dr");
        tl=getIntent().getStringExtra("tl");
        br=getIntent().getStringExtra("br");
        ba=getIntent().getStringExtra("ba");
        ms=getIntent().getStringExtra("ms");
        finalurl=getIntent().getStringExtra("finalurl");

        tv_brikc=findViewById(R.id.tv_brikc);
        tv_sand=findViewById(R.id.tv_sand);
        tv_steel=findViewById(R.id.tv_steel);
        tv_cement=findViewById(R.id.tv_cement);
        tv_crush=findViewById(R.id.tv_crush);
        tv_housedetail=findViewById(R.id.tv_housedetail);
        tv_housecost=findViewById(R.id.tv_housecost);

        ll_main=findViewById(R.id.ll_main);
        progressBar_wait=findViewById(R.id.progressBar_wait);



        // The content stays hidden until onSuccess reveals it; a request that fails or is never
        // sent leaves the progress bar showing.
        ll_main.setVisibility(View.GONE);
        progressBar_wait.setVisibility(View.VISIBLE);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Without a network only a toast is shown and no request is made, so the screen stays in
        // its waiting state.
        if(isNetworkConnected()){
            // The activity is passed both as context and as listener, so the reply arrives in
            // onSuccess or onError; neither of them checks the "getdetail" tag.
            new ApiRequests(HouseCostDetail_Activity.this,HouseCostDetail_Activity.this).getApiRequestMethod(finalurl,"getdetail");
        }else {
            Toast.makeText(this, "No Internet connection", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Returns false when getActiveNetworkInfo gives null, or when the active network is not both
     * connected and available.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager cm =
                (ConnectivityManager) HouseCostDetail_Activity.this.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null &&
                activeNetwork.isConnected() && activeNetwork.isAvailable();
    }

    /**
     * Holds the first cost record of the last reply that parsed.
     */
    FullHouseModel model;
    @Override
    public void onSuccess(JsonObject response, String methodName) {

        final Gson gson = new GsonBuilder().create();

        ll_main.setVisibility(View.VISIBLE);
        progressBar_wait.setVisibility(View.GONE);

        try {
            FullHouseResponseModel responseModel = gson.fromJson(response.toString(), FullHouseResponseModel.class);
            // Only the first element of the cost list is used. An empty or absent list throws here
            // and ends in the catch below, which leaves the text views unchanged.
            model = responseModel.getCostcal().get(0);

            // The covered area is the plot size minus the courtyard, in the units the user typed;
            // for example, ps "5" and cy "1.5" give 3.5. Text that is not a number throws
            // NumberFormatException, which the catch turns into a toast.
            float covered_area=Float.parseFloat(ps)-Float.parseFloat(cy);

            // The Urdu sentence restates the plot size, this covered area, the reply's covered
            // area in square feet and the room counts taken from the extras.
            tv_housedetail.setText("" +
                    "آپ کے پلاٹ کا سائز "+ps+" مرلے اور کورڈ ایریا "+covered_area+" "+
                    "مرلے ہو تو ایک ایسا مکان جس کا کورڈ ایریا "+model.getCoveraraea()+" مربع فٹ ہو "+
                    "اور جسکی پہلی منزل میں "+br+" بیڈ روم "+dr+" ڈرائنگ روم "+ba+" باتھ روم "+kir+" کچن "+tl+" ٹی وی لاونچ "+
                    "اور ایک کار پورچ بھی ہو یہ مکان درمیانے درجے کا ہو اور اس میں ماربل "+
                    "اور سرامکس ٹائلز کا کام بھی ہو"+
                    "");

            tv_housecost.setText("" +
                    "اس مکان کی پہلی منزل پر کل لاگت تقریباً "+model.getTotalprice()+" روپے آئے گی جبکہ چار دیواری اور گیٹ کا خرچ اس کے علاوہ ہو گا "
                    +"");


            // Concatenating with an empty string makes each value a String, so setText shows it as
            // text whatever type the getter returns.
            tv_brikc.setText(""+model.getBricksquantity());
            tv_sand.setText(""+model.getSandqty());
            tv_steel.setText(""+model.getSteelqty());
            tv_cement.setText(""+model.getCementqty());
            tv_crush.setText(""+model.getCrushquantity());

        } catch (Exception e){
            e.printStackTrace();
            Toast.makeText(HouseCostDetail_Activity.this, ""+e.getMessage().toString(), Toast.LENGTH_LONG).show();
        }


    }

    /**
     * Shows the failure message and puts the screen back in its waiting state, with the content
     * hidden and the progress bar shown.
     */
    @Override
    public void onError(String message) {

        Toast.makeText(HouseCostDetail_Activity.this, message, Toast.LENGTH_LONG).show();

        ll_main.setVisibility(View.GONE);
        progressBar_wait.setVisibility(View.VISIBLE);

    }
}
