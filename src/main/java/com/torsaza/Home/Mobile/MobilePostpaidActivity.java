/*
 * Lets the user pick a postpaid operator and enter a mobile number and amount, then hands the
 * order to ConfirmationActivity. onCreate fills the spinner from the local postpaid operator
 * table, and the spinner's listener keeps selectedOperator and selectedOperatorCode in step with
 * the choice. submitClick debounces taps and runs checkValidation. It then cuts the number to ten
 * characters by dropping a +91 or 91 prefix and calls sendOrderData. sendOrderData starts the
 * confirmation screen as the root of a fresh task and finishes this activity.
 */
package com.torsaza.Home.Mobile;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torsaza.Database.ApplicationDatabase;
import com.torsaza.Database.PostPaidOperatorModel;
import com.torsaza.Home.ConfirmationActivity;
import com.torsaza.R;
import com.torsaza.Utility.BaseActivity;
import com.torsaza.Utility.Constants;
import com.torsaza.Utility.Utils;

import java.util.List;

public class MobilePostpaidActivity extends BaseActivity {

    @BindView(R.id.tv_header_title)
    TextView tv_header_title;
    @BindView(R.id.et_mobile_number)
    EditText et_mobile_number;
    @BindView(R.id.sp_mobile)
    Spinner sp_mobile;
    @BindView(R.id.et_amount)
    EditText et_amount;

