/*
 * Builds a prepaid mobile recharge order from a typed number, an operator, a circle, an amount and
 * the stv flag. Operator and circle come from spinners filled from the local database, and the
 * amount is typed or taken from a chosen plan. Spinner listeners and the radio group write the
 * selection fields and stv. browsePlan sends the number, operator and circle to BrowsePlanActivity
 * under request 604, and onActivityResult writes back the amount and stv. submitClick validates,
 * normalises the number through Utils.validateMobileNumber and passes everything to
 * ConfirmationActivity as a RECH order, clearing the task.
 */
package com.torsaza.Home.Mobile;

import android.app.Activity;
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
import com.torsaza.Database.CircleStateModel;
import com.torsaza.Database.MobileOperatorModel;
import com.torsaza.Home.ConfirmationActivity;
import com.torsaza.PlansRecharge.BrowsePlanActivity;
import com.torsaza.R;
import com.torsaza.Utility.BaseActivity;
import com.torsaza.Utility.Constants;
import com.torsaza.Utility.Utils;

import java.util.List;

public class MobileActivity extends BaseActivity {

    @BindView(R.id.tv_header_title)
    TextView tv_header_title;
    @BindView(R.id.et_mobile_number)
    EditText et_mobile_number;
    @BindView(R.id.sp_mobile)
    Spinner sp_mobile;
    @BindView(R.id.sp_circle)
    Spinner sp_circle;
    @BindView(R.id.rg_stv)
    RadioGroup rg_stv;
    @BindView(R.id.et_amount)
    EditText et_amount;

