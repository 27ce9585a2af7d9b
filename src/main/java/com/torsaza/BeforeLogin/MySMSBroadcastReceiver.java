/*
 * Turns the SmsRetriever result broadcast into calls on one OTPReceiveListener, which a caller
 * must register through initOTPListener before the broadcast arrives; until then each broadcast is
 * dropped unread.
 */
package com.torsaza.BeforeLogin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Receives SmsRetriever's SMS_RETRIEVED broadcast. On success the first group of 4 to 8 digits
 * standing alone in the message is taken as the OTP and handed to the listener; on time-out the
 * listener is told so.
 */
public class MySMSBroadcastReceiver extends BroadcastReceiver {

    /**
     * The word boundaries on both sides stop a match inside a longer run: "ref 123456789" gives
     * nothing, since nine digits exceed 8, while "OTP 4821, id 12" gives 4821, because 12 is under
     * 4 digits.
     */
    private static final Pattern OTP_PATTERN = Pattern.compile("\\b\\d{4,8}\\b");

    /**
     * Set only through initOTPListener; while it is null, onReceive returns before reading the
     * status.
     */
    private OTPReceiveListener otpReceiveListener;

    public void initOTPListener(OTPReceiveListener receiver) {
        this.otpReceiveListener = receiver;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action sent to this receiver is ignored.
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            return;
        }
        Bundle extras = intent.getExtras();
        if (extras == null || otpReceiveListener == null) {
            return;
        }
        // The status arrives as a Parcelable extra, so it is read untyped and cast; a missing
        // status ends the call.
        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        if (status == null) {
            return;
        }
        // Status codes other than SUCCESS and TIMEOUT fall through the switch with no callback.
        switch (status.getStatusCode()) {
            case CommonStatusCodes.SUCCESS:
                String message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE);
                if (message != null) {
                    Matcher matcher = OTP_PATTERN.matcher(message);
                    // Only the first match is sent; a message with no qualifying digit run gives
                    // no callback at all, not even a time-out.
                    if (matcher.find()) {
                        otpReceiveListener.onOTPReceived(matcher.group());
                    }
                }
                break;
            case CommonStatusCodes.TIMEOUT:
                otpReceiveListener.onOTPTimeOut();
                break;
        }
    }

    public interface OTPReceiveListener {

        void onOTPReceived(String otp);

        void onOTPTimeOut();
    }
}
