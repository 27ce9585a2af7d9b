/*
 * Collects a landline customer id, an operator and an amount, then hands them to
 * ConfirmationActivity as a BILLPAY order. The operator spinner is filled from the local database.
 * onCreate loads the operator list and copies the best last known location into static fields in
 * Constants, and the spinner listener keeps selectedOperatorCode and selectedOperator current.
 * Submit and info clicks each pass their own 3000 ms guard and then checkValidation. Only submit
 * starts the order flow, which also ends this activity.
 */
package com.torsaza.Home.Landline;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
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
import com.torsaza.Database.LandlineOperatorModel;
import com.torsaza.Home.ConfirmationActivity;
import com.torsaza.R;
import com.torsaza.Utility.BaseActivity;
import com.torsaza.Utility.Constants;
import com.torsaza.Utility.Utils;

import java.util.List;

public class LandlineActivity extends BaseActivity implements LocationListener {

    /**
     * Selection state written by the operator spinner listener; selectedOperatorCode is the value
     * sendOrderData sends as operator_provider.
     */
    String selectedOperatorCode = "", selectedOperator = "", enteredMobileNo = "";

    @BindView(R.id.tv_header_title)
    TextView tv_header_title;
    @BindView(R.id.et_mobile_number)
    EditText et_mobile_number;
    @BindView(R.id.sp_mobile)
    Spinner sp_mobile;
    @BindView(R.id.et_amount)
    EditText et_amount;

    /**
     * Timestamps of the last accepted submit and info clicks, in SystemClock.elapsedRealtime
     * milliseconds, kept apart so one button's guard never blocks the other.
     */
    private long mLastClickTime = 0, mLastInfoClickTime = 0;
    protected LocationManager locationManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electricity);
        ButterKnife.bind(this);
        initProgressBar(R.id.circle_progress);

        tv_header_title.setText("Landline Recharge");

        // A last known fix is read once here and copied into Constants; nothing here waits for a
        // fresh fix, so a null result leaves the Constants values unchanged.
        Location location = getLastKnownLocation();
        if (location != null){
            onLocationChanged(location);
        }

        List<LandlineOperatorModel> operatorList = ApplicationDatabase.getLandlineModel(this).getAll();
        ArrayAdapter<LandlineOperatorModel> dataAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, operatorList);
        dataAdapter.setDropDownViewResource(R.layout.spinner_item);
        sp_mobile.setAdapter(dataAdapter);
        // Every position is accepted, including 0, so whichever item the spinner first reports is
        // recorded as the operator without a user pick.
        sp_mobile.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    LandlineOperatorModel operator = (LandlineOperatorModel) parent.getSelectedItem();
                    selectedOperatorCode = operator.getOperatorCode();
                    selectedOperator = operator.getOperator();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @OnClick(R.id.im_header_back) public void onBack() {
        onBackPressed();
    }

    @OnClick(R.id.btn_submit) public void submitClick() {
        // Drops clicks within 3000 ms of the last accepted one: if a click was accepted at 10000,
        // one at 12500 is ignored (2500 < 3000) and one at 13100 goes through. The timestamp moves
        // only on accepted clicks.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 3000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        if (checkValidation()) {
            sendOrderData(et_amount.getText().toString(), selectedOperator, et_mobile_number.getText().toString());
        }
    }

    /**
     * Checks run in order and stop at the first failure, so an empty amount is reported before any
     * parse is tried. To pass the range check, Utils.parseWholeAmount must give at least
     * Constants.MIN_AMOUNT and Double.parseDouble must give at most Constants.MAX_AMOUNT.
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
            Utils.toastLong(this, "Minimum amount Rs " + Constants.MIN_AMOUNT + " & Max amount Rs " + Constants.MAX_AMOUNT + ".");
            return false;
        }
        return true;
    }

    private void sendOrderData(String amount, String operatorName, String mobile) {
        Utils.setKeyboardVisibility(et_amount, false);

        // makeRestartActivityTask sets FLAG_ACTIVITY_NEW_TASK and FLAG_ACTIVITY_CLEAR_TASK, so the
        // confirmation screen starts as the root of a cleared task and back does not return here;
        // finish() then ends this instance.
        Intent intent = Intent.makeRestartActivityTask(new ComponentName(this, ConfirmationActivity.class));
        // category carries the header text set in onCreate, and the typed customer id travels
        // under the recharge key.
        intent.putExtra("category", tv_header_title.getText().toString());
        intent.putExtra("hardcode_status", "Payment");
        intent.putExtra("msg", "Write to us at support@rechargeservice.example, if you have any suggestion regarding our service. Please feel free to Contact Us 24*7.");
        intent.putExtra("operator_provider", selectedOperatorCode);
        intent.putExtra("amount", et_amount.getText().toString());
        intent.putExtra("recharge", et_mobile_number.getText().toString());
        intent.putExtra("req_type", "BILLPAY");
        intent.putExtra("stv", 0);
        intent.putExtra("CatagoryId", "4");
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.tv_view_info) public void ownPlan() {
        if (SystemClock.elapsedRealtime() - mLastInfoClickTime < 3000) {
            return;
        }
        mLastInfoClickTime = SystemClock.elapsedRealtime();

        // Runs the same validation as submit, then only shows the BaseActivity progress indicator;
        // no order is sent from here.
        if (checkValidation()) {
            visibleProgressBar();
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // Latitude and longitude are stored as strings in static fields, so they outlive this
        // activity and are visible to any code reading Constants.
        Constants.LOCATION_LAT = String.valueOf(location.getLatitude());
        Constants.LOCATION_LONG = String.valueOf(location.getLongitude());
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    // Picks the most accurate last known location among the enabled providers.
    private Location getLastKnownLocation() {
        // Permission is checked inside the loop, but the answer cannot change between providers,
        // so either the first provider returns null or every provider is read. With no enabled
        // providers the loop is skipped and null is returned. Below API 23 the runtime check is
        // skipped.
        locationManager = (LocationManager)getApplicationContext().getSystemService(LOCATION_SERVICE);
        List<String> providers = locationManager.getProviders(true);
        Location bestLocation = null;
        for (String provider : providers) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                    checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // No location permission granted.
                return null;
            }
            Location l = locationManager.getLastKnownLocation(provider);
            if (l == null) {
                continue;
            }
            // A lower getAccuracy means a tighter radius in metres, so a 5 m fix replaces a 40 m
            // fix and not the reverse; a tie keeps the earlier provider's fix.
            if (bestLocation == null || l.getAccuracy() < bestLocation.getAccuracy()) {
                bestLocation = l;
            }
        }
        return bestLocation;
    }
}
