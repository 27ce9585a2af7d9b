/*
 * Lets the user pay a gas bill: they pick a provider from a list stored on the device, enter a
 * customer id and an amount, and submit. Validation runs first, then the order is handed to
 * ConfirmationActivity as intent extras, replacing this screen's task. This screen has no bill
 * lookup and no ViewModel. On creation it also writes the most accurate cached location into
 * shared static fields in Constants.
 */
package com.torsaza.Home.Gas;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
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
import com.torsaza.Database.GasOperatorModel;
import com.torsaza.Home.ConfirmationActivity;
import com.torsaza.R;
import com.torsaza.Utility.BaseActivity;
import com.torsaza.Utility.Constants;
import com.torsaza.Utility.Utils;

import java.util.List;

public class GasActivity extends BaseActivity implements LocationListener {

    @BindView(R.id.tv_header_title)
    TextView tv_header_title;
    @BindView(R.id.et_mobile_number)
    EditText et_mobile_number;
    @BindView(R.id.sp_mobile)
    Spinner sp_mobile;
    @BindView(R.id.et_amount)
    EditText et_amount;

    protected LocationManager locationManager;

    /**
     * The operator code and name are set together by the spinner listener and stay empty while no
     * selection has been reported.
     */
    String selectedOperatorCode="", selectedOperator="", enteredMobileNo="";
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This screen inflates the same layout as the electricity screen and binds only the views
        // it uses.
        setContentView(R.layout.activity_electricity);
        ButterKnife.bind(this);

        initProgressBar(R.id.circle_progress);

        tv_header_title.setText("Gas Bill Payment");

        // Seeds the shared latitude and longitude from the best cached fix; null leaves the
        // previous values untouched.
        Location location = getLastKnownLocation();
        if (location != null) {
            onLocationChanged(location);
        }

        // Providers are read synchronously from the local database, and the spinner shows each one
        // through toString.
        List<GasOperatorModel> operatorModelList = ApplicationDatabase.getGasModel(this).getAll();
        ArrayAdapter<GasOperatorModel> operatorArrayAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, operatorModelList);
        operatorArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        sp_mobile.setAdapter(operatorArrayAdapter);
        sp_mobile.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // The code is later sent as operator_provider. The name is stored but never
                // checked before submit in this class.
                GasOperatorModel operatorModel = (GasOperatorModel) adapterView.getSelectedItem();
                selectedOperatorCode = operatorModel.getOperatorCode();
                selectedOperator = operatorModel.getOperator();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @OnClick(R.id.btn_submit)
    public void submitClick() {
        // Example: clicks at 5000 ms and 7900 ms; the second is dropped because 2900 < 3000.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 3000)
            return; // Prevents multiple click
        // The time is recorded before validation, so a rejected tap also blocks taps for 3
        // seconds.
        mLastClickTime = SystemClock.elapsedRealtime();

        if (checkValidation()) {
            sendOrderData(et_amount.getText().toString(), selectedOperator, et_mobile_number.getText().toString());
        }
    }

    /**
     * Checks stop at the first failure: empty customer id, then empty amount, then range. The
     * lower bound uses Utils.parseWholeAmount and the upper bound uses Double.parseDouble, and one
     * message states both limits.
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
            Utils.toastLong(this, "Minimum amount Rs "+ Constants.MIN_AMOUNT + " & Max amount Rs "+ Constants.MAX_AMOUNT +".");
            return false;
        }
        return true;
    }

    @OnClick(R.id.im_header_back)
    public void onBack() {
        onBackPressed();
    }

    private void sendOrderData(String amount, String mobOperator, String mobNo) {
        Utils.setKeyboardVisibility(et_amount, false);

        //Passing our prepared order info to ConfirmationActivity and opening that
        Intent intent = Intent.makeRestartActivityTask(new ComponentName(this, ConfirmationActivity.class));
        intent.putExtra("category", tv_header_title.getText().toString());
        intent.putExtra("hardcode_status", "Payment");
        intent.putExtra("msg", "Write to us at support@company.example, if you have any suggestion regarding our service. Please feel free to Contact Us 24*7.");
        intent.putExtra("operator_provider", selectedOperatorCode);
        intent.putExtra("amount", et_amount.getText().toString());
        intent.putExtra("recharge", et_mobile_number.getText().toString());
        intent.putExtra("req_type", "BILLPAY");
        intent.putExtra("stv", 0);
        // "6" marks this as a gas bill, where the electricity screen sends "5"; the provider goes
        // out as its code.
        intent.putExtra("CatagoryId", "6");
        startActivity(intent);
        finish();
    }

    @Override
    public void onLocationChanged(Location location) {
        // Writes the app-wide static fields as strings; the shown code calls this only once, from
        // onCreate.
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
     * Keeps the cached fix with the smallest accuracy radius across the enabled providers, e.g. 15
     * m is chosen over 60 m; it returns null if there are no providers or no fixes.
     */
    private Location getLastKnownLocation() {
        locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = locationManager.getProviders(true);
        Location bestLocation = null;
        for (String provider : providers) {
            // On API 23 and later without fine or coarse location permission, the method returns
            // null at the first provider, so no fix is reported.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                    checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                    checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                Location l = locationManager.getLastKnownLocation(provider);
                if (l == null) {
                    continue;
                }
                if (bestLocation == null || l.getAccuracy() < bestLocation.getAccuracy()) {
                    bestLocation = l;
                }
            } else
                return null;
        }
        return bestLocation;
    }
}
