/*
 * Collects a DTH customer id and amount for one operator, offers two lookups before paying, and
 * hands the order to ConfirmationActivity. The operator name in service is the shared state: the
 * spinner rewrites it, and the info lookup, the plan browser and the order each derive their
 * operator code from it through DTHOperatorModel's static mappers. Customer info comes back
 * through RechargeViewModel to the observer set in onCreate, while the plan browser answers
 * through onActivityResult with the chosen price. Submit is debounced and validated, then the
 * screen opens confirmation in a fresh task and finishes.
 */
package com.torsaza.Home.DTH;

import android.app.Activity;
import android.app.AlertDialog;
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

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torsaza.Data.Resource;
import com.torsaza.Database.ApplicationDatabase;
import com.torsaza.Database.DTHOperatorModel;
import com.torsaza.Home.ConfirmationActivity;
import com.torsaza.Model.RechargeViewModel;
import com.torsaza.PlansRecharge.BrowseDTHPlanActivity;
import com.torsaza.PlansRecharge.DTHPlansModel;
import com.torsaza.R;
import com.torsaza.Utility.BaseActivity;
import com.torsaza.Utility.Constants;
import com.torsaza.Utility.Utils;

import java.util.List;

/**
 * DTH recharge for the operator picked on DTHServiceActivity ("service", a name as
 * DTHOperatorModel keys them). Views and clicks are bound by DTHActivity_ViewBinding.
 */
public class DTHActivity extends BaseActivity {

    /**
     * The bound fields are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.tv_header_title)
    TextView tv_header_title;
    @BindView(R.id.et_service)
    TextView et_service;
    @BindView(R.id.et_mobile_number)
    EditText et_mobile_number;
    @BindView(R.id.sp_mobile)
    Spinner sp_mobile;
    @BindView(R.id.et_amount)
    EditText et_amount;

    private RechargeViewModel rechargeViewModel;
    /**
     * The operator name now chosen; it starts as the intent extra and is overwritten by spinner
     * selections, and every code this screen sends is looked up from it.
     */
    String service;
    /**
     * Time of the last accepted submit tap in elapsedRealtime milliseconds; starting at 0 lets the
     * first tap through once the device has been up 3 s.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dth);
        // Must follow setContentView, because binding looks the views up in the inflated layout.
        ButterKnife.bind(this);
        rechargeViewModel = ViewModelProviders.of(this).get(RechargeViewModel.class);

        tv_header_title.setText("DTH Recharge");
        service = getIntent().getStringExtra("service");
        et_service.setText(service);

        // These rows come from the box MainActivity seeds; if it is empty the spinner has nothing
        // to show and service keeps the extra's value.
        List<DTHOperatorModel> operatorList = ApplicationDatabase.getDTHModel(this).getAll();
        ArrayAdapter<DTHOperatorModel> dataAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, operatorList);
        dataAdapter.setDropDownViewResource(R.layout.spinner_item);
        sp_mobile.setAdapter(dataAdapter);
        // The loop does not stop at a match, so with duplicate names the last one is selected, and
        // with no match the spinner stays at position 0.
        for (int i = 0; i < operatorList.size(); i++) {
            if (operatorList.get(i).getOperator().equals(service)) {
                sp_mobile.setSelection(i);
            }
        }
        // The spinner still reports its current selection on first layout, so service is reset to
        // the selected row's name; with no matching row that is the first operator, replacing the
        // extra.
        sp_mobile.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                service = ((DTHOperatorModel) parent.getSelectedItem()).getOperator();
                et_service.setText(service);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Status "1" with a record shows the first one; Ok copies its monthly recharge into the
        // amount.
        rechargeViewModel.getDTHCustoInfo().observe(this, listResource -> {
            if (listResource == null) {
                return;
            }
            if (listResource.status == Resource.Status.SUCCESS && listResource.data != null) {
                if (listResource.data.getStatus().equalsIgnoreCase("1") && listResource.data.getRecords().size() > 0) {
                    DTHPlansModel record = listResource.data.getRecords().get(0);
                    new AlertDialog.Builder(DTHActivity.this)
                            .setMessage("Customer Name: " + record.getCustomerName() + "\n" +
                                    "Balance: " + record.getBalance() + "\n" +
                                    "Next Recharge Date: " + record.getNextRechargeDate() + "\n" +
                                    "Plan: " + record.getPlanname() + "\n" +
                                    "Monthly Recharge: " + record.getMonthlyRecharge())
                            .setPositiveButton("Ok", (dialog, which) -> et_amount.setText(record.getMonthlyRecharge()))
                            .create().show();
                } else {
                    Utils.toastShort(this, "No information found.");
                }
            } else if (listResource.status != Resource.Status.LOADING) {
                // ERROR toasts its message; LOADING shows nothing on this screen.
                Utils.toastShort(this, listResource.message);
            }
        });
    }

    @OnClick(R.id.tv_view_info)
    public void ownPlan() {
        if (checkValidationBrowse()) {
            // The answer does not come back here but to the getDTHCustoInfo observer set in
            // onCreate.
            rechargeViewModel.getDTHCustomerInfo(et_mobile_number.getText().toString(), DTHOperatorModel.DTHCustInfo(service));
        }
    }

    @OnClick(R.id.tv_browse_plans)
    public void browsePlan() {
        if (checkValidationBrowse()) {
            Intent browse = new Intent(this, BrowseDTHPlanActivity.class);
            browse.putExtra("plan_mobile", et_mobile_number.getText().toString());
            browse.putExtra("plan_operator", DTHOperatorModel.DTHPlanCode(service));
            // BrowseDTHPlanActivity sends plan_circle to the offer call.
            browse.putExtra("plan_circle", DTHOperatorModel.DTHOffer(service));
            // 604 is the request code that onActivityResult checks for.
            startActivityForResult(browse, 604);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or other result leaves the amount as it was; an OK result carries the plan's
        // price as plan_rs.
        if (requestCode == 604 && resultCode == Activity.RESULT_OK) {
            et_amount.setText(data.getStringExtra("plan_rs"));
        }
    }

    private boolean checkValidationBrowse() {
        // Only emptiness is checked, not the id's format or length.
        if (TextUtils.isEmpty(et_mobile_number.getText().toString())) {
            Utils.toastLong(this, "Please enter a valid Customer Id.");
            return false;
        }
        return true;
    }

    @OnClick(R.id.btn_submit)
    public void submitClick() {
        // Ignores a tap within 3000 ms of the last accepted one.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 3000)
            return;
        // Stamped before validation, so a tap that fails validation still blocks the next 3 s.
        mLastClickTime = SystemClock.elapsedRealtime();

        if (checkValidation()) {
            sendOrderData();
        }
    }

    /**
     * The checks GasActivity makes: customer id, amount, amount within MIN_AMOUNT..MAX_AMOUNT.
     */
    private boolean checkValidation() {
        if (TextUtils.isEmpty(et_mobile_number.getText().toString())) {
            Utils.toastLong(this, "Please enter a valid Customer Id.");
            return false;
        } else if (TextUtils.isEmpty(et_amount.getText().toString())) {
            Utils.toastLong(this, "Please enter a valid amount.");
            return false;
        } else if (Utils.parseWholeAmount(et_amount.getText().toString()) < Constants.MIN_AMOUNT ||
                Double.parseDouble(et_amount.getText().toString()) > Constants.MAX_AMOUNT) {
            // Reached when the amount is below MIN_AMOUNT or above MAX_AMOUNT; an amount equal to
            // either bound passes.
            Utils.toastLong(this, "Minimum amount Rs " + Constants.MIN_AMOUNT + " & Max amount Rs " + Constants.MAX_AMOUNT + ".");
            return false;
        }
        return true;
    }

