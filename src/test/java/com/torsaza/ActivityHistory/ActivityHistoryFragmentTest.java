/*
 * Robolectric tests of the history tab in MainActivity. Each test places orders by posting forms
 * straight to the backend at Constants.APP_BASE_URL, opens the second tab, waits until the row
 * count and the progress view settle, and reads the number field of chosen rows. setUp stores a
 * user id, mobile and PIN, so the screens open as for a logged-in user. The tests cover paging,
 * pull to refresh, the status and category filters, the empty text and a failed load after
 * StandIn.stop.
 */
package com.torsaza.ActivityHistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.torsaza.Home.MainActivity;
import com.torsaza.R;
import com.torsaza.StandIn;
import com.torsaza.Utility.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ActivityHistoryFragmentTest {

    private MainActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() {
        StandIn.restart();
        // user_id is the same 1001 that the helper forms post as UserId; commit writes at once, so
        // the value is there before the activity reads it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("user_id", "1001").putString("SP_MOBILE", "9876543210")
                .putString("USERTRANSPASS", "1234").commit();
    }

    /** Posts a form to the stand-in's backend as the app's screens do; returns the answer. */
    private static String post(String endpoint, String form) {
        try {
            // The endpoint name is appended to the base URL, e.g. APP_BASE_URL plus "OrderUpdate".
            URLConnection c = new URL(Constants.APP_BASE_URL + endpoint).openConnection();
            // With output enabled, an HTTP connection sends the form as a POST body.
            c.setDoOutput(true);
            c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
            // Reading the input stream sends the request and returns the whole answer as UTF-8
            // text.
            return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Places an order of Rs 70 for the number; returns its id. */
    private static String order(String category, String number) {
        String answer = post("ProcessingOrder", "UserId=1001&AmtOrder=70&Title=Recharge&DisplayName=Airtel&CatagoryId="
                + category + "&RechargeNumer=" + number);
        // Keeps only the digits of the "Description" value: an answer holding "Description":"42"
        // gives "42". Without such a key, the answer is returned unchanged.
        return answer.replaceAll(".*\"Description\":\"([0-9]+)\".*", "$1");
    }

    /** Sets the order's status as the confirmation screen does after the recharge answer. */
    private static void update(String orderId, String status) {
        // Only TrnsStatus and OrderId vary; the other fields are fixed values.
        post("OrderUpdate", "UserId=1001&ApiStatus=1&UTR=OP1000000001&RefNo=5000001&Json=&TrnsStatus=" + status
                + "&OrderId=" + orderId);
    }

    private void openHistory() {
        // setup() runs the lifecycle through resume, so the tab layout exists before the tab is
        // selected.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) activity.findViewById(R.id.tablayout)).getTabAt(1).select();
        // Idling runs the tab switch and the fragment work, so rv_items exists before it is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        list = activity.findViewById(R.id.rv_items);
    }

    private void waitForRows(int rows) {
        // The progress view must also be gone, so a count that matches while a load is still
        // running is not taken as the end.
        StandIn.waitUntil(rows + " rows", () -> list.getAdapter().getItemCount() == rows
                && activity.findViewById(R.id.circle_progress).getVisibility() == View.GONE);
    }

    private String number(int row) {
        // A row must be laid out for findViewHolderForAdapterPosition to return it, so the test
        // scrolls first and lets the layout run.
        list.scrollToPosition(row);
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_mobile_cust_no))
                .getText().toString();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void historyListsPagesOnScrollRefreshesAndOpensDetails() {
        // Twelve orders, numbered 9800000001 to 9800000012.
        for (int i = 1; i <= 12; i++) {
            order("1", String.format("98000000%02d", i));
        }
        openHistory();

        // The first page holds ten rows with the newest first, so row 0 is the last order placed.
        waitForRows(10);
        assertEquals("9800000012", number(0));
        // Scrolling to the last of the ten asks for the next page.
        list.scrollToPosition(9);
        // Twelve is the ten already shown plus the two left, and row 11 is the oldest order.
        waitForRows(12);
        assertEquals("9800000001", number(11));

        // Pull to refresh reloads the first page, now with the new order first.
        order("1", "9800000013");
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipe_refresh);
        pullDown(swipe);
        // A refresh replaces the list with the first page, so the count drops from 12 back to 10.
        waitForRows(10);
        assertFalse(swipe.isRefreshing());
        assertEquals("9800000013", number(0));

        // Only the intent of the started activity is recorded, so the test builds DetailsActivity
        // from it.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        DetailsActivity screen = Robolectric.buildActivity(DetailsActivity.class, details).setup().get();
        // An order that was never updated shows as processing.
        assertEquals("Transaction Processing", ((TextView) screen.findViewById(R.id.tv_header_title)).getText().toString());
        assertEquals("9800000013", ((TextView) screen.findViewById(R.id.tv_mobile_cust_no)).getText().toString());
    }

    @Test
    public void statusAndCategoryFiltersShowOnlyTheirOrders() {
        // Four orders: one never updated, one set to "2", one set to "1" and one in category 3;
        // each filter below is expected to show just one of them.
        order("1", "9800000001");
        update(order("1", "9800000002"), "2");
        update(order("1", "9800000003"), "1");
        // The category 3 order, with a nine-digit number, is the one the DTH filter shows.
        order("3", "300000004");
        openHistory();
        waitForRows(4);

        // Each filter opens its menu first, then picks an entry.
        click(R.id.filter_status);
        click(R.id.tv_failed);
        waitForRows(1);
        assertEquals("9800000002", number(0));

        click(R.id.filter_status);
        click(R.id.tv_success);
        waitForRows(1);
        assertEquals("9800000003", number(0));

        // The DTH row was never set to success and still shows, so picking a category does not
        // keep the status filter chosen before.
        click(R.id.filter_categories);
        click(R.id.tv_dth);
        waitForRows(1);
        assertEquals("300000004", number(0));
    }

    @Test
    public void scrollingUnderAFilterLoadsOnlyItsRows() {
        // Two orders in category 1 and eleven in category 9; the others filter must show only the
        // eleven: ten at first and one more after scrolling.
        order("1", "9700000001");
        order("1", "9700000002");
        for (int i = 1; i <= 11; i++) {
            order("9", String.format("98000000%02d", i));
        }
        openHistory();
        waitForRows(10);
        click(R.id.filter_categories);
        click(R.id.tv_others);
        waitForRows(10);

        list.scrollToPosition(9);
        // Waits for more than ten rows rather than exactly eleven, so wrong extra rows would still
        // end the wait and fail the checks below.
        StandIn.waitUntil("the next page", () -> list.getAdapter().getItemCount() > 10
                && activity.findViewById(R.id.circle_progress).getVisibility() == View.GONE);
        // A set, so a row loaded twice would leave fewer than 11 distinct numbers.
        Set<String> numbers = new HashSet<>();
        for (int row = 0; row < list.getAdapter().getItemCount(); row++) {
            numbers.add(number(row));
        }
        assertEquals(11, list.getAdapter().getItemCount());
        assertEquals(11, numbers.size());
        // Numbers starting with 97 belong to the category 1 orders and must not appear.
        assertTrue(numbers.stream().allMatch(n -> n.startsWith("98")));
    }

    @Test
    public void noRecordTextShowsWhenNoOrderMatches() {
        // No order exists yet, so the first load finds nothing.
        openHistory();
        TextView noRecord = activity.findViewById(R.id.tv_no_record);
        StandIn.waitUntil("the no-record text", () -> noRecord.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());

        order("1", "9800000001");
        pullDown(activity.findViewById(R.id.swipe_refresh));
        waitForRows(1);
        assertEquals(View.GONE, noRecord.getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());

        // Nothing has failed.
        click(R.id.filter_status);
        // The one order was never updated, so the failed filter matches nothing.
        click(R.id.tv_failed);
        StandIn.waitUntil("the no-record text", () -> noRecord.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void aFailedLoadStopsTheSpinnersAndShowsNoRowsOfTheClearedList() {
        order("1", "9800000001");
        openHistory();
        waitForRows(1);
        // Requests made after this point fail.
        StandIn.stop();

        // Changing the filter starts a load that fails; the spinner must still stop and no row may
        // be shown.
        click(R.id.filter_status);
        click(R.id.tv_failed);
        StandIn.waitUntil("the spinner to stop",
                () -> activity.findViewById(R.id.circle_progress).getVisibility() == View.GONE);
        // getChildCount counts the row views laid out, so zero means the list stayed empty after
        // the failure.
        assertEquals(0, list.getChildCount());

        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipe_refresh);
        pullDown(swipe);
        // The pull-to-refresh spinner must also stop when its load fails.
        StandIn.waitUntil("the refresh to stop", () -> !swipe.isRefreshing());
    }

    /** Runs what a long enough pull runs (Robolectric does not play the layout's animation). */
    private static void pullDown(SwipeRefreshLayout swipe) {
        // Reads the layout's private mListener field, which holds the listener set on it, and
        // calls onRefresh on it directly.
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