    /**
     * Written by the spinner listener and by submitClick, and read later by sendOrderData; they
     * start empty. A spinner with a non-empty adapter normally reports its first item once laid
     * out, so an operator is set even if the user never touches it. With an empty operator list
     * both operator fields stay empty.
     */
    String selectedOperatorCode = "", selectedOperator = "", enteredMobileNo = "";
    /**
     * Time of the last accepted submit tap, in elapsedRealtime milliseconds. Starting at 0 lets
     * the first tap through unless the device has been up for less than 3 seconds.
     */
    private long mLastClickTime = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_postpaid_mobile_recharge);
        ButterKnife.bind(this);

        initProgressBar(R.id.circle_progress);

        tv_header_title.setText("Mobile Postpaid Recharge");


        // The operator list is read from the database on this thread before the adapter is built.
        // The adapter shows each PostPaidOperatorModel through its toString.
        List<PostPaidOperatorModel> operatorList = ApplicationDatabase.getPostpaidModel(getBaseContext()).getAll();
        final ArrayAdapter<PostPaidOperatorModel> dataAdapter = new ArrayAdapter<PostPaidOperatorModel>(getBaseContext(),
                R.layout.spinner_item, operatorList);
        dataAdapter.setDropDownViewResource(R.layout.spinner_item);
        sp_mobile.setAdapter(dataAdapter);
        sp_mobile.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Takes the chosen model from the spinner and copies its operator code and name
                // into the fields that sendOrderData reads.
                PostPaidOperatorModel model = (PostPaidOperatorModel) parent.getSelectedItem();
                selectedOperatorCode = model.getOperatorCode();
                selectedOperator = model.getOperator();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    @OnClick(R.id.im_header_back)
    public void onBack() {
        onBackPressed();
    }

    @OnClick(R.id.im_cancel)
    public void onCancel() {
        et_mobile_number.setText("");
        // Clearing the text brings the hint back into view; the amount box is left as it is.
        et_mobile_number.setHint("Enter Mobile Number");
    }


    @OnClick(R.id.btn_submit)
    public void submitClick() {

        // Ignore repeated taps within 3 seconds
        if (SystemClock.elapsedRealtime() - mLastClickTime < 3000){
            return;
        }
        // Stamped before validation, so even a rejected tap blocks further taps for the next 3
        // seconds.
        mLastClickTime = SystemClock.elapsedRealtime();


        if (checkValidation()) {

            // Three shapes are accepted: 13 characters starting with +91, 12 starting with 91, or
            // exactly 10. For example, +919876543210 becomes 9876543210 here. Only length and
            // prefix are checked, not that the rest are digits.
            if (et_mobile_number.getText().toString().startsWith("+91") && et_mobile_number.length() == 13) {
                enteredMobileNo = et_mobile_number.getText().toString().replace("+91", "");
                sendOrderData(
                        et_amount.getText().toString(),
                        selectedOperator,
                        enteredMobileNo
                );
            } else if (et_mobile_number.length() > 10 && et_mobile_number.length() < 13) {
                // Reached for lengths 11 and 12, but only a 12-character entry such as
                // 919876543210 passes; substring(2) leaves 9876543210. Any 11-character entry is
                // rejected.
                if (et_mobile_number.getText().toString().startsWith("91") && et_mobile_number.length() == 12) {
                    enteredMobileNo = et_mobile_number.getText().toString().substring(2);
                    sendOrderData(
                            et_amount.getText().toString(),
                            selectedOperator,
                            enteredMobileNo
                    );
                } else {
                    Utils.toastLong(this, "Invalid mobile number.");
                }
            } else if (et_mobile_number.length() == 10) {
                // Ten characters are sent unchanged.
                enteredMobileNo = et_mobile_number.getText().toString();
                sendOrderData(
                        et_amount.getText().toString(),
                        selectedOperator,
                        enteredMobileNo
                );
            } else {
                // Covers fewer than 10 characters, more than 13, and 13 characters without the +91
                // prefix.
                Utils.toastLong(this, "Invalid mobile number.");
            }
        }

    }

    /**
     * Returns false after a toast at the first failed check, so at most one message appears per
     * tap. The two emptiness checks come first so the amount parsing below never sees an empty
     * box.
     */
    private boolean checkValidation() {

        if (TextUtils.isEmpty(et_mobile_number.getText().toString())) {
            Utils.toastLong(MobilePostpaidActivity.this, "Please enter a valid mobile number.");
            return false;
        }

        if (TextUtils.isEmpty(et_amount.getText().toString())) {
            Utils.toastLong(MobilePostpaidActivity.this, "Please enter a valid amount.");
            return false;
        }

        // The lower bound goes through Utils.parseWholeAmount and the upper bound through
        // Double.parseDouble; an amount equal to MIN_AMOUNT or MAX_AMOUNT passes. When the lower
        // check already fails, || skips the upper parse. Text that Double.parseDouble cannot read
        // throws NumberFormatException if the lower check lets it through.
        if (Utils.parseWholeAmount(et_amount.getText().toString()) < Constants.MIN_AMOUNT ||
                Double.parseDouble(et_amount.getText().toString()) > Constants.MAX_AMOUNT) {
            Utils.toastLong(MobilePostpaidActivity.this, "Minimum amount Rs " + Constants.MIN_AMOUNT +
                    " & Max amount Rs " + Constants.MAX_AMOUNT + ".");
            return false;
        }

        return true;
    }

    /**
     * The extras are filled from the activity's fields and the amount box: enteredMobileNo,
     * selectedOperator, selectedOperatorCode and the current text of et_amount.
     */
    private void sendOrderData(String amount, String operatorName, String mobileNumber) {
        Utils.setKeyboardVisibility(et_amount, false);
        // makeRestartActivityTask clears the current task and makes ConfirmationActivity its root,
        // and finish then closes this screen.
        Intent intent = Intent.makeRestartActivityTask(new ComponentName(this, ConfirmationActivity.class));
        intent.putExtra("category", "Mobile Postpaid Recharge");
        intent.putExtra("hardcode_status", "Recharge");
        intent.putExtra("msg", "Write to us at support@wallet-help.example, if you have any suggestion regarding our service. Please feel free to Contact Us 24*7.");

        intent.putExtra("operator_provider", selectedOperator);
        intent.putExtra("operator_provider_code", selectedOperatorCode);

        intent.putExtra("amount", et_amount.getText().toString());
        intent.putExtra("recharge", enteredMobileNo);
        // stv is stored as an int while CatagoryId is the string 2, so the receiver must read each
        // with the matching type.
        intent.putExtra("stv", 0);
        intent.putExtra("CatagoryId", "2");
        intent.putExtra("req_type", "RECH");
        startActivity(intent);
        finish();

    }
}
