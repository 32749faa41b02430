package com.ixsara.constructioncost_bulidingcost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Parcel;
import android.view.View;

import com.google.gson.Gson;
import com.ixsara.constructioncost_bulidingcost.Model.FullHouseModel;
import com.sun.net.httpserver.HttpServer;

import estimation.EstimationServer;

import java.net.ServerSocket;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HouseCostDetail_ActivityTest {

    @After
    public void clearSetting() {
        // System properties are shared by the whole JVM, so a base left set by one test would
        // redirect every later request.
        System.clearProperty("estimation.base");
    }

    @Test
    public void keepsTheProgressBarWithNoNetwork() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(null);
        // With no active network, the screen toasts during setup and stays in its waiting state,
        // with the progress bar visible and the content hidden.
        HouseCostDetail_Activity activity = open("http://localhost/e?ps=5&cy=1&ms=272");
        assertEquals("No Internet connection", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progressBar_wait).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_main).getVisibility());
    }

    @Test
    public void toastsAndHidesTheContentWhenNoAnswerComes() throws Exception {
        int closedPort;
        // Binding port 0 picks a free port, and closing the socket at once leaves nothing
        // listening there. The connection is then refused, and ApiRequests reports the failure's
        // message, which must name the port.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty("estimation.base", "http://127.0.0.1:" + closedPort);
        HouseCostDetail_Activity activity = open("http://localhost/e?ps=5&cy=1&ms=272");
        AppStartTest.awaitMain(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains(":" + closedPort));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_main).getVisibility());
    }

    @Test
    public void toastsTheParseErrorOfAReplyWithoutCostcal() throws Exception {
        HttpServer server = EstimationServer.start(0);
        System.setProperty("estimation.base", "http://127.0.0.1:" + server.getAddress().getPort());
        try {
            // The value ps=five makes Double.parseDouble in EstimationServer.estimate throw, so
            // the reply holds only availeble false and no costcal, and the toast must name
            // getCostcal().
            open("http://localhost/e?ps=five&cy=1&ms=272");
            AppStartTest.awaitMain(() -> ShadowToast.getTextOfLatestToast() != null);
            assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("getCostcal()"));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void fullHouseModelComesBackWholeFromAParcel() {
        // Gson accepts the unquoted names here, and every field gets a distinct value, so a field
        // written and read in different orders shows up as a changed value.
        FullHouseModel model = new Gson().fromJson("{bricksquantity:1,sandqty:'2',crushquantity:'3',cementqty:'4',"
                + "steelqty:'5',plotsize:'6',mscale:'7',coveraraea:8,bedrooms:'9',tvlounch:'10',drawingroom:'11',"
                + "bathrooms:'12',kitchen:'13',totalprice:14}", FullHouseModel.class);
        Parcel parcel = Parcel.obtain();
        model.writeToParcel(parcel, 0);
        // Rewinding to 0 is needed before reading, because writing leaves the position at the end.
        parcel.setDataPosition(0);
        FullHouseModel back = FullHouseModel.CREATOR.createFromParcel(parcel);
        assertEquals(new Gson().toJson(model), new Gson().toJson(back));
    }

    private static HouseCostDetail_Activity open(String finalurl) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseCostDetail_Activity.class)
                .putExtra("finalurl", finalurl).putExtra("ps", "5").putExtra("cy", "1");
        return Robolectric.buildActivity(HouseCostDetail_Activity.class, intent).setup().get();
    }
}
