/*
 * Drives the app as a user would under Robolectric. It starts whatever activity the launcher
 * intent names, follows each started intent into the next screen, fills the inputs and waits for
 * the estimate that EstimationServer returns from a free local port. A second test recreates the
 * splash during its delay and checks that the home screen is started only once. Helpers run the
 * main looper until a condition holds and build the next activity from the intent the previous one
 * started.
 */
package com.ixsara.constructioncost_bulidingcost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import estimation.EstimationServer;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The README's start: the app from its launcher activity to a filled result screen, with the
 * estimation stand-in answering. It prints what the result screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** Runs the main looper until done holds, for replies that arrive on another thread. */
    static void awaitMain(BooleanSupplier done) throws InterruptedException {
        // The deadline is ten seconds, and the last assert tests the condition once more, so a
        // condition that turns true on the final pass still passes.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            // Idling the main looper runs what has been posted to it, such as the reply callbacks
            // that ApiRequests posts through its main-thread Handler.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void launcherToResultScreen() throws Exception {
        HttpServer server = EstimationServer.start(0);
        // ApiRequests reads this property, keeps the path and query of the app's URL and sends the
        // request to this server. The finally block clears the property and stops the server, so
        // other tests in the same JVM are not redirected.
        System.setProperty("estimation.base", "http://127.0.0.1:" + server.getAddress().getPort());
        try {
            Context context = RuntimeEnvironment.getApplication();
            // The launcher intent comes from the manifest, so the test starts whichever activity
            // is declared as the launcher.
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Activity splash = Robolectric.buildActivity(
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
            // A Back press during the delay must not finish the splash, and the test then waits
            // for the splash to finish by itself.
            splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            assertFalse(splash.isFinishing());
            awaitMain(splash::isFinishing);

            IndexActivity home = next(splash, IndexActivity.class);
            home.findViewById(R.id.btn_start).performClick();

            InputsCostemeasurement_Activity inputs = next(home, InputsCostemeasurement_Activity.class);
            ((EditText) inputs.findViewById(R.id.edt_plotsize)).setText("5");
            ((EditText) inputs.findViewById(R.id.edt_courtyard)).setText("1.5");
            ((Spinner) inputs.findViewById(R.id.sp_bedroom)).setSelection(2);
            ((Spinner) inputs.findViewById(R.id.sp_bathroom)).setSelection(1);
            inputs.findViewById(R.id.btn_calculate).performClick();

            HouseCostDetail_Activity result = next(inputs, HouseCostDetail_Activity.class);
            View progress = result.findViewById(R.id.progressBar_wait);
            // The progress bar turning GONE marks that the reply has been handled.
            awaitMain(() -> progress.getVisibility() == View.GONE);

            String detail = text(result, R.id.tv_housedetail);
            String total = text(result, R.id.tv_housecost);
            System.out.println("Result screen:\n" + detail + "\n" + total
                    + "\nbricks " + text(result, R.id.tv_brikc) + ", sand " + text(result, R.id.tv_sand)
                    + ", steel " + text(result, R.id.tv_steel) + ", cement " + text(result, R.id.tv_cement)
                    + ", crush " + text(result, R.id.tv_crush));

            assertEquals(View.VISIBLE, result.findViewById(R.id.ll_main).getVisibility());
            // 3.5 marla covered, 3.5 x 272 = 952 square feet
            assertTrue(detail, detail.contains(" 5 ") && detail.contains(" 3.5 ") && detail.contains(" 952 ")
                    && detail.contains(" 3 بیڈ روم ") && detail.contains(" 2 باتھ روم "));
            // With 952 square feet, EstimationServer rounds 952 x 2500 = 2380000 total, 952 x 22 =
            // 20944 bricks, 952 x 1.8 = 1713.6 to 1714 sand, 952 x 3.5 = 3332 steel, 952 x 0.4 =
            // 380.8 to 381 cement and 952 x 0.9 = 856.8 to 857 crush.
            assertTrue(total, total.contains(" 2380000 "));
            assertEquals("20944", text(result, R.id.tv_brikc));
            assertEquals("1714", text(result, R.id.tv_sand));
            assertEquals("3332", text(result, R.id.tv_steel));
            assertEquals("381", text(result, R.id.tv_cement));
            assertEquals("857", text(result, R.id.tv_crush));
        } finally {
            System.clearProperty("estimation.base");
            server.stop(0);
        }
    }

    @Test
    public void splashRecreatedDuringDelayOpensHomeOnce() throws Exception {
        ActivityController<Splash_Activity> controller = Robolectric.buildActivity(Splash_Activity.class).setup();
        Activity first = controller.get();
        // recreate() destroys the first instance while its delay is pending and makes a second
        // one, and the asserts check that only the second starts IndexActivity.
        Splash_Activity second = controller.recreate().get();
        awaitMain(second::isFinishing);
        Thread.sleep(200);
        assertEquals(IndexActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
        assertEquals(null, shadowOf(first).getNextStartedActivity());
    }

    /** Builds the activity that from started, which must be of the expected class. */
    private static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // The activity is built from the started intent itself, so any extras it carries reach the
        // next screen's onCreate.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
