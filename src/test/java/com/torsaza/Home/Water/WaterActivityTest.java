/*
 * Submits the water bill form with the third operator entry, an account number and an amount, and
 * checks that ConfirmationActivity gets the bill-payment extras and that the form finishes.
 */
package com.torsaza.Home.Water;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.Spinner;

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
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WaterActivityTest {

    @Before
    public void setUp() {
        // commit() stores the user id and mobile synchronously, before any activity reads them.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("user_id", "1001").putString("SP_MOBILE", "9876543210").commit();
        StandIn.restart();
        // MainActivity is only set up, not kept, so just the effects of its creation remain.
        Robolectric.buildActivity(MainActivity.class).setup();
    }

    @Test
    public void waterBillIsHandedToConfirmation() {
        WaterActivity activity = Robolectric.buildActivity(WaterActivity.class).setup().get();
        ((Spinner) activity.findViewById(R.id.sp_mobile)).setSelection(2);
        ((EditText) activity.findViewById(R.id.et_mobile_number)).setText("77001234");
        ((EditText) activity.findViewById(R.id.et_amount)).setText("480");
        // Lets the spinner's posted selection callback run, so position 2 is the chosen operator
        // at submit.
        shadowOf(Looper.getMainLooper()).idle();
        // Advancing four seconds gets past the three-second window in which taps are dropped.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(4));
        activity.findViewById(R.id.btn_submit).performClick();
        // Lets ButterKnife's debounce take taps again: its flag is shared by every screen.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConfirmationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Water Bill Payment", next.getStringExtra("category"));
        // Spinner position 2 gives this provider; the eight-digit account passes through unchanged
        // as the recharge extra, and category id 7 goes with the water form.
        assertEquals("BWSSB", next.getStringExtra("operator_provider"));
        assertEquals("77001234", next.getStringExtra("recharge"));
        assertEquals("480", next.getStringExtra("amount"));
        assertEquals("BILLPAY", next.getStringExtra("req_type"));
        assertEquals("7", next.getStringExtra("CatagoryId"));
        assertTrue(activity.isFinishing());
    }
}
