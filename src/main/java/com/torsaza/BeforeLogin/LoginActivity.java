/*
 * Logs a user in with an account number and a password, and on success stores the profile and
 * credentials on the device before it moves to the transaction password screen. onCreate asks for
 * the SMS receive permission, reads the app version code, obtains LoginVM and registers the
 * observers. loginClick validates the fields and calls sendLogin, and the result arrives through
 * the login observer. A successful answer writes profile fields to the default shared preferences
 * and adds an Android account that holds the user key as its auth token; the activity then starts
 * TransactionPassword and finishes. The OTP observer opens an OtpVerificationDialog for the mobile
 * field when OTP data succeeds.
 */
package com.torsaza.BeforeLogin;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torsaza.Data.Resource;
import com.torsaza.Model.LoginModel;
import com.torsaza.Model.LoginVM;
import com.torsaza.Model.OtpModel;
import com.torsaza.Model.ResultStatusModel;
import com.torsaza.R;
import com.torsaza.SessionTracker;
import com.torsaza.Utility.BaseActivity;
import com.torsaza.Utility.Utils;

public class LoginActivity extends BaseActivity implements OtpVerificationDialog.AuthCallback {

    LoginModel loginModel;

    @BindView(R.id.et_username)
    EditText et_username;

    @BindView(R.id.et_password)
    EditText et_password;

    private boolean captchaVerified;
    private LoginVM mViewModel;
    /**
     * Version code sent with each login; it stays 0 if the package lookup fails.
     */
    int verCode;
    String mobile = "";


    /**
     * Time of the last accepted login click on the elapsedRealtime clock; because it starts at 0,
     * the first click gets through.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        // Checking Permission for Receiving SMS
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECEIVE_SMS) != PackageManager.PERMISSION_GRANTED) {
            // Request code 101 identifies this request, and onCreate carries on without waiting
            // for the answer.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECEIVE_SMS}, 101);
        }

        initProgressBar(R.id.circle_progress);

        PackageManager manager = this.getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(this.getPackageName(), 0);
            verCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        mViewModel = ViewModelProviders.of(this).get(LoginVM.class);

        setObservers();

    }

    @OnClick(R.id.btn_login)
    public void loginClick() {
        // Clicks within 3000 ms of the last accepted one are ignored, so a double tap sends only
        // one login. The time is recorded before validation, so a click that fails validation also
        // starts the window.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 3000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        if (checkValidation()) {
            visibleProgressBar();
            Utils.setKeyboardVisibility(et_username, false);
            // The "+91" prefix is stripped before sending, and replace removes every occurrence:
            // "+911234567890" becomes "1234567890".
            if (et_username.getText().toString().startsWith("+91")) {
                mViewModel.sendLogin(et_username.getText().toString().replace("+91", ""), et_password.getText().toString(), verCode);
            } else {
                mViewModel.sendLogin(et_username.getText().toString(), et_password.getText().toString(), verCode);
            }
        }
    }

    private void setObservers() {

        // Observe Login
        mViewModel.getLoginResults().observe(this, resource -> {
            if (resource == null) {
                return;
            }

            // A SUCCESS with null data falls to the else-if below, which hides the progress bar
            // and shows resource.message; LOADING updates are ignored.
            if (resource.status == Resource.Status.SUCCESS && resource.data != null) {
                ResultStatusModel loginResponseModel = resource.data;
                // Only StatusApi "1" counts as a login; any other value shows the server
                // description and leaves the user free to retry.
                if (loginResponseModel.getStatusApi().equalsIgnoreCase("1")) {
                    loginModel = loginResponseModel.getmData();

                    // The transaction password is stored as the hash that Utils.hashPin makes from
                    // the user id and the password.
                    PreferenceManager.getDefaultSharedPreferences(this).edit()
                            .putString("user_id", loginModel.getUserId())
                            .putString("SP_MOBILE", loginModel.getMobileNo())
                            .putString("SP_NAME", loginModel.getFirstName())
                            .putString("SP_EMAIL", loginModel.getEmail())
                            .putString("SP_REFERRAL_KEY", loginModel.getReferralKey())
                            .putString("USERTRANSPASS", Utils.hashPin(loginModel.getUserId(), loginModel.getTrnsPassword()))
                            .apply();

                    String userKey = loginModel.getUserKey();
                    Account account = new Account(getResources().getString(R.string.app_name), "com.torsaza.accounts");
                    AccountManager am = AccountManager.get(LoginActivity.this);

                    Bundle userData = new Bundle();
                    userData.putString("account_uid", loginModel.getUserKey());

                    // addAccountExplicitly returns false when an account with this name and type
                    // already exists. The auth token is set afterwards in either case, so a repeat
                    // login replaces the stored key.
                    am.addAccountExplicitly(account, null, userData);
                    am.setAuthToken(account, "authtoken", userKey);

                    SessionTracker.isFinished = true;

                    // finish removes the login screen from the back stack, so Back from
                    // TransactionPassword does not return here.
                    startActivity(new Intent(LoginActivity.this, TransactionPassword.class).putExtra("from_screen", "Splash"));
                    finish();

                } else {
                    Utils.toastShort(this, loginResponseModel.getDescription());
                    hideProgressBar();
                }

            } else if (resource.status != Resource.Status.LOADING) {

                hideProgressBar();
                Utils.toastShort(this, resource.message);
            }

        });


        mViewModel.getOtpData().observe(this, resource -> {
            if (resource == null) {
                return;
            }

            if (resource.status == Resource.Status.SUCCESS && resource.data != null) {
                hideProgressBar();
                OtpModel otpModel = resource.data;
                // This activity is the AuthCallback, so the dialog's success and failure both
                // dismiss it. verifyPhoneNumber starts the resend countdown, and otpSent sets the
                // code that the entry is checked against.
                OtpVerificationDialog dialog = OtpVerificationDialog.Builder.with(this)
                        .setAuthCallback(this)
                        .build();
                dialog.verifyPhoneNumber(mobile);
                dialog.otpSent(otpModel.getMessage());
                dialog.show();

            } else if (resource.status != Resource.Status.LOADING) {
                hideProgressBar();
                Utils.toastShort(this, resource.message);
            }

        });

    }

    @OnClick(R.id.btn_create_account)
    public void onCreateClick() {
        startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
    }

    private boolean checkValidation() {
        if (TextUtils.isEmpty(et_username.getText().toString())) {
            Utils.toastLong(this, "Please enter a valid account number.");
            return false;
        } else if (TextUtils.isEmpty(et_password.getText().toString())) {
            Utils.toastLong(this, "Please enter the password.");
            return false;
        }
        return true;
    }

    @Override
    public void onSuccessVerification(DialogInterface dialog) {
        dialog.dismiss();
    }

    /**
     * Must not dismiss the dialog, because OtpVerificationDialog.dismiss calls this method and
     * would recurse without end.
     */
    @Override
    public void onCancelVerification(DialogInterface dialog) {

    }

    @Override
    public void onFailedVerification(DialogInterface dialog) {
        dialog.dismiss();
    }
}
