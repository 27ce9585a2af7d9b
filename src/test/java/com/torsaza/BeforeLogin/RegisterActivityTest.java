/*
 * Drives RegisterActivity under Robolectric through its form checks, the OTP dialog, resending and
 * account creation, reading state through the activity's own LoginVM. setUp restarts StandIn and
 * builds a fresh activity and view model for each test. requestOtp fills a valid form and waits
 * for the OTP dialog, enterOtp types a code and taps proceed, and sentOtp reads the sent code back
 * from the view model's OTP result. Asynchronous outcomes are awaited with StandIn.waitUntil, and
 * toasts and dialogs are read through Robolectric shadows.
 */
package com.torsaza.BeforeLogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProviders;

import com.torsaza.Data.Resource;
import com.torsaza.Home.MainActivity;
import com.torsaza.Model.LoginVM;
import com.torsaza.R;
import com.torsaza.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    private RegisterActivity activity;
    private LoginVM viewModel;

    @Before
    public void setUp() {
        StandIn.restart();
        activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Taken from the activity's own provider, so this is the same LoginVM instance the screen
        // uses, and its LiveData holds what the screen requested.
        viewModel = ViewModelProviders.of(activity).get(LoginVM.class);
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private void submitAndExpect(String toast) {
        activity.findViewById(R.id.btn_register_submit).performClick();
        // Idling lets any work the click posted run before the latest toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** Fills the form, submits it and returns the OTP dialog once the OTP has arrived. */
    private Dialog requestOtp(String mobile) {
        type(R.id.et_name, "Asha");
        type(R.id.et_mobile, mobile);
        type(R.id.et_email, "asha@example.com");
        type(R.id.et_password, "secret1");
        type(R.id.et_confirm_password, "secret1");
        ((CheckBox) activity.findViewById(R.id.checkbox)).setChecked(true);
        activity.findViewById(R.id.btn_register_submit).performClick();
        // The dialog appears only once the OTP request is answered, so the test waits for it
        // rather than reading it right after the click.
        StandIn.waitUntil("the OTP dialog", () -> ShadowDialog.getLatestDialog() instanceof OtpVerificationDialog);
        return ShadowDialog.getLatestDialog();
    }

    private static void enterOtp(Dialog dialog, String otp) {
        ((EditText) dialog.findViewById(R.id.ed_otp)).setText(otp);
        dialog.findViewById(R.id.btn_proceed).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String sentOtp() {
        // Reads the code from the message of the OTP result's data, so it is called only after
        // requestOtp has waited for the dialog.
        return viewModel.getOtpData().getValue().data.getMessage();
    }

    @Test
    public void rightOtpCreatesTheAccountAndOpensHome() {
        Dialog dialog = requestOtp("9000000001");
        assertTrue(dialog.isShowing());
        enterOtp(dialog, sentOtp());

        // The activity finishing is the sign the account was made; after it the dialog must be
        // gone and MainActivity must be the next started activity.
        StandIn.waitUntil("home", activity::isFinishing);
        assertFalse(dialog.isShowing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The account takes the form's password.
        viewModel.getLoginResults().observeForever(r -> { });
        viewModel.sendLogin("9000000001", "secret1", 1);
        // Any status other than LOADING ends the wait, so a failed login shows as a failure at the
        // assertion below rather than as an endless wait.
        StandIn.waitUntil("the login", () -> viewModel.getLoginResults().getValue().status != Resource.Status.LOADING);
        assertEquals("Asha", viewModel.getLoginResults().getValue().data.getmData().getFirstName());
    }

    @Test
    public void wrongOtpAndARegisteredNumberAreTold() {
        Dialog dialog = requestOtp("9876543210");
        // A five-digit code is wrong whatever was sent; a toast says so and the dialog stays open
        // for another try.
        enterOtp(dialog, "12345");
        assertEquals("Wrong OTP entered.", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        // The right code for a number that already has an account gets its own toast and leaves
        // the activity open.
        enterOtp(dialog, sentOtp());
        // Any toast containing the word registered ends the wait; its exact text is checked next.
        StandIn.waitUntil("the answer", () -> ShadowToast.getTextOfLatestToast().contains("registered"));
        assertEquals("This mobile number is already registered.", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void resendAsksForANewOtpWhichTheDialogThenTakes() {
        // System.out is swapped for a buffer so the printed OTPs can be read, and the finally
        // block puts it back even if a wait fails.
        PrintStream out = System.out;
        ByteArrayOutputStream console = new ByteArrayOutputStream();
        System.setOut(new PrintStream(console, true));
        try {
            Dialog dialog = requestOtp("9000000001");
            dialog.findViewById(R.id.btn_resend_otp).performClick();
            // The stand-in prints each OTP it sends, as the SMS would bring it.
            StandIn.waitUntil("a second OTP", () -> console.toString().split("OTP for ").length == 3);
            // The greedy (?s).* before the pattern makes the last match win, so with two printed
            // lines for this number, resent holds the digits of the second.
            String resent = console.toString().replaceAll("(?s).*OTP for 9000000001: (\\d+).*", "$1");

            // The code is typed again and proceed tapped on every check until the dialog closes,
            // so the test passes once the resent OTP is accepted.
            StandIn.waitUntil("the new OTP taken", () -> {
                enterOtp(dialog, resent);
                return !dialog.isShowing();
            });
        } finally {
            System.setOut(out);
        }
    }

    @Test
    public void eachFormCheckIsTold() {
        // Each submit fills one more field, so the toasts show the order of the checks: name,
        // mobile, password, confirmation, match, terms; email is never filled yet the terms check
        // is reached.
        submitAndExpect("Please enter your Full Name.");
        type(R.id.et_name, "Asha");
        submitAndExpect("Please enter your Mobile Number.");
        type(R.id.et_mobile, "9000000001");
        submitAndExpect("Please enter a Password.");
        type(R.id.et_password, "secret1");
        submitAndExpect("Please confirm the Password.");
        type(R.id.et_confirm_password, "secret2");
        submitAndExpect("The password does not match.");
        type(R.id.et_confirm_password, "secret1");
        submitAndExpect("Please check the Terms & Conditions.");
        // None of the refused submits opened a dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
