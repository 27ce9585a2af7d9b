package com.torsaza.Home;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.torsaza.Data.Resource;
import com.torsaza.Model.MobileModel;
import com.torsaza.Model.RechargeViewModel;
import com.torsaza.R;
import com.torsaza.Utility.BaseActivity;
import com.torsaza.Utility.Constants;
import com.torsaza.Utility.Utils;

import java.util.Locale;

/**
 * Shows the order handed over by a recharge or bill screen and, on confirm, places the order,
 * sends the recharge or bill payment, updates the order with the answer and shows the result.
 */
public class ConfirmationActivity extends BaseActivity {

    private RechargeViewModel rechargeViewModel;
    private SharedPreferences prefs;
    private String category, msg, operatorProvider, serviceCode, amount, recharge, reqType, stv, catagoryId, orderId, userId;
    private MobileModel mobileModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirmation);
        initProgressBar(R.id.circle_progress);
        rechargeViewModel = ViewModelProviders.of(this).get(RechargeViewModel.class);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        Intent intent = getIntent();
        category = intent.getStringExtra("category");
        msg = intent.getStringExtra("msg");
        operatorProvider = intent.getStringExtra("operator_provider");
        // The bill screens send the operator code as operator_provider and no separate code.
        serviceCode = intent.getStringExtra("operator_provider_code") != null
                ? intent.getStringExtra("operator_provider_code") : operatorProvider;
        amount = intent.getStringExtra("amount");
        recharge = intent.getStringExtra("recharge");
        reqType = intent.getStringExtra("req_type");
        stv = String.valueOf(intent.getIntExtra("stv", 0));
        catagoryId = intent.getStringExtra("CatagoryId");

        ((TextView) findViewById(R.id.tv_header_title)).setText(category);
        ((TextView) findViewById(R.id.tv_operator)).setText(operatorProvider);
        ((TextView) findViewById(R.id.tv_recharge)).setText(recharge);
        ((TextView) findViewById(R.id.tv_amount)).setText(String.format(Locale.ENGLISH, Utils.getCurrencyFormat(this), amount));
        ((TextView) findViewById(R.id.btn_confirm)).setText("Confirm " + intent.getStringExtra("hardcode_status"));

        findViewById(R.id.im_header_back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.btn_done).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.btn_confirm).setOnClickListener(v -> confirmClick());

        // The observers are set here, once. A recreated screen gets each step's last answer again,
        // so it shows where the payment stands; a step whose next one was already sent does not
        // send it a second time, and Confirm stays disabled once tapped.
        findViewById(R.id.btn_confirm).setEnabled(rechargeViewModel.getOrderResult().getValue() == null);
        userId = prefs.getString("user_id", "");

        rechargeViewModel.getOrderResult().observe(this, result -> {
            if (result == null) {
                return;
            }
            if (result.status == Resource.Status.SUCCESS && result.data != null) {
                // Status "1" carries the new order id as its description; anything else, such as a
                // low balance, is told and stops the payment.
                if (result.data.getStatusApi().equalsIgnoreCase("1")) {
                    orderId = result.data.getDescription();
                    if (rechargeViewModel.getRechargeResult().getValue() != null) {
                        return;
                    }
                    String mobileNo = prefs.getString("SP_MOBILE", "");
                    if (reqType.equalsIgnoreCase("BILLPAY")) {
                        rechargeViewModel.postUtility(mobileNo, reqType, orderId, serviceCode, recharge, "", amount, stv,
                                "", "", "", "", "", "", Constants.LOCATION_LAT, Constants.LOCATION_LONG, "JSON");
                    } else {
                        rechargeViewModel.postMobile(mobileNo, reqType, orderId, serviceCode, recharge, "", amount, stv, "JSON");
                    }
                } else {
                    hideProgressBar();
                    Utils.toastLong(this, result.data.getDescription());
                }
            } else if (result.status == Resource.Status.LOADING) {
                visibleProgressBar();
            } else {
                hideProgressBar();
                Utils.toastLong(this, result.message);
            }
        });

        rechargeViewModel.getRechargeResult().observe(this, result -> {
            if (result == null) {
                return;
            }
            if (result.status == Resource.Status.SUCCESS && result.data != null) {
                mobileModel = result.data;
                if (rechargeViewModel.getUpdateOrderResult().getValue() != null) {
                    return;
                }
                rechargeViewModel.postUpdateOrder(userId, orderId, mobileModel.getStatusCode(), mobileModel.getOPRID(),
                        mobileModel.getTRNID(), mobileModel.getTRNSTATUS(), mobileModel.toString());
            } else if (result.status != Resource.Status.LOADING) {
                hideProgressBar();
                Utils.toastLong(this, result.message);
            }
        });

        rechargeViewModel.getUpdateOrderResult().observe(this, result -> {
            if (result == null) {
                return;
            }
            if (result.status == Resource.Status.SUCCESS && result.data != null) {
                hideProgressBar();
                showResult();
            } else if (result.status != Resource.Status.LOADING) {
                hideProgressBar();
                Utils.toastLong(this, result.message);
            }
        });
    }

    private void confirmClick() {
        findViewById(R.id.btn_confirm).setEnabled(false);
        rechargeViewModel.postOrder(catagoryId, userId, amount, category, operatorProvider, recharge);
    }

    /**
     * Colours the header as DetailsActivity does: "2", "3" and "5" failed, "1" success, anything
     * else processing.
     */
    private void showResult() {
        String status = String.valueOf(mobileModel.getTRNSTATUS());
        int color;
        if (status.equals("2") || status.equals("3") || status.equals("5")) {
            color = R.color.primary_red;
        } else if (status.equals("1")) {
            color = R.color.green;
        } else {
            color = R.color.orange;
        }
        findViewById(R.id.header).setBackgroundColor(getResources().getColor(color));
        TextView tv_result = findViewById(R.id.tv_result);
        tv_result.setText(MobileModel.finalTranStatus(status) + "\n" + mobileModel.getStatusMsg()
                + "\nOrder Id: " + orderId + "\n" + msg);
        tv_result.setVisibility(View.VISIBLE);
        findViewById(R.id.btn_confirm).setVisibility(View.GONE);
        findViewById(R.id.btn_done).setVisibility(View.VISIBLE);
    }

    /**
     * This screen is the root of its task, so back opens the home screen in its place.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
