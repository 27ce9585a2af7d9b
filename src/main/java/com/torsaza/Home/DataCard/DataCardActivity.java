/*
 * Collects a data card recharge (operator, mobile number and amount) and hands it to
 * ConfirmationActivity. The operator spinner starts on the prepaid list, and the radio group swaps
 * the postpaid list in and out. isPrepaid tells the selection listener which model type to cast
 * to, and each selection copies the operator name and code into fields. submitClick debounces,
 * validates and cuts the number down to ten characters, then sendOrderData starts confirmation in
 * a fresh task and closes this screen.
 */
package com.torsaza.Home.DataCard;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torsaza.Database.ApplicationDatabase;
import com.torsaza.Database.MobileOperatorModel;
import com.torsaza.Database.PostPaidOperatorModel;
import com.torsaza.Home.ConfirmationActivity;
import com.torsaza.R;
import com.torsaza.Utility.BaseActivity;
import com.torsaza.Utility.Constants;
import com.torsaza.Utility.Utils;

import java.util.List;

public class DataCardActivity extends BaseActivity {

    @BindView(R.id.sp_mobile)
    Spinner sp_mobile;
    @BindView(R.id.tv_header_title)
    TextView tv_header_title;
    @BindView(R.id.et_mobile_number)
    EditText et_mobile_number;
    @BindView(R.id.rg_recharge_type)
    RadioGroup rg_recharge_type;
    @BindView(R.id.et_amount)
    EditText et_amount;
    /**
     * Must stay in step with the adapter on sp_mobile, because the selection listener casts items
     * by this flag. It is therefore set before each adapter swap.
     */
    boolean isPrepaid = true;
    /**
     * Filled by the spinner listener and by submitClick. The empty defaults make checkValidation
     * reject a submit before any operator has been selected.
     */
    String selectedOperatorCode = "", selectedOperator = "", enteredMobileNo = "";

