/*
 * Checks under Robolectric that DataCardActivity's recharge type radio group swaps the operator
 * spinner between two operator lists, and that a filled form is handed to ConfirmationActivity
 * with the chosen operator. setUp stores a user in default preferences, restarts StandIn and
 * builds MainActivity first. The spinner is read only after the main looper is idled, since its
 * list changes in work that the radio click posts.
 */
package com.torsaza.Home.DataCard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.RadioGroup;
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
public class DataCardActivityTest {

    @Before
    public void setUp() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("user_id", "1001").putString("SP_MOBILE", "9876543210").commit();
        StandIn.restart();
        Robolectric.buildActivity(MainActivity.class).setup();
    }

    @Test
    public void postpaidSwitchListsPostpaidOperatorsAndTheRechargeIsHandedToConfirmation() {
        DataCardActivity activity = Robolectric.buildActivity(DataCardActivity.class).setup().get();
        Spinner operators = activity.findViewById(R.id.sp_mobile);
        RadioGroup type = activity.findViewById(R.id.rg_recharge_type);
        // The list shown on opening is checked by name at position 5.
        assertEquals("Jio", operators.getItemAtPosition(5).toString());

        // The second radio button switches the spinner to its second list, of seven operators.
        type.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(7, operators.getCount());
        assertEquals("AIRCEL BILL", operators.getItemAtPosition(6).toString());
        type.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Back on the first button the spinner holds ten again, so the lists are swapped both ways
        // rather than added to.
        assertEquals(10, operators.getCount());
        // Second list again, where position 1 is the operator the intent below names with code BP.
        type.getChildAt(1).performClick();
        operators.setSelection(1);
        ((EditText) activity.findViewById(R.id.et_mobile_number)).setText("9123456780");
        ((EditText) activity.findViewById(R.id.et_amount)).setText("250");
        shadowOf(Looper.getMainLooper()).idle();
        // Four seconds on the clock get the submit past the window in which taps are ignored.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(4));
        activity.findViewById(R.id.btn_submit).performClick();
        // Lets ButterKnife's debounce take taps again: its flag is shared by every screen.
        shadowOf(Looper.getMainLooper()).idle();

        // The number and amount pass through as the strings typed, with category id 8 for a data
        // card recharge.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConfirmationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Data Card Recharge", next.getStringExtra("category"));
        assertEquals("BSNL BILL", next.getStringExtra("operator_provider"));
        assertEquals("BP", next.getStringExtra("operator_provider_code"));
        assertEquals("9123456780", next.getStringExtra("recharge"));
        assertEquals("250", next.getStringExtra("amount"));
        assertEquals("RECH", next.getStringExtra("req_type"));
        assertEquals("8", next.getStringExtra("CatagoryId"));
    }
}
