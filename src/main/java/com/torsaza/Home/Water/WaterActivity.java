/*
 * Lets the user pay a water bill: pick an operator from a locally stored list, type a customer id
 * and an amount, and on a valid submit pass them to ConfirmationActivity in a fresh task. The
 * operator code and name come from the spinner listener into two fields, while the id and amount
 * are read from the text fields at submit time. onCreate also writes the most accurate cached
 * device location into the shared Constants.LOCATION_LAT and LOCATION_LONG strings.
 */
package com.torsaza.Home.Water;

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
import com.torsaza.Database.WaterOperatorModel;
import com.torsaza.Home.ConfirmationActivity;
import com.torsaza.R;
import com.torsaza.Utility.BaseActivity;
import com.torsaza.Utility.Constants;
import com.torsaza.Utility.Utils;

import java.util.List;

public class WaterActivity extends BaseActivity implements LocationListener {

    /**
     * Filled only when the spinner reports a selection; with no operators they stay empty, and the
     * empty code is still sent on.
     */
    String selectedOperatorCode = "", selectedOperator = "";

    @BindView(R.id.tv_header_title)
    TextView tv_header_title;

    @BindView(R.id.et_mobile_number)
    EditText et_mobile_number;

    @BindView(R.id.sp_mobile)
    Spinner sp_mobile;

    @BindView(R.id.et_amount)
    EditText et_amount;

    private long mLastClickTime = 0;
    protected LocationManager locationManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electricity);
        ButterKnife.bind(this);
        initProgressBar(R.id.circle_progress);
        tv_header_title.setText("Water Bill Payment");
        // Reads cached fixes only; a found fix goes through onLocationChanged, so it is stored the
        // same way as a live update.
        Location location = getLastKnownLocation();
        if (location != null) {
            onLocationChanged(location);
        }
        // ArrayAdapter labels each operator with its toString(), in the closed spinner and the
        // drop-down alike.
        List<WaterOperatorModel> operators = ApplicationDatabase.getWaterModel(this).getAll();
        ArrayAdapter<WaterOperatorModel> adapter = new ArrayAdapter<>(this, R.layout.spinner_item, operators);
        adapter.setDropDownViewResource(R.layout.spinner_item);
        sp_mobile.setAdapter(adapter);
        sp_mobile.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                WaterOperatorModel operatorModel = (WaterOperatorModel) parent.getSelectedItem();
                selectedOperatorCode = operatorModel.getOperatorCode();
                selectedOperator = operatorModel.getOperator();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Do nothing.
            }
        });
    }

    @OnClick(R.id.btn_submit)
    public void submitClick() {
        // Drops taps within 3000 ms of the last accepted one, measured on the monotonic uptime
        // clock. Example: a tap accepted at 10,000 ms makes one at 12,500 give 2,500, so it is
        // dropped; a tap at 13,100 passes and becomes the new reference. The time is saved before
        // validation, so a rejected form also waits 3 s.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 3000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        if (checkValidation()) {
            sendOrderData(et_amount.getText().toString(), selectedOperator, et_mobile_number.getText().toString());
        }
    }

    /**
     * Stops at the first failure and shows one long toast, checking in turn for an empty id, an
     * empty amount, then the range. The lower bound uses Utils.parseWholeAmount and the upper
     * bound the full double, and both include Constants.MIN_AMOUNT and MAX_AMOUNT themselves.
     */
    private boolean checkValidation() {
        if (TextUtils.isEmpty(et_mobile_number.getText().toString())) {
            Utils.toastLong(this, "Please enter a valid Customer Id.");
            return false;
        }
        if (TextUtils.isEmpty(et_amount.getText().toString())) {
            Utils.toastLong(this, "Please enter a valid amount.");
            return false;
        } else if (Utils.parseWholeAmount(et_amount.getText().toString()) < Constants.MIN_AMOUNT
                || Double.parseDouble(et_amount.getText().toString()) > Constants.MAX_AMOUNT) {
            Utils.toastLong(this, "Minimum amount Rs " + Constants.MIN_AMOUNT + " & Max amount Rs " + Constants.MAX_AMOUNT + ".");
            return false;
        }
        return true;
    }

    @OnClick(R.id.im_header_back)
    public void onBack() {
        onBackPressed();
    }

    private void sendOrderData(String amount, String operator, String customerId) {
        Utils.setKeyboardVisibility(et_amount, false);
        // makeRestartActivityTask adds NEW_TASK and CLEAR_TASK, so ConfirmationActivity becomes
        // the root of a cleared task and Back can't return here; finish() closes this screen too.
        Intent intent = Intent.makeRestartActivityTask(new ComponentName(this, ConfirmationActivity.class));
        intent.putExtra("category", tv_header_title.getText().toString());
        intent.putExtra("hardcode_status", "Payment");
        intent.putExtra("msg", "Write to us at support@wallet.example, if you have any suggestion regarding our service. Please feel free to Contact Us 24*7.");
        intent.putExtra("operator_provider", selectedOperatorCode);
        intent.putExtra("amount", et_amount.getText().toString());
        intent.putExtra("recharge", et_mobile_number.getText().toString());
        intent.putExtra("req_type", "BILLPAY");
        // Extra keys and value types must stay in step with what ConfirmationActivity reads; stv
        // is an int, while CatagoryId is a String.
        intent.putExtra("stv", 0);
        intent.putExtra("CatagoryId", "7");
        startActivity(intent);
        finish();
    }

    // for location service
    @Override
    public void onLocationChanged(Location location) {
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

    /**
     * Keeps the fix with the smallest accuracy radius among the enabled providers; for example, a
     * 12 m fix beats a 40 m one, and a tie keeps the earlier provider. Returns null when no fix is
     * cached, or on API 23+ when neither fine nor coarse location permission is granted.
     */
    private Location getLastKnownLocation() {
        locationManager = (LocationManager) getApplicationContext().getSystemService(LOCATION_SERVICE);
        List<String> providers = locationManager.getProviders(true);
        Location bestLocation = null;
        for (String provider : providers) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return null;
            }
            Location l = locationManager.getLastKnownLocation(provider);
            if (l == null) {
                continue;
            }
            if (bestLocation == null || l.getAccuracy() < bestLocation.getAccuracy()) {
                bestLocation = l;
            }
        }
        return bestLocation;
    }
}