    /**
     * Time of the last accepted submit, in elapsedRealtime milliseconds. The starting value of 0
     * lets the first tap through.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_card);
        ButterKnife.bind(this);
        initProgressBar(R.id.circle_progress);

        tv_header_title.setText("Data Card Recharge");

        // Spinner Drop down elements
        List<MobileOperatorModel> list = ApplicationDatabase.getMobilePrepaidModel(this).getAll();
        final ArrayAdapter<MobileOperatorModel> dataAdapter = new ArrayAdapter<>(this,
                R.layout.spinner_item, list);
        dataAdapter.setDropDownViewResource(R.layout.spinner_item);

        // attaching data adapter to spinner
        sp_mobile.setAdapter(dataAdapter);
        sp_mobile.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (isPrepaid) {
                    MobileOperatorModel model = (MobileOperatorModel) parent.getSelectedItem();
                    selectedOperatorCode = model.getOperatorCode();
                    selectedOperator = model.getOperator();
                } else {
                    PostPaidOperatorModel model = (PostPaidOperatorModel) parent.getSelectedItem();
                    selectedOperatorCode = model.getOperatorCode();
                    selectedOperator = model.getOperator();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        rg_recharge_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Reads the checked button from the group. Any id other than rb_prepaid is treated
                // as postpaid.
                int id = radioGroup.getCheckedRadioButtonId();
                if (id == R.id.rb_prepaid) {
                    isPrepaid = true;
                    // Restores the prepaid adapter built in onCreate instead of reloading the
                    // list.
                    sp_mobile.setAdapter(dataAdapter);
                } else {
                    isPrepaid = false;
                    // The postpaid operators are read again from the database each time postpaid
                    // is chosen.
                    List<PostPaidOperatorModel> list = ApplicationDatabase.getPostpaidModel(getBaseContext()).getAll();
                    ArrayAdapter<PostPaidOperatorModel> dataAdapter = new ArrayAdapter<>(getBaseContext(),
                            R.layout.spinner_item, list);
                    dataAdapter.setDropDownViewResource(R.layout.spinner_item);
                    sp_mobile.setAdapter(dataAdapter);

                }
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
        et_mobile_number.setHint("Enter Mobile Number");
    }

    @OnClick(R.id.btn_submit)
    public void submitClick() {
        // Taps within 3000 ms of the last accepted one are ignored. The time is recorded before
        // validation, so a rejected submit also blocks retries for three seconds.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 3000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        if (checkValidation()) {
            // Example: "+910123456789" has 13 characters, and dropping "+91" leaves "0123456789".
            if (et_mobile_number.getText().toString().startsWith("+91") && et_mobile_number.length() == 13) {
                enteredMobileNo = et_mobile_number.getText().toString().replace("+91", "");
                sendOrderData(et_amount.getText().toString(), selectedOperator, enteredMobileNo);
            } else if (et_mobile_number.length() > 10 && et_mobile_number.length() < 13) {
                if (et_mobile_number.getText().toString().startsWith("91") && et_mobile_number.length() == 12) {
                    // strip only the leading country code
                    enteredMobileNo = et_mobile_number.getText().toString().substring(2);
                    sendOrderData(et_amount.getText().toString(), selectedOperator, enteredMobileNo);
                } else {
                    Utils.toastLong(this, "Invalid mobile number.");
                }
            } else if (et_mobile_number.length() == 10) {
                // Ten characters are sent as typed.
                enteredMobileNo = et_mobile_number.getText().toString();
                sendOrderData(et_amount.getText().toString(), selectedOperator, enteredMobileNo);
            } else {
                // Reached for fewer than 10 characters, for 13 characters without the "+91"
                // prefix, or for more than 13 characters.
                Utils.toastLong(this, "Invalid mobile number.");
            }
        }
    }

    /**
     * Checks the number, the operator code, the amount's presence and then its range, in that
     * order. It toasts the first failure and returns false, and returns true only when every check
     * passes.
     */
    private boolean checkValidation() {
        if (TextUtils.isEmpty(et_mobile_number.getText().toString())) {
            Utils.toastLong(this, "Please enter a valid mobile number.");
            return false;
        } else if (TextUtils.isEmpty(selectedOperatorCode)) {
            // The prepaid list's first entry, "Select Operator", has no code.
            Utils.toastLong(this, "Please select an operator.");
            return false;
        } else if (TextUtils.isEmpty(et_amount.getText().toString())) {
            Utils.toastLong(this, "Please enter a valid amount.");
            return false;
        } else if (Utils.parseWholeAmount(et_amount.getText().toString()) < Constants.MIN_AMOUNT
                || Double.parseDouble(et_amount.getText().toString()) > Constants.MAX_AMOUNT) {
            // The lower bound is tested on Utils.parseWholeAmount's value and the upper bound on
            // Double.parseDouble of the same text. Either side out of range shows both limits.
            Utils.toastLong(this, "Minimum amount Rs " + Constants.MIN_AMOUNT + " & Max amount Rs " + Constants.MAX_AMOUNT + ".");
            return false;
        }
        return true;
    }

    /**
     * makeRestartActivityTask sets FLAG_ACTIVITY_NEW_TASK and FLAG_ACTIVITY_CLEAR_TASK, so the
     * current task is cleared and ConfirmationActivity becomes its root. finish then closes this
     * screen as well.
     */
    private void sendOrderData(String amt, String opr, String mob) {
        Utils.setKeyboardVisibility(et_amount, false);
        Intent intent = Intent.makeRestartActivityTask(new ComponentName(this, ConfirmationActivity.class));
        intent.putExtra("category", tv_header_title.getText().toString());
        intent.putExtra("hardcode_status", "Payment");
        intent.putExtra("msg", "Write to us at support@mail.example, if you have any suggestion regarding our service. Please feel free to Contact Us 24*7.");
        // These extras read the fields set by the spinner listener and by submitClick, and the
        // amount view. submitClick must therefore set enteredMobileNo before calling here.
        intent.putExtra("operator_provider", selectedOperator);
        intent.putExtra("operator_provider_code", selectedOperatorCode);
        intent.putExtra("amount", et_amount.getText().toString());
        intent.putExtra("recharge", enteredMobileNo);
        intent.putExtra("req_type", "RECH");
        intent.putExtra("stv", 0);
        intent.putExtra("CatagoryId", "8");
        startActivity(intent);
        finish();
    }
}
