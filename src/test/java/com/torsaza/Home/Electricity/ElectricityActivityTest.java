/*
 * Drives the electricity bill form under Robolectric: a customer number is looked up, the bill
 * shown in a dialog fills the amount, and submitting starts ConfirmationActivity with the
 * bill-payment extras. The other tests cover a number with no bill, which gets only a toast, and a
 * lookup after StandIn.stop(), which must still hide the progress circle. Lookup answers arrive
 * asynchronously, so each test waits with StandIn.waitUntil before asserting.
 */
package com.torsaza.Home.Electricity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.preference.PreferenceManager;
import android.widget.EditText;

import com.torsaza.Home.ConfirmationActivity;
import com.torsaza.Home.MainActivity;
import com.torsaza.R;
import com.torsaza.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ElectricityActivityTest {

    private ElectricityActivity activity;
    private EditText number;

    @Before
    public void setUp() {
        // commit() writes synchronously, so the user id and mobile number are stored before either
        // activity reads them.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("user_id", "1001").putString("SP_MOBILE", "9876543210").commit();
        StandIn.restart();
        // MainActivity is built and dropped; only the effects of its setup remain.
        Robolectric.buildActivity(MainActivity.class).setup();
        activity = Robolectric.buildActivity(ElectricityActivity.class).setup().get();
        number = activity.findViewById(R.id.et_mobile_number);
        // Runs the work posted during creation, so the form is settled before a test touches it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Advancing the clock four seconds gets past the three-second window in which taps are
     * ignored; idling afterwards runs what the click posted.
     */
    private void tap(int id) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(4));
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void billInfoFillsTheAmountAndTheBillIsHandedToConfirmation() {
        // StandIn has a bill for this number, so the lookup answers with a dialog.
        number.setText("10000000001");
        tap(R.id.tv_view_info);
        StandIn.waitUntil("the bill", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog bill = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Customer Name: Ramesh Patel\nBill Number: PG-2025-0001\nBill Amount: 1240\nDue Date: 2025-07-15",
                shadowOf(bill).getMessage().toString());
        // Accepting the dialog copies the bill amount, 1240, into the amount field that the submit
        // then sends.
        bill.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1240", ((EditText) activity.findViewById(R.id.et_amount)).getText().toString());
        tap(R.id.btn_submit);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConfirmationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Electricity Bill Payment", next.getStringExtra("category"));
        assertEquals("PGVCL", next.getStringExtra("operator_provider"));
        assertEquals("10000000001", next.getStringExtra("recharge"));
        assertEquals("1240", next.getStringExtra("amount"));
        assertEquals("BILLPAY", next.getStringExtra("req_type"));
        assertEquals("5", next.getStringExtra("CatagoryId"));
    }

    @Test
    public void billInfoForAnUnknownCustomerIsTold() {
        // Unlike 10000000001, this number has no bill, so the lookup ends in a toast and no dialog
        // is ever built.
        number.setText("10000000009");
        tap(R.id.tv_view_info);
        StandIn.waitUntil("a toast", () -> ShadowToast.getLatestToast() != null);
        assertEquals("No information found.", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void aFailedBillLookupIsToldAndStopsTheSpinner() {
        // Stopped before the tap, so the lookup fails; once its toast appears, the spinner must
        // already be gone.
        StandIn.stop();
        number.setText("10000000001");
        tap(R.id.tv_view_info);
        StandIn.waitUntil("a toast", () -> ShadowToast.getLatestToast() != null);
        assertEquals(View.GONE, activity.findViewById(R.id.circle_progress).getVisibility());
    }
}
