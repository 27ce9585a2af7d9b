/*
 * Tests the PIN screen TransactionPassword under Robolectric with a user seeded into default
 * SharedPreferences before each test. open builds the screen with or without the from_screen
 * extra, and proceed types a PIN, taps proceed and idles the main looper. The tests check that the
 * right PIN starts MainActivity only when the screen was opened from Splash, that wrong and empty
 * PINs are told by toast, and that logging in again clears every preference and restarts at
 * LoginActivity in a new task.
 */
package com.torsaza.BeforeLogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;

import com.torsaza.Home.MainActivity;
import com.torsaza.R;
import com.torsaza.Utility.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TransactionPasswordTest {

    private SharedPreferences prefs;

    @Before
    public void setUp() {
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // The PIN is stored as Utils.hashPin of the user id and the PIN 1234, not as the plain
        // digits.
        prefs.edit().putString("user_id", "1001").putString("SP_MOBILE", "9876543210")
                .putString("USERTRANSPASS", Utils.hashPin("1001", "1234")).apply();
    }

    private TransactionPassword open(String fromScreen) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransactionPassword.class);
        // Without the extra, the screen is opened as a lock screen, the case in which the right
        // PIN only finishes it.
        if (fromScreen != null) {
            intent.putExtra("from_screen", fromScreen);
        }
        return Robolectric.buildActivity(TransactionPassword.class, intent).setup().get();
    }

    private static void proceed(TransactionPassword activity, String pin) {
        ((EditText) activity.findViewById(R.id.et_password)).setText(pin);
        activity.findViewById(R.id.btn_proceed).performClick();
        // ButterKnife takes the next tap only after the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rightPinOpensHomeAfterLoginAndOnlyClosesTheLockScreen() {
        // Opened from Splash, the right PIN finishes the screen and starts MainActivity.
        TransactionPassword afterLogin = open("Splash");
        proceed(afterLogin, "1234");
        assertTrue(afterLogin.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(afterLogin).getNextStartedActivity().getComponent().getClassName());

        // With no from_screen, the same PIN finishes the screen but starts nothing.
        TransactionPassword lock = open(null);
        proceed(lock, "1234");
        assertTrue(lock.isFinishing());
        assertNull(shadowOf(lock).getNextStartedActivity());
    }

    @Test
    public void wrongOrEmptyPinIsTold() {
        TransactionPassword activity = open("Splash");
        proceed(activity, "4321");
        assertEquals("Wrong pin entered, please try again.", ShadowToast.getTextOfLatestToast());
        // An empty PIN gets a different toast from a wrong one, and neither finishes the screen or
        // starts another.
        proceed(activity, "");
        assertEquals("Please enter the correct Pin", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void logInAgainClearsThePreferencesAndRestartsAtLogin() {
        TransactionPassword activity = open("Splash");
        activity.findViewById(R.id.btn_login_redirect).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The seeded user id, mobile and PIN hash are all gone, not just the login.
        assertTrue(prefs.getAll().isEmpty());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Masking with both flags checks that each one is set, whatever other flags the intent
        // carries; if CLEAR_TASK were missing, only NEW_TASK would remain and the equality would
        // fail.
        int restart = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(restart, next.getFlags() & restart);
    }
}
