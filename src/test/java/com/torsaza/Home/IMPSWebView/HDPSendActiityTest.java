/*
 * Tests the wallet send screen: it loads the balance and charge, sends an amount to another user's
 * number after checking the transaction password, and closes on success. It stays open with a
 * toast on a wrong password, too large an amount, or a balance that could not be loaded. Answers
 * arrive asynchronously, so send() clears toasts and waits for the next one, and open() waits
 * until the balance text has arrived.
 */
package com.torsaza.Home.IMPSWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;

import com.torsaza.R;
import com.torsaza.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HDPSendActiityTest {

    private HDPSendActiity activity;

    @Before
    public void setUp() {
        StandIn.restart();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("user_id", "1001").putString("SP_MOBILE", "9876543210")
                .putString("USERTRANSPASS", "1234").commit();
        activity = open();
    }

    private HDPSendActiity open() {
        HDPSendActiity screen = Robolectric.buildActivity(HDPSendActiity.class).setup().get();
        // Until the balance answer arrives, the label does not start with "Wallet Balance", so
        // reading it earlier would race the request.
        StandIn.waitUntil("the balance", () -> text(screen, R.id.tv_main_blnc).startsWith("Wallet Balance"));
        return screen;
    }

    private static String text(HDPSendActiity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Sends and returns the toast the answer brings. */
    private String send(String account, String amount, String pin) {
        ((EditText) activity.findViewById(R.id.et_name)).setText(account);
        ((EditText) activity.findViewById(R.id.et_mobile)).setText(amount);
        ((EditText) activity.findViewById(R.id.et_account_number)).setText(pin);
        // Clears earlier toasts so the one returned is this send's answer, which matters when one
        // test sends several times.
        ShadowToast.reset();
        // The button ignores taps within three seconds of the last one.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(4));
        activity.findViewById(R.id.btn_update_profile).performClick();
        StandIn.waitUntil("a toast", () -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void sendsToTheOtherUserWithTheRightPin() {
        // These two figures set the later check: 1% of 100 is 1, so 1000 - 100 - 1 leaves 899.
        assertEquals("Wallet Balance: HDP 1000", text(activity, R.id.tv_main_blnc));
        assertEquals("Transaction Charge: 1%", text(activity, R.id.tv_tran_charge));

        assertEquals("HDP 100 sent to Vikram Shah.", send("9123456780", "100", "1234"));
        // The screen finishes after a successful send; a fresh screen from open() then loads the
        // balance again.
        StandIn.waitUntil("the screen to close", activity::isFinishing);
        // 100 and the 1% charge have left the wallet.
        assertEquals("Wallet Balance: HDP 899", text(open(), R.id.tv_main_blnc));
    }

    @Test
    public void refusalsAreToldAndKeepTheScreen() {
        assertEquals("Wrong transaction password.", send("9123456780", "100", "9999"));
        // 1001 is one over the 1000 balance, and an amount past int range is refused with the same
        // message.
        assertEquals("Your have less balance in the wallet.", send("9123456780", "1001", "1234"));
        assertEquals("Your have less balance in the wallet.", send("9123456780", "99999999999", "1234"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void sendWithNoBalanceKnownIsToldAndKeepsTheScreen() {
        StandIn.stop();
        activity = Robolectric.buildActivity(HDPSendActiity.class).setup().get();
        // With StandIn stopped, the balance request fails with a toast; waiting for it first keeps
        // that toast from being taken as the send's answer.
        StandIn.waitUntil("the failed balance", () -> ShadowToast.getLatestToast() != null);
        assertEquals("No balance in the wallet", send("9123456780", "100", "1234"));
        assertFalse(activity.isFinishing());
    }
}
