/*
 * Collects sign-up details, verifies the mobile number with a one-time code, and then submits the
 * registration through LoginVM. Tapping submit validates the form and asks the view model for a
 * code. When that request succeeds, an OtpVerificationDialog is shown over a dimmed backdrop, with
 * this activity as its callback. A successful verification builds a RegistrationModel from the
 * fields and sends it. The registration result either opens MainActivity and finishes, or shows
 * the server's description. Both observers hide the progress bar on every outcome except LOADING.
 */
package com.torsaza.BeforeLogin;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torsaza.Data.Resource;
import com.torsaza.Home.ComingSoonActivity;
import com.torsaza.Home.MainActivity;
import com.torsaza.Model.LoginVM;
import com.torsaza.Model.RegistrationModel;
import com.torsaza.R;
import com.torsaza.Utility.BaseActivity;
import com.torsaza.Utility.Utils;

public class RegisterActivity extends BaseActivity implements OtpVerificationDialog.AuthCallback {

    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_mobile)
    EditText et_mobile;
    @BindView(R.id.et_email)
    EditText et_email;
    @BindView(R.id.et_confirm_password)
    EditText et_confirm_password;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.tv_tc_line)
    TextView tv_tc_line;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.dark_back)
    View mDarkBack;

    private LoginVM mViewModel;

    /**
     * Sent unchanged as the referral link of every registration, and nothing in this class
     * reassigns it.
     */
    String referralStr = "Company";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);

        initProgressBar(R.id.circle_progress_register);

        // Scoped to this activity, so both LiveData sources observed below keep the same view
        // model across configuration changes.
        mViewModel = ViewModelProviders.of(this).get(LoginVM.class);

        SpannableString spannableString = new SpannableString(getResources().getString(R.string.terms_cond));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(RegisterActivity.this, ComingSoonActivity.class).putExtra("title", ""));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
            }
        };
        // Characters 29 to 46 of the terms_cond string get both an underline and the click
        // handler. The string must be at least 47 characters long, or setSpan throws.
        spannableString.setSpan(new UnderlineSpan(), 29, 47, 0);
        spannableString.setSpan(clickableSpan, 29, 47, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_tc_line.setText(spannableString);
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan.
        tv_tc_line.setMovementMethod(LinkMovementMethod.getInstance());
        tv_tc_line.setLinkTextColor(getResources().getColor(R.color.colorAccent));


        // Null resources are ignored. Success with data hides the progress bar; an API status of
        // "1" counts as registered, and any other value shows the returned description. Any status
        // other than SUCCESS-with-data and LOADING shows the resource message. LOADING leaves the
        // progress bar running.
        mViewModel.getRegistrationResult().observe(this, genericDetailModelResource -> {
            if (genericDetailModelResource == null)
                return;

            if (genericDetailModelResource.status == Resource.Status.SUCCESS && genericDetailModelResource.data != null) {
                hideProgressBar();
                if (genericDetailModelResource.data.getStatusApi().equalsIgnoreCase("1")) {
                    Utils.toastLong(RegisterActivity.this, "Welcome to MINTOPE.");
                    startActivity(new Intent(RegisterActivity.this, MainActivity.class));
                    finish();
                } else {
                    Utils.toastLong(RegisterActivity.this, genericDetailModelResource.data.getDescription());
                }
            } else if (genericDetailModelResource.status != Resource.Status.LOADING) {
                hideProgressBar();
                Utils.toastShort(RegisterActivity.this, genericDetailModelResource.message);
            }

        });

        // Each successful code response builds a new dialog. The dialog gets the mobile number as
        // it reads at response time, together with the server message, and is then shown with the
        // backdrop faded in.
        mViewModel.getOtpData().observe(this, resource -> {
            if (resource == null)
                return;

            if (resource.status == Resource.Status.SUCCESS && resource.data != null) {
                hideProgressBar();
                OtpVerificationDialog dialog = OtpVerificationDialog.Builder.with(this)
                        .setAuthCallback(this)
                        .build();
                dialog.verifyPhoneNumber(et_mobile.getText().toString());
                dialog.otpSent(resource.data.getMessage());
                dialog.show();
                showDarkBack();
            } else if (resource.status != Resource.Status.LOADING) {
                hideProgressBar();
                Utils.toastShort(RegisterActivity.this, resource.message);
            }
        });
    }

    @OnClick(R.id.btn_register_submit)
    public void onRegisterClick() {
        // Nothing is requested unless every check passes. The progress bar started here is hidden
        // by the OTP observer.
        if (checkValidation()) {
            visibleProgressBar();
            mViewModel.getOtp(et_mobile.getText().toString());
        }
    }

    private void showDarkBack() {
        // The view is made visible as the fade starts, so it can be seen animating from its
        // current alpha up to 0.67.
        mDarkBack.animate().alpha(0.67f).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                mDarkBack.setVisibility(View.VISIBLE);
            }
        });
    }

    private void hideDarkBack() {
        // Setting this listener replaces the one set by showDarkBack, because a view's animator
        // holds a single listener.
        mDarkBack.animate().alpha(0f).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                mDarkBack.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Checks run in order and stop at the first failure, each with its own toast. The order is
     * name, mobile, password, confirmation, equality of the two passwords, then the terms
     * checkbox. Email is not checked, so it may be sent empty.
     */
    private boolean checkValidation() {
        if (TextUtils.isEmpty(et_name.getText().toString())) {
            Utils.toastLong(this, "Please enter your Full Name.");
            return false;
        }
        if (TextUtils.isEmpty(et_mobile.getText().toString())) {
            Utils.toastLong(this, "Please enter your Mobile Number.");
            return false;
        }
        if (TextUtils.isEmpty(et_password.getText().toString())) {
            Utils.toastLong(this, "Please enter a Password.");
            return false;
        }
        if (TextUtils.isEmpty(et_confirm_password.getText().toString())) {
            Utils.toastLong(this, "Please confirm the Password.");
            return false;
        }
        if (!et_password.getText().toString().equals(et_confirm_password.getText().toString())) {
            Utils.toastLong(this, "The password does not match.");
            return false;
        }
        if (!checkbox.isChecked()) {
            Utils.toastLong(this, "Please check the Terms & Conditions.");
            return false;
        }

        return true;
    }

    /**
     * Dismisses the dialog before sending. The progress bar then stays up until the registration
     * observer receives a non-loading result.
     */
    @Override
    public void onSuccessVerification(DialogInterface dialog) {
        dialog.dismiss();
        RegistrationModel model = new RegistrationModel();
        model.setMobile(et_mobile.getText().toString());
        model.setName(et_name.getText().toString());
        model.setEmail(et_email.getText().toString());
        // The confirmation field is used as the password; checkValidation has already required it
        // to equal et_password.
        model.setPassword(et_confirm_password.getText().toString());
        model.setReferralLink(referralStr);
        mViewModel.sendRegistrationData(model);

        visibleProgressBar();

    }

    /**
     * Only fades out the backdrop; the dialog itself is not dismissed here.
     */
    @Override
    public void onCancelVerification(DialogInterface dialog) {
        hideDarkBack();
    }

    /**
     * Dismisses the dialog but leaves the backdrop as it is.
     */
    @Override
    public void onFailedVerification(DialogInterface dialog) {
        dialog.dismiss();
    }

    /**
     * Fades the backdrop out before passing the press on to the inherited back handling.
     */
    @Override
    public void onBackPressed() {
        hideDarkBack();
        super.onBackPressed();
    }
}
