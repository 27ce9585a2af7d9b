/*
 * Shows a dialog that collects a one-time code and checks it against the code the server sent; it
 * can also read that code from an incoming SMS. Construction inflates the layout, starts the SMS
 * Retriever and registers a receiver for SMS_RETRIEVED_ACTION, and onOTPReceived later stores and
 * fills in the code and unregisters that receiver. The caller passes the phone number through
 * verifyPhoneNumber, which starts a countdown, and the expected code through otpSent; Proceed
 * compares the entry with that code and reports to an AuthCallback. When the countdown reaches
 * zero the resend button appears, and resending fetches a new code and restarts the timer.
 */
package com.torsaza.BeforeLogin;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.Task;
import com.torsaza.Data.Resource;
import com.torsaza.Model.BeforeLoginRepository;
import com.torsaza.R;
import com.torsaza.Utility.Constants;
import com.torsaza.Utility.Utils;

public class OtpVerificationDialog extends AlertDialog implements
        MySMSBroadcastReceiver.OTPReceiveListener {

    private static final String TAG = OtpVerificationDialog.class.getSimpleName();

    @BindView(R.id.ed_otp)
    EditText edOtp;

    @BindView(R.id.btn_resend_otp)
    Button btnResendOtp;

    @BindView(R.id.tv_remaining_time)
    TextView tvRemainingTime;

    /**
     * Set only when the dialog is built from an Activity; resending and the toasts use it.
     */
    private Activity mActivity;

    /**
     * Expected code. otpSent or onOTPReceived must set it before Proceed, because verifyOtp calls
     * equalsIgnoreCase on it.
     */
    private String mOtp;
    private String mPhoneNo;

    private AuthCallback mListener;

    MySMSBroadcastReceiver mySMSBroadcastReceiver;

    /**
     * Used when no callback is given: success and failure dismiss the dialog, and cancel does
     * nothing.
     */
    private final AuthCallback defaultAuthCallback = new AuthCallback() {
        @Override
        public void onSuccessVerification(DialogInterface dialog) {
            dialog.dismiss();
        }

        @Override
        public void onCancelVerification(DialogInterface dialog) {

        }

        @Override
        public void onFailedVerification(DialogInterface dialog) {
            dialog.dismiss();
        }

    };

    OtpVerificationDialog(Context context, AuthCallback callback) {
        super(context);

        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }

        // Set the callback
        if (callback == null) {
            mListener = defaultAuthCallback;
        } else {
            mListener = callback;
        }

        // Perform init
        init();
    }

    private void init() {
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_otp, null);
        ButterKnife.bind(this, dialogView);

        setView(dialogView);
        // If the retriever fails to start, startSMSListener shows a toast and the code must be
        // typed by hand.
        startSMSListener();

        mySMSBroadcastReceiver=new MySMSBroadcastReceiver();
        mySMSBroadcastReceiver.initOTPListener(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);
        getContext().registerReceiver(mySMSBroadcastReceiver, intentFilter);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs on every dismiss, including the one a success or failure callback makes, so a
        // callback's onCancelVerification must not call dismiss.
        mListener.onCancelVerification(OtpVerificationDialog.this);
        // The receiver is already gone once an OTP has been read from an SMS.
        if (mySMSBroadcastReceiver != null) {
            getContext().unregisterReceiver(mySMSBroadcastReceiver);
        }
    }

    @OnClick(R.id.btn_proceed)
    public void onProceedClick() {
        String otp = edOtp.getText().toString();
        if (otp.isEmpty()) {
            edOtp.setError("This field cannot be empty");
            return;
        }

        verifyOtp(otp);
    }

    /**
     * The comparison ignores case. A match passes the dialog to onSuccessVerification; a mismatch
     * only shows a toast and leaves the dialog open.
     */
    private void verifyOtp(String otp) {


          /*
           * Verification of code manually
           */
        if (mOtp.equalsIgnoreCase(otp)) {
            mListener.onSuccessVerification(OtpVerificationDialog.this);
            Utils.setKeyboardVisibility(edOtp, false);
        } else {
            Utils.toastLong(mActivity, "Wrong OTP entered.");
            Utils.setKeyboardVisibility(edOtp, false);
        }


    }

    @OnClick(R.id.btn_resend_otp)
    public void onResendOtpClick() {
        onResendOtpRequest();

        // Show the remaining time and hide the button
        tvRemainingTime.setVisibility(View.VISIBLE);
        btnResendOtp.setVisibility(View.INVISIBLE);
    }

    /**
     * Asks for a new OTP, which then replaces the one that the entered code is checked against.
     */
    private void onResendOtpRequest() {
        // Needs the dialog to have been built from an Activity that is also a LifecycleOwner, and
        // the observer follows that activity's lifecycle. A successful reply replaces mOtp, so the
        // old code no longer matches; LOADING is ignored.
        BeforeLoginRepository.getInstance(mActivity.getApplication()).getOTP(mPhoneNo)
                .observe((LifecycleOwner) mActivity, resource -> {
                    if (resource.status == Resource.Status.SUCCESS && resource.data != null) {
                        otpSent(resource.data.getMessage());
                    } else if (resource.status == Resource.Status.ERROR) {
                        Utils.toastShort(mActivity, resource.message);
                    }
                });
        // Restarts the countdown at once, without waiting for the reply.
        verifyPhoneNumber(mPhoneNo);
    }


    public void verifyPhoneNumber(String phoneNumber) {
        mPhoneNo = phoneNumber;
        setOtpTimeout(Constants.DEFAULT_OTP_AUTO_RETRIEVAL_TIMEOUT);
    }

    public void otpSent(String otp) {
        mOtp = otp;
    }

    /**
     * Shows the starting time before the first tick; a value of 0 or less skips the timer and
     * shows the resend button straight away.
     */
    private void setOtpTimeout(long millSec) {
        updateTimeout(millSec);

        if (millSec > 0) {
            new CountDownTimer(millSec, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    updateTimeout(millisUntilFinished);
                }

                @Override
                public void onFinish() {
                    updateTimeout(0);
                }
            }.start();
        }
    }

    private void updateTimeout(long millSec) {

        // Splits milliseconds into minutes and seconds: 125000 ms gives sec 125 and min 2, then
        // sec becomes 5, so the text shows 2 and 5.
        long sec = millSec / 1000;
        long min = sec / 60;
        sec = sec - (min * 60);

        if (millSec > 0) {
            tvRemainingTime.setText(Utils.formatTime(min, sec));
        } else {
            tvRemainingTime.setVisibility(View.INVISIBLE);
            btnResendOtp.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onOTPReceived(String otp) {

        // Stores the SMS code as the expected one and fills the field, so Proceed then matches.
        // The receiver is unregistered and set to null so that dismiss skips unregistering it
        // again.
        mOtp=otp;
        edOtp.setText(otp);
        getContext().unregisterReceiver(mySMSBroadcastReceiver);
        mySMSBroadcastReceiver = null;
    }

    @Override
    public void onOTPTimeOut() {

    }

    public interface AuthCallback {

        void onSuccessVerification(DialogInterface dialog);

        void onFailedVerification(DialogInterface dialog);

        void onCancelVerification(DialogInterface dialog);
    }

    public static class Builder {

        // Instance of Activity
        private final Activity mActivity;

        // Listener
        private AuthCallback mCallback;

        protected Builder(Activity activity) {
            mActivity = activity;
        }

        /**
         * Used as with(activity).setAuthCallback(cb).build(); a null callback falls back to the
         * default one.
         */
        public static Builder with(Activity activity) {
            return new Builder(activity);
        }

        public Builder setAuthCallback(AuthCallback callback) {
            mCallback = callback;
            return this;
        }

        public OtpVerificationDialog build() {
            return new OtpVerificationDialog(mActivity, mCallback);
        }
    }

    //Start Listening...
    private void startSMSListener() {
        // The success listener does nothing; the message itself arrives later through the
        // registered receiver.
        SmsRetrieverClient smsRetrieverClient = SmsRetriever.getClient(getContext());
        Task<Void> task = smsRetrieverClient.startSmsRetriever();
        task
                .addOnSuccessListener(result -> {

                })
                .addOnFailureListener(e -> {
                    // Handle the error
                    Toast.makeText(getContext(), "Error! Could not start SMS Listener.", Toast.LENGTH_LONG).show();
                });
    }


}