    @OnClick(R.id.im_header_back)
    public void onBack() {
        onBackPressed();
    }

    private void sendOrderData() {
        // Hides the keyboard before this screen finishes.
        Utils.setKeyboardVisibility(et_amount, false);

        // makeRestartActivityTask clears the current task and makes ConfirmationActivity its root,
        // which is why back there opens MainActivity; the finish below then ends this screen as
        // well.
        Intent intent = Intent.makeRestartActivityTask(new ComponentName(this, ConfirmationActivity.class));
        intent.putExtra("category", "DTH Recharge");
        intent.putExtra("hardcode_status", "Recharge");
        intent.putExtra("msg", "Write to us at support@company.example, if you have any suggestion regarding our service. Please feel free to Contact Us 24*7.");
        intent.putExtra("operator_provider", service);
        // ConfirmationActivity shows operator_provider but sends operator_provider_code as the
        // service code, so the display name and pay code travel separately.
        intent.putExtra("operator_provider_code", DTHOperatorModel.DTHPayCode(service));
        intent.putExtra("amount", et_amount.getText().toString());
        intent.putExtra("recharge", et_mobile_number.getText().toString());
        // RECH sends the payment through postMobile in ConfirmationActivity, since only BILLPAY
        // goes through postUtility.
        intent.putExtra("req_type", "RECH");
        // Put as an int to match ConfirmationActivity's getIntExtra.
        intent.putExtra("stv", 0);
        // Passed on to postOrder as the order's category id.
        intent.putExtra("CatagoryId", "3");
        startActivity(intent);
        finish();
    }
}
