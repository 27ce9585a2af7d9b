/*
 * Exercises ConfirmationActivity end to end under Robolectric. A bill form is filled and
 * submitted, the confirmation it starts is built from that intent and confirmed, and the outcome
 * is read from the result text, the purchase history and the wallet balance. setUp stores a
 * logged-in user, restarts StandIn and builds MainActivity before each test. The helpers share one
 * pattern: LiveData results get a no-op observer and are awaited until they leave LOADING, and
 * views filled later are awaited with StandIn.waitUntil. The tests cover a paid bill, a recreated
 * screen that pays once, a refused bill that leaves the balance whole, and too low a balance.
 */
package com.torsaza.Home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.torsaza.ActivityHistory.Model.ReportModel;
import com.torsaza.ActivityHistory.Model.ReportViewModel;
import com.torsaza.Data.Resource;
import com.torsaza.Home.Gas.GasActivity;
import com.torsaza.Home.IMPSWebView.HDPSendActiity;
import com.torsaza.Home.Mobile.MobilePostpaidActivity;
import com.torsaza.R;
import com.torsaza.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConfirmationActivityTest {

    @Before
    public void setUp() {
        // The user is stored first, so the screens built after it read this user id and mobile.
        login("1001", "9876543210");
        StandIn.restart();
        Robolectric.buildActivity(MainActivity.class).setup();
    }

    private static void login(String userId, String mobile) {
        // commit writes synchronously, so the preferences are in place before the next screen
        // reads them.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("user_id", userId).putString("SP_MOBILE", mobile).putString("USERTRANSPASS", "1234").commit();
    }

    /** Fills a form, goes on to the confirmation it opens and confirms there. */
    private static ActivityController<ConfirmationActivity> pay(Class<? extends Activity> form, String number, String amount) {
        Activity screen = Robolectric.buildActivity(form).setup().get();
        ((EditText) screen.findViewById(R.id.et_mobile_number)).setText(number);
        ((EditText) screen.findViewById(R.id.et_amount)).setText(amount);
        // Four seconds on the clock get the submit tap past the short window in which the screens
        // ignore taps, so the click is not dropped.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(4));
        screen.findViewById(R.id.btn_submit).performClick();
        // The intent the form started is built into a real ConfirmationActivity by hand, since
        // Robolectric does not launch it.
        ActivityController<ConfirmationActivity> confirmation = Robolectric.buildActivity(ConfirmationActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup();
        confirmation.get().findViewById(R.id.btn_confirm).performClick();
        // The controller is returned rather than the activity, so a test can recreate the screen.
        return confirmation;
    }

    private static String result(ConfirmationActivity confirmation) {
        TextView result = confirmation.findViewById(R.id.tv_result);
        // The result view becomes visible only when the payment answer arrives, so the wait ends
        // on visibility, not on text.
        StandIn.waitUntil("the result", () -> result.getVisibility() == View.VISIBLE);
        return result.getText().toString();
    }

    private static <T> T answer(LiveData<Resource<T>> live) {
        live.observeForever(r -> { });
        StandIn.waitUntil("an answer", () -> live.getValue().status != Resource.Status.LOADING);
        return live.getValue().data;
    }

    private static List<ReportModel> history(String userId) {
        // Built on the application rather than an activity, so history can be read after the
        // confirmation screen is done.
        ReportViewModel history = new ReportViewModel(RuntimeEnvironment.getApplication());
        history.getPurchaseReport("100", "100", userId, 0);
        return answer(history.getReportResult()).getmData();
    }

    /** The wallet balance as the transfer screen shows it to the logged-in user. */
    private static String balance() {
        HDPSendActiity screen = Robolectric.buildActivity(HDPSendActiity.class).setup().get();
        TextView balance = screen.findViewById(R.id.tv_main_blnc);
        // The label starts with Wallet Balance only once the balance has loaded.
        StandIn.waitUntil("the balance", () -> balance.getText().toString().startsWith("Wallet Balance"));
        return balance.getText().toString();
    }

    private static String text(ConfirmationActivity confirmation, int id) {
        return ((TextView) confirmation.findViewById(id)).getText().toString();
    }

    @Test
    public void postpaidBillIsOrderedPaidAndStandsInHistoryAsSuccess() {
        // The number is typed with a +91 prefix, and the assertions below expect it without one.
        ConfirmationActivity confirmation = pay(MobilePostpaidActivity.class, "+919876543210", "700").get();
        assertEquals("Mobile Postpaid Recharge", text(confirmation, R.id.tv_header_title));
        assertEquals("AIRTEL BILL", text(confirmation, R.id.tv_operator));
        assertEquals("9876543210", text(confirmation, R.id.tv_recharge));
        assertEquals("\u20B9 700", text(confirmation, R.id.tv_amount));

        // Only the start of the result is fixed here; what follows the order id is not checked.
        assertTrue(result(confirmation).startsWith("Success\nRecharge of Rs 700 for 9876543210 done.\nOrder Id: 100001\n"));
        ReportModel order = history("1001").get(0);
        assertEquals("100001", order.getOrderId());
        assertEquals("1", order.getTrnsStatus());
        assertEquals("2", order.getCatagoryId());
        assertEquals("9876543210", order.getRefNo());
        assertEquals(700, order.getAmtOrder());
        // Paying Rs 700 takes the wallet from HDP 1000 to 990, so 10 HDP stand for Rs 700 here, 70
        // rupees each.
        assertEquals("Wallet Balance: HDP 990", balance());
        confirmation.findViewById(R.id.btn_done).performClick();
        // Done leads back to MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(confirmation).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void turnedScreenKeepsThePaidResultAndPaysOnce() {
        ActivityController<ConfirmationActivity> controller = pay(MobilePostpaidActivity.class, "9876543210", "700");
        String paid = result(controller.get());

        // recreate builds a new activity instance, as when the screen turns.
        ConfirmationActivity turned = controller.recreate().get();
        // Idling lets the new instance restore its state before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, turned.findViewById(R.id.tv_result).getVisibility());
        assertEquals(paid, text(turned, R.id.tv_result));
        assertEquals(View.GONE, turned.findViewById(R.id.btn_confirm).getVisibility());
        assertEquals(View.VISIBLE, turned.findViewById(R.id.btn_done).getVisibility());
        // A single order in history shows that confirm was not sent again when the screen came
        // back.
        assertEquals(1, history("1001").size());
    }

    @Test
    public void gasBillRefusedByTheRechargeApiFailsAndGivesTheMoneyBack() {
        // A customer number with a letter and a dash is refused by the recharge API, which says it
        // must be digits.
        ConfirmationActivity confirmation = pay(GasActivity.class, "GJ-778", "700").get();
        assertEquals("Gas Bill Payment", text(confirmation, R.id.tv_header_title));
        assertEquals("AG", text(confirmation, R.id.tv_operator));

        assertTrue(result(confirmation).startsWith("Operator Failed\nThe customer number must be digits.\nOrder Id: 100001"));
        ReportModel order = history("1001").get(0);
        // Status 2 marks this failed order, against 1 for the paid one; category 6 is this gas
        // form, against 2 for postpaid.
        assertEquals("2", order.getTrnsStatus());
        assertEquals("6", order.getCatagoryId());
        assertEquals("GJ-778", order.getRefNo());
        // The balance is still HDP 1000, as before the order.
        assertEquals("Wallet Balance: HDP 1000", balance());
    }

    @Test
    public void orderBeyondTheWalletBalanceIsRefusedAndTold() {
        // A second user, so the payments in this test do not draw on the wallet of user 1001.
        login("1002", "9123456780");
        // 250 HDP is Rs 17500: the first Rs 10000 is paid, the second is more than is left.
        result(pay(MobilePostpaidActivity.class, "9123456780", "10000").get());
        // The second order asks for Rs 10000 when Rs 17500 - 10000 = 7500 are left, so it is
        // refused.
        ConfirmationActivity confirmation = pay(MobilePostpaidActivity.class, "9123456780", "10000").get();

        // The toast is matched by its prefix only; the rest of its text is not fixed here.
        StandIn.waitUntil("a toast", () -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().startsWith("Insufficient wallet balance"));
        shadowOf(Looper.getMainLooper()).idle();
        // A refused order shows no result and no progress and disables confirm, so it cannot be
        // sent again from this screen.
        assertEquals(View.GONE, confirmation.findViewById(R.id.tv_result).getVisibility());
        assertEquals(View.GONE, confirmation.findViewById(R.id.circle_progress).getVisibility());
        assertFalse(confirmation.findViewById(R.id.btn_confirm).isEnabled());
        // Only the first, paid order reaches history.
        assertEquals(1, history("1002").size());
    }
}
