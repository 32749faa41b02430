/*
 * Tests the inputs screen under Robolectric: its toolbar and spinner contents, the toasts that
 * stop it on missing input, zero input or no network, and the intent it starts. That intent
 * carries the query string and the raw values as separate extras. calculate fills the two text
 * fields and clicks the button, and each test then reads the latest toast or the next started
 * intent.
 */
package com.ixsara.constructioncost_bulidingcost;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InputsCostemeasurement_ActivityTest {

    /**
     * JUnit creates a new test instance for each test method, so each test gets a newly set-up
     * activity.
     */
    private final InputsCostemeasurement_Activity activity =
            Robolectric.buildActivity(InputsCostemeasurement_Activity.class).setup().get();

    @Test
    public void opensWithToolbarAndSpinnersFromTheValueArrays() {
        activity.getSupportActionBar().setTitle("bar");
        // The title set on the support action bar appears on R.id.toolbar, which shows that this
        // toolbar was installed as the action bar.
        assertEquals("bar", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());

        // Items are compared with the activity's own arrays. assertArrayEquals also fails when the
        // lengths differ, so each count pins the array length as well.
        assertItems(3, activity.marlasize_values, R.id.sp_marla);
        assertItems(10, activity.bedbath_values, R.id.sp_bedroom);
        assertItems(4, activity.tv_drawing_values, R.id.sp_tv_lounch);
        assertItems(4, activity.tv_drawing_values, R.id.sp_drawing);
        assertItems(10, activity.bedbath_values, R.id.sp_bathroom);
        assertItems(5, activity.kitchen_values, R.id.sp_kitchen);
    }

    @Test
    public void refusesAnEmptyFieldAndAZeroPlotSize() {
        calculate("5", "");
        assertEquals("Please Fill all inputs", ShadowToast.getTextOfLatestToast());
        calculate("", "1");
        assertEquals("Please Fill all inputs", ShadowToast.getTextOfLatestToast());
        calculate("0", "1");
        assertEquals("size must be greater than zero", ShadowToast.getTextOfLatestToast());
        // None of the three refused clicks may start the result screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void opensTheResultScreenWithTheQueryAndTheRawValues() {
        ((Spinner) activity.findViewById(R.id.sp_marla)).setSelection(1);
        ((Spinner) activity.findViewById(R.id.sp_kitchen)).setSelection(4);
        // The plot size is typed with spaces and arrives as ps=5, so it is trimmed. sp_marla at
        // index 1 gives ms=250 and sp_kitchen at index 4 gives kir=5, while spinners left at index
        // 0 give 1, as br does.
        calculate(" 5 ", "1.5");

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(HouseCostDetail_Activity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getStringExtra("finalurl").endsWith(
                "ps=5&cy=1.5&ms=250&br=1&tl=1&dr=1&ba=1&kir=5&typeofhouse=full&quality=1"));
        assertEquals("5", intent.getStringExtra("ps"));
        assertEquals("1.5", intent.getStringExtra("cy"));
        assertEquals("250", intent.getStringExtra("ms"));
        assertEquals("5", intent.getStringExtra("kir"));
        assertEquals("1", intent.getStringExtra("br"));
    }

    @Test
    public void toastsWithNoNetwork() {
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        calculate("5", "1.5");
        // This screen's message has a lower-case i, unlike the result screen's "No Internet
        // connection", so each assert matches its own screen exactly.
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private void calculate(String plotSize, String courtyard) {
        ((EditText) activity.findViewById(R.id.edt_plotsize)).setText(plotSize);
        ((EditText) activity.findViewById(R.id.edt_courtyard)).setText(courtyard);
        activity.findViewById(R.id.btn_calculate).performClick();
    }

    private void assertItems(int count, String[] values, int spinnerId) {
        SpinnerAdapter adapter = ((Spinner) activity.findViewById(spinnerId)).getAdapter();
        assertEquals(count, adapter.getCount());
        String[] items = new String[count];
        for (int i = 0; i < items.length; i++) {
            items[i] = (String) adapter.getItem(i);
        }
        assertArrayEquals(values, items);
    }
}
