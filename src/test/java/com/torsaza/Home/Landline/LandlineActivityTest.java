/*
 * Fills the landline form with the second operator entry, a number and an amount, submits it, and
 * checks that ConfirmationActivity is started with the bill-payment extras and that the form
 * finishes.
 */
package com.torsaza.Home.Landline;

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
public class LandlineActivityTest {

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
    public void landlineBillIsHandedToConfirmation() {
        LandlineActivity activity = Robolectric.buildActivity(LandlineActivity.class).setup().get();
        ((Spinner) activity.findViewById(R.id.sp_mobile)).setSelection(1);
        ((EditText) activity.findViewById(R.id.et_mobile_number)).setText("02226543210");
        ((EditText) activity.findViewById(R.id.et_amount)).setText("850");
        // Runs the spinner's posted selection callback, so the operator is chosen before the
        // submit.
        shadowOf(Looper.getMainLooper()).idle();
        // Four seconds clears the three-second window in which taps are ignored.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(4));
        activity.findViewById(R.id.btn_submit).performClick();
        // Lets ButterKnife's debounce take taps again: its flag is shared by every screen.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConfirmationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Landline Recharge", next.getStringExtra("category"));
        // Spinner position 1 yields this provider code; the number passes through unchanged, and
        // category id 4 goes with the landline form.
        assertEquals("BL", next.getStringExtra("operator_provider"));
        assertEquals("02226543210", next.getStringExtra("recharge"));
        assertEquals("850", next.getStringExtra("amount"));
        assertEquals("BILLPAY", next.getStringExtra("req_type"));
        assertEquals("4", next.getStringExtra("CatagoryId"));
        assertTrue(activity.isFinishing());
    }
}
