/*
 * Checks, under Robolectric, that an SMS Retriever broadcast reaching a registering user's OTP
 * dialog fills the dialog's OTP field with the code in the message. The test fills a valid
 * register form and submits it. It waits until the latest dialog is an OtpVerificationDialog, then
 * sends a successful SMS_RETRIEVED_ACTION intent and idles the main looper before reading the
 * field.
 */
package com.torsaza.BeforeLogin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.torsaza.R;
import com.torsaza.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MySMSBroadcastReceiverTest {

    @Test
    public void retrievedSmsFillsTheOtpField() {
        StandIn.restart();
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_name)).setText("Asha");
        ((EditText) activity.findViewById(R.id.et_mobile)).setText("9000000001");
        ((EditText) activity.findViewById(R.id.et_password)).setText("secret1");
        ((EditText) activity.findViewById(R.id.et_confirm_password)).setText("secret1");
        ((CheckBox) activity.findViewById(R.id.checkbox)).setChecked(true);
        activity.findViewById(R.id.btn_register_submit).performClick();
        // The dialog shows only some time after the submit, so the test waits on this condition
        // before taking the latest dialog.
        StandIn.waitUntil("the OTP dialog", () -> ShadowDialog.getLatestDialog() instanceof OtpVerificationDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();

        // The status must be SUCCESS for the message to count, and the test expects exactly the
        // six digits 482913 from it to land in ed_otp.
        activity.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> Your OTP is 482913. FA+9qCX9VSu"));
        // Broadcasts are delivered on the main looper, so without idling it the receiver would not
        // yet have run and the field would still be empty.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("482913", ((EditText) dialog.findViewById(R.id.ed_otp)).getText().toString());
    }
}
