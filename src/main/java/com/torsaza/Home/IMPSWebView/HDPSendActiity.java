/*
 * Screen that sends an HDP amount from the user's wallet to another user, for the user_id kept in
 * default shared preferences. On create it asks for the wallet balance and parses the reply into
 * mainBal and tranCharge. After a 3-second debounce and checkValidation, the send button passes
 * the three form fields and tranCharge to sendHDPToUser. Two observers drive the spinner and the
 * toasts, and the observer on the KYC result closes the screen when a reply is accepted. mainBal
 * stays empty until a balance reply succeeds, so validation blocks sending until then.
 */
package com.torsaza.Home.IMPSWebView;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torsaza.Data.Resource;
import com.torsaza.Home.UserPrivateProfile.ProfileVM;
import com.torsaza.R;
import com.torsaza.Utility.BaseActivity;
import com.torsaza.Utility.Utils;

public class HDPSendActiity extends BaseActivity {

    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_mobile)
    EditText et_mobile;

    @BindView(R.id.et_account_number)
    EditText et_account_number;



    @BindView(R.id.tv_header_title)
    TextView tv_header_title;

    @BindView(R.id.tv_main_blnc)
    TextView tv_main_blnc;
    @BindView(R.id.tv_tran_charge)
    TextView tv_tran_charge;

    SharedPreferences prefs;
    private ProfileVM mViewModel;
    /**
     * Both are set together from one successful balance reply, so once mainBal is non-empty,
     * tranCharge holds the matching percentage that onUpdate sends.
     */
    String tranCharge="",mainBal="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imps_benificieary_add);
        ButterKnife.bind(this);
        initProgressBar(R.id.circle_progress);
        tv_header_title.setText("Transfer to user");

        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        mViewModel = ViewModelProviders.of(this).get(ProfileVM.class);
        // The balance request goes out on every onCreate, so a recreated activity asks again.
        mViewModel.getWalletBalance(prefs.getString("user_id", ""));
        mViewModel.getBalanceResult().observe(this, result -> {

            if (result == null) return;
            if (result.status == Resource.Status.SUCCESS && result.data != null) {
                hideProgressBar();
                if (result.data.getStatusApi().equalsIgnoreCase("1")) {
                    // description looks like "Success~<balance>&Charge~<percent>"
                    String text = result.data.getDescription().replace("Success~",
                            "");
                    // For the description Success~250.5&Charge~2, text becomes 250.5&Charge~2. The
                    // part before the first & gives 250.5 for the balance, and the part after
                    // &Charge~ gives 2 for the charge.
                    tv_main_blnc.setText("Wallet Balance: HDP " + text.split("&")[0]);
                    mainBal=text.split("&")[0];
                    tv_tran_charge.setText("Transaction Charge: " + text.split("&Charge~")[1] + "%");
                    tranCharge=text.split("&Charge~")[1];


                } else {
                    // A status other than "1" shows the server's description and leaves mainBal
                    // empty or at its earlier value.
                    Utils.toastLong(getBaseContext(), result.data.getDescription());

                }

            } else if (result.status == Resource.Status.LOADING) {
                // LOADING only shows the spinner, and every other branch hides it again.
                visibleProgressBar();
            } else {
                hideProgressBar();
                Utils.toastLong(getBaseContext(), result.message);

            }
        });
        // Every successful reply shows its description as a toast, but only statusApi "1" ends the
        // activity; other statuses keep the form for another try.
        mViewModel.getKycResult().observe(this, result -> {

            if (result == null) return;
            if (result.status == Resource.Status.SUCCESS && result.data != null) {
                hideProgressBar();
                Utils.toastLong(getBaseContext(), result.data.getDescription());
                if (result.data.getStatusApi().equalsIgnoreCase("1")) {
                    finish();
                }

            } else if (result.status == Resource.Status.LOADING) {
                visibleProgressBar();
            } else {
                hideProgressBar();
                Utils.toastLong(getBaseContext(), result.message);

            }
        });


    }

    @OnClick(R.id.im_header_back)
    public void onBack() {
        onBackPressed();
    }

    /**
     * Time of the last accepted click, in elapsedRealtime milliseconds, and rejected clicks don't
     * move it. With an accepted click at 10,000 ms, a click at 12,000 is dropped and one at 13,500
     * is accepted, since 3,500 is at least 3,000.
     */
    private long mLastClickTime = 0;

    @OnClick(R.id.btn_update_profile)
    public void onUpdate() {
        // Mis-clicking prevention, using threshold of 3 seconds
        if (SystemClock.elapsedRealtime() - mLastClickTime < 3000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        if (checkValidation()) {
            // The spinner is shown before the request, and hiding it is left to the result
            // observers.
            visibleProgressBar();
            Utils.setKeyboardVisibility(et_name,false);

            // Arguments go in the order user id, et_name, et_mobile, the charge percentage from
            // the balance reply, then et_account_number.
            mViewModel.sendHDPToUser(prefs.getString("user_id", ""), et_name.getText().toString(), et_mobile.getText().toString(),
                    tranCharge,et_account_number.getText().toString());

        }
    }


    /**
     * Checks run in order and stop at the first failure, which shows one toast. The amount must
     * not be above mainBal and, parsed as an integer, must be at least 1. For example, a balance of
     * 250.5 allows 250.
     */
    private boolean checkValidation() {

        if (TextUtils.isEmpty(et_name.getText().toString())) {
            Utils.toastLong(this, "Please enter a valid account number.");

            return false;
        }
        if (TextUtils.isEmpty(et_mobile.getText().toString())) {
            Utils.toastLong(this, "Please enter the amount.");

            return false;
        }
        // A zero balance passes this check, and the next comparison then rejects any amount above
        // it. A balance not known, because its answer has not come or was a failure, is told here.
        if (TextUtils.isEmpty(mainBal) || Double.parseDouble(mainBal)<0) {
            Utils.toastLong(this, "No balance in the wallet");

            return false;
        }
        // Compared as doubles, so an amount equal to the balance passes: a balance of 100 allows
        // an amount of 100.
        if (Double.parseDouble(mainBal) <Double.parseDouble(et_mobile.getText().toString())) {
            Utils.toastLong(this, "Your have less balance in the wallet.");

            return false;
        }
        if (Integer.parseInt(et_mobile.getText().toString()) <1) {
            Utils.toastLong(this, "Minimum transferable amount is HDP 1. Please enter the amount.");

            return false;
        }
        // Checked last, so an empty third field is reported only after the amount has passed.
        if (TextUtils.isEmpty(et_account_number.getText().toString())) {
            Utils.toastLong(this, "Please enter the transaction password.");

            return false;
        }

        return true;
    }
}