    /**
     * Operator and circle fields stay empty until a non-placeholder entry is picked. The
     * browse-plans check relies on that, and so does the submit check for the operator.
     */
    String selectedOperatorCode = "", selectedOperator = "", selectedCircleCode = "", selectedCircle = "", enteredMobileNo = "";
    /**
     * Sent as stv. It is 1 when rb_scheme is checked and 0 otherwise, and a plan's plan_topup
     * overwrites it, so whichever of the two happens later wins.
     */
    int stv = 0;
    /**
     * Separate timestamps give submit and browse each their own 3000 ms window.
     */
    private long mLastClickTime = 0, mLastBrowseClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_recharge);
        ButterKnife.bind(this);
        initProgressBar(R.id.circle_progress);

        tv_header_title.setText("Mobile Prepaid Recharge");

        List<MobileOperatorModel> operatorList = ApplicationDatabase.getMobilePrepaidModel(this).getAll();
        ArrayAdapter<MobileOperatorModel> dataAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, operatorList);
        dataAdapter.setDropDownViewResource(R.layout.spinner_item);
        sp_mobile.setAdapter(dataAdapter);

        List<CircleStateModel> circleList = ApplicationDatabase.getCircleStateModel(this).getAll();
        ArrayAdapter<CircleStateModel> circleAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, circleList);
        circleAdapter.setDropDownViewResource(R.layout.spinner_item);
        sp_circle.setAdapter(circleAdapter);

        sp_mobile.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is skipped as a placeholder; choosing it again leaves the previous
                // operator in the fields rather than clearing them.
                if (position > 0){
                    MobileOperatorModel operator = (MobileOperatorModel) parent.getSelectedItem();
                    selectedOperatorCode = operator.getOperatorCode();
                    selectedOperator = operator.getOperator();
                    et_mobile_number.clearFocus();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        sp_circle.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0){
                    CircleStateModel circle = (CircleStateModel) parent.getSelectedItem();
                    // The circle model exposes its code and name through getOperatorCode and
                    // getOperator, the same accessors the operator model uses.
                    selectedCircleCode = circle.getOperatorCode();
                    selectedCircle = circle.getOperator();
                    et_mobile_number.clearFocus();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        rg_stv.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Reads the group's checked id rather than checkedId; any button other than
                // rb_scheme, or none at all, gives 0.
                if (group.getCheckedRadioButtonId() == R.id.rb_scheme){
                    stv = 1;
                }else{
                    stv = 0;
                }
            }
        });
    }

    @OnClick(R.id.im_header_back) public void onBack() {
        onBackPressed();
    }

    @OnClick(R.id.im_cancel) public void onCancel() {
        // Clears only the number; operator, circle, amount and stv stay as they were.
        et_mobile_number.setText("");
        et_mobile_number.setHint("Enter Mobile Number");
    }

    @OnClick(R.id.btn_submit) public void submitClick() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 3000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        // Validation runs on the raw text, then validateMobileNumber gets the trimmed text. An
        // empty return stops the order, and the returned number, not the typed text, is what gets
        // sent.
        if (checkValidation()) {
            String mobile = Utils.validateMobileNumber(et_mobile_number.getText().toString().trim(), this);
            if (!TextUtils.isEmpty(mobile)) {
                enteredMobileNo = mobile;
                sendOrderData(et_amount.getText().toString(), selectedOperator, selectedOperatorCode, enteredMobileNo);
            }
        }
    }

    /**
     * The first failing check wins, and the empty checks come first, so an empty field is never
     * parsed. The operator is required here, as for browsing, but the circle is not.
     */
    private boolean checkValidation() {
        if (TextUtils.isEmpty(et_mobile_number.getText().toString())) {
            Utils.toastLong(this, "Please enter a valid mobile number.");
            return false;
        } else if (TextUtils.isEmpty(selectedOperator)) {
            Utils.toastLong(this, "Please select an operator.");
            return false;
        } else if (TextUtils.isEmpty(et_amount.getText().toString())) {
            Utils.toastLong(this, "Please enter a valid amount.");
            return false;
        } else if (Utils.parseWholeAmount(et_amount.getText().toString()) < Constants.MIN_AMOUNT ||
            Double.parseDouble(et_amount.getText().toString()) > Constants.MAX_AMOUNT) {
            Utils.toastLong(this, "Minimum amount Rs " + Constants.MIN_AMOUNT + " & Max amount Rs " + Constants.MAX_AMOUNT + ".");
            return false;
        }
        return true;
    }

    /**
     * Unlike checkValidation, this check requires a circle and ignores the amount, because picking
     * a plan supplies the amount through onActivityResult.
     */
    private boolean checkValidationBrowse() {
        if (TextUtils.isEmpty(et_mobile_number.getText().toString())) {
            Utils.toastLong(this, "Please enter a valid mobile number.");
            return false;
        } else if (TextUtils.isEmpty(selectedOperator)) {
            Utils.toastLong(this, "Please select an operator.");
            return false;
        } else if (TextUtils.isEmpty(selectedCircle)) {
            Utils.toastLong(this, "Please select a circle.");
            return false;
        }
        return true;
    }

    @OnClick(R.id.tv_browse_plans) public void browsePlan() {
        if (SystemClock.elapsedRealtime() - mLastBrowseClickTime < 3000) {
            return;
        }
        mLastBrowseClickTime = SystemClock.elapsedRealtime();

        if (checkValidationBrowse()) {
            // The number is normalised the same way as on submit before it goes out as
            // plan_mobile.
            String mobile = Utils.validateMobileNumber(et_mobile_number.getText().toString().trim(), this);
            if (!TextUtils.isEmpty(mobile)) {
                Intent browse = new Intent(this, BrowsePlanActivity.class);
                browse.putExtra("plan_mobile", mobile);
                browse.putExtra("plan_operator", selectedOperator);
                browse.putExtra("plan_circle", selectedCircle);
                // 604 is the request code onActivityResult matches on; a result with another code
                // or without RESULT_OK changes nothing.
                startActivityForResult(browse, 604);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 604 && resultCode == Activity.RESULT_OK){
            et_amount.setText(data.getStringExtra("plan_rs"));
            // The amount field is replaced by plan_rs. Integer.valueOf throws
            // NumberFormatException unless plan_topup is a decimal integer string; for example,
            // "1" sets stv to 1.
            stv = Integer.valueOf(data.getStringExtra("plan_topup"));
        }
    }

    private void sendOrderData(String amount, String operatorName, String operatorCode, String enteredMobileNo) {
        Utils.setKeyboardVisibility(et_amount, false);

        // The restart-task intent clears the task, so this screen and any below it are gone once
        // the confirmation opens; finish() ends this instance as well.
        Intent intent = Intent.makeRestartActivityTask(new ComponentName(this, ConfirmationActivity.class));
        intent.putExtra("category", "Mobile Prepaid Recharge");
        intent.putExtra("hardcode_status", "Recharge");
        intent.putExtra("msg", "Write to us at support@rechargeservice.example, if you have any suggestion regarding our service. Please feel free to Contact Us 24*7.");
        // The operator name and code go under separate keys, operator_provider and
        // operator_provider_code, and the number sent is the normalised one passed in.
        intent.putExtra("operator_provider", operatorName);
        intent.putExtra("operator_provider_code", operatorCode);
        intent.putExtra("amount", et_amount.getText().toString());
        intent.putExtra("recharge", enteredMobileNo);
        intent.putExtra("stv", stv);
        intent.putExtra("CatagoryId", "1");
        intent.putExtra("req_type", "RECH");
        startActivity(intent);
        finish();
    }
}
