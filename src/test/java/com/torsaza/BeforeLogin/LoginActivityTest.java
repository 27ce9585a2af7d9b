/*
 * Robolectric tests of the login screen against StandIn. A good login stores the user and opens
 * TransactionPassword; a wrong password or a failed call shows a toast and stores no user; empty
 * fields are told at the tap. The login helper fills both fields, moves the clock past the
 * button's tap guard, taps the button and runs the main looper.
 */
package com.torsaza.BeforeLogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;

import com.torsaza.R;
import com.torsaza.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private LoginActivity activity;

    @Before
    public void setUp() {
        StandIn.restart();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void login(String username, String password) {
        ((EditText) activity.findViewById(R.id.et_username)).setText(username);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        // The button ignores taps within three seconds of the last one (and of boot).
        ShadowSystemClock.advanceBy(Duration.ofSeconds(4));
        activity.findViewById(R.id.btn_login).performClick();
        // ButterKnife takes the next tap only after the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loginWithPlus91NumberStoresTheUserAndOpensThePinScreen() {
        // A +91 number; the SP_MOBILE checked below holds the ten digits without the prefix.
        login("+919876543210", "demo123");

        // The activity finishes after a good login, so isFinishing marks that the answer was
        // handled.
        StandIn.waitUntil("the PIN screen", activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TransactionPassword.class.getName(), next.getComponent().getClassName());
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        assertEquals("1001", prefs.getString("user_id", ""));
        assertEquals("9876543210", prefs.getString("SP_MOBILE", ""));
        // The PIN is kept only in a form that the PIN screen can check.
        assertFalse(prefs.getString("USERTRANSPASS", "").contains("1234"));
        // The PIN screen is built from the recorded intent; the test then checks that it accepts
        // 1234 against the stored form.
        TransactionPassword pin = Robolectric.buildActivity(TransactionPassword.class, next).setup().get();
        ((EditText) pin.findViewById(R.id.et_password)).setText("1234");
        pin.findViewById(R.id.btn_proceed).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(pin.isFinishing());
    }

    @Test
    public void wrongPasswordIsTold() {
        login("9876543210", "wrong");

        StandIn.waitUntil("a toast", () -> ShadowToast.getLatestToast() != null);
        // A rejected login leaves user_id unset.
        assertEquals("", PreferenceManager.getDefaultSharedPreferences(activity).getString("user_id", ""));
    }

    @Test
    public void failedCallIsToldAndTheScreenStays() {
        StandIn.stop();
        login("9876543210", "demo123");

        StandIn.waitUntil("a toast", () -> ShadowToast.getLatestToast() != null);
        // The toast carries the connection error's message.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Failed to connect to "));
        // The progress view must be hidden again after the failure.
        assertEquals(View.GONE, activity.findViewById(R.id.circle_progress).getVisibility());
        assertFalse(activity.isFinishing());
        assertEquals("", PreferenceManager.getDefaultSharedPreferences(activity).getString("user_id", ""));
    }

    @Test
    public void emptyFieldsAreTold() {
        // No wait here: the toast for an empty field is already shown by the time the tap returns.
        login("", "demo123");
        assertEquals("Please enter a valid account number.", ShadowToast.getTextOfLatestToast());
        login("9876543210", "");
        assertEquals("Please enter the password.", ShadowToast.getTextOfLatestToast());
        // Neither empty-field case may close the screen.
        assertFalse(activity.isFinishing());
    }
}
