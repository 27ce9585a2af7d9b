/*
 * Lets the user pay an electricity bill: they pick a provider from a list stored on the device,
 * enter a customer id and an amount, and can optionally look up the pending bill first. The lookup
 * goes through RechargeViewModel; its LiveData result is observed in onCreate, and a dialog can
 * copy the bill amount into the amount field. Submitting checks the inputs and hands the order to
 * ConfirmationActivity as intent extras, replacing this screen's task. On creation it also writes
 * the most accurate cached location into shared static fields in Constants.
 */
package com.torsaza.Home.Electricity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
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

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torsaza.Data.Resource;
import com.torsaza.Database.ApplicationDatabase;
import com.torsaza.Database.ElectricityOperatorModel;
import com.torsaza.Home.ConfirmationActivity;
import com.torsaza.Model.RechargeViewModel;
import com.torsaza.PlansRecharge.DTHPlansModel;
import com.torsaza.R;
import com.torsaza.Utility.BaseActivity;
import com.torsaza.Utility.Constants;
import com.torsaza.Utility.Utils;

import java.util.List;

public class ElectricityActivity extends BaseActivity implements LocationListener {

    @BindView(R.id.tv_header_title)
    TextView tv_header_title;
    @BindView(R.id.tv_view_info)
    TextView tv_view_info;
    @BindView(R.id.et_mobile_number)
    EditText et_mobile_number;
    @BindView(R.id.sp_mobile)
    Spinner sp_mobile;
    @BindView(R.id.et_amount)
    EditText et_amount;

    /**
     * Obtained from ViewModelProviders for this activity, so the lookup LiveData survives
     * configuration changes and the observer registered in onCreate attaches to the same instance
     * again.
     */
    private RechargeViewModel rechargeViewModel;

    protected LocationManager locationManager;

    /**
     * The operator code and name are written together by the spinner listener and both start empty
     * until a selection is reported.
     */
    String selectedOperatorCode="", selectedOperator="", enteredMobileNo="";
    /**
     * Submit and the info lookup keep separate timestamps, so pressing one button does not block
     * the other's 3-second window.
     */
    private long mLastClickTime = 0;
    private long mLastInfoClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electricity);
        ButterKnife.bind(this);

        initProgressBar(R.id.circle_progress);
        rechargeViewModel = ViewModelProviders.of(this).get(RechargeViewModel.class);

        tv_header_title.setText("Electricity Bill Payment");
        tv_view_info.setVisibility(View.VISIBLE);

        // Seeds the shared latitude and longitude from the best cached fix; a null result
        // (permission missing or no cached fix) leaves the previous values in place.
        Location location = getLastKnownLocation();
        if (location != null) {
            onLocationChanged(location);
        }

        // The operator list is read synchronously from the local database; ArrayAdapter shows each
        // model through its toString.
        List<ElectricityOperatorModel> operatorModelList = ApplicationDatabase.getElectricityModel(this).getAll();
        ArrayAdapter<ElectricityOperatorModel> operatorArrayAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, operatorModelList);
        operatorArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        sp_mobile.setAdapter(operatorArrayAdapter);
        sp_mobile.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // With an empty operator list no selection is ever reported, so both fields stay
                // empty and checkValidationBrowse refuses the lookup.
                ElectricityOperatorModel operatorModel = (ElectricityOperatorModel) adapterView.getSelectedItem();
                selectedOperatorCode = operatorModel.getOperatorCode();
                selectedOperator = operatorModel.getOperator();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Handles the result of the lookup started in ownPlan. Status "1" with at least one record
        // shows the first record in a dialog; anything else is told.
        rechargeViewModel.getDTHCustoInfo().observe(this, listResource -> {
            if(listResource == null)
                return;
            else if(listResource.status == Resource.Status.SUCCESS && listResource.data!=null){
                if(listResource.data.getStatus().equalsIgnoreCase("1") && listResource.data.getRecords().size()>0){
                    DTHPlansModel record = listResource.data.getRecords().get(0);
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(ElectricityActivity.this);
                    dialogBuilder.setMessage("Customer Name: "+record.getCustomerNameElect()+"\n" +
                            "Bill Number: "+record.getBillNumber()+"\n" +
                            "Bill Amount: "+record.getBillamount()+"\n" +
                            "Due Date: "+record.getDuedate());
                    dialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Only the OK button copies the bill amount into the amount field, so
                            // a later submit sends it; dismissing the dialog any other way leaves
                            // the field as it was.
                            et_amount.setText(record.getBillamount());
                        }
                    });
                    dialogBuilder.create().show();
                    hideProgressBar();
                }else {
                    hideProgressBar();
                    Utils.toastShort(getBaseContext(),  "No information found.");
                }
            }else if(listResource.status == Resource.Status.LOADING){
                // The progress bar stays up until a SUCCESS or ERROR result arrives.
                visibleProgressBar();
            }else {
                hideProgressBar();
                Utils.toastShort(getBaseContext(), listResource.message);
            }
        });
    }

    @OnClick(R.id.btn_submit)
    public void submitClick() {
        // Example with elapsedRealtime, which is unaffected by wall-clock changes: a click at
        // 10000 ms is accepted, one at 12500 ms is dropped (2500 < 3000), and one at 13100 ms
        // passes.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 3000)
            return; // Prevents multiple click
        // The time is recorded before validation, so a rejected attempt also starts a new 3-second
        // window.
        mLastClickTime = SystemClock.elapsedRealtime();

        if (checkValidation()) {
            sendOrderData(et_amount.getText().toString(), selectedOperator, et_mobile_number.getText().toString());
        }
    }

    /**
     * Checks run in order and stop at the first failure, showing one toast each: empty customer
     * id, then empty amount, then the range check. The lower bound uses Utils.parseWholeAmount,
     * while the upper bound parses the text with Integer.parseInt. The provider is not checked
     * here.
     */
    private boolean checkValidation() {
        if (TextUtils.isEmpty(et_mobile_number.getText().toString())) {
            Utils.toastLong(this, "Please enter a valid Customer Id.");
            return false;
        } else if (TextUtils.isEmpty(et_amount.getText().toString())) {
            Utils.toastLong(this, "Please enter a valid amount.");
            return false;
        } else if (Utils.parseWholeAmount(et_amount.getText().toString()) < Constants.MIN_AMOUNT ||
                Integer.parseInt(et_amount.getText().toString()) > Constants.MAX_AMOUNT) {
            Utils.toastLong(this, "Minimum amount should be of Rs "+ Constants.MIN_AMOUNT +".");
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
        // The provider is sent as its code, not its display name. The category is the header text
        // set in onCreate, and CatagoryId "5" distinguishes this bill type from gas, which sends
        // "6".
        intent.putExtra("operator_provider", selectedOperatorCode);
        intent.putExtra("amount", et_amount.getText().toString());
        intent.putExtra("recharge", et_mobile_number.getText().toString());
        intent.putExtra("req_type", "BILLPAY");
        intent.putExtra("stv", 0);
        intent.putExtra("CatagoryId", "5");
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.tv_view_info)
    public void ownPlan() {
        if (SystemClock.elapsedRealtime() - mLastInfoClickTime < 3000)
            return; // Prevents multiple click
        mLastInfoClickTime = SystemClock.elapsedRealtime();
        if (checkValidationBrowse()) {
            // The lookup is keyed by selectedOperatorCode, although validation checks the name;
            // the spinner listener sets both together. The progress bar is shown at once, and the
            // observer hides it on SUCCESS or ERROR.
            rechargeViewModel.getElectricityCustomerInfo(et_mobile_number.getText().toString(), selectedOperatorCode);
            visibleProgressBar();
        }
    }

    private boolean checkValidationBrowse() {
        if (TextUtils.isEmpty(et_mobile_number.getText().toString())) {
            Utils.toastLong(this, "Please enter a valid customer id.");
            return false;
        } else if (TextUtils.isEmpty(selectedOperator)) {
            Utils.toastLong(this, "Please select a service provider.");
            return false;
        }
        return true;
    }

    @Override
    public void onLocationChanged(Location location) {
        // These are static fields shared across the app, stored as decimal strings. In the shown
        // code this is only called once, from onCreate.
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
     * Walks every enabled provider and keeps the cached fix with the smallest accuracy radius; it
     * returns null when there are no providers or no cached fixes. It also stores the
     * LocationManager in the field.
     */
    private Location getLastKnownLocation() {
        locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = locationManager.getProviders(true);
        Location bestLocation = null;
        for (String provider : providers) {
            // On API 23 and later, if neither fine nor coarse location permission is granted, the
            // method returns null at the first provider. Because the check gives the same answer
            // for every provider, no fix is returned in that case.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                    checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                    checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                Location l = locationManager.getLastKnownLocation(provider);
                if (l == null) {
                    continue;
                }
                // getAccuracy is a radius in metres, so smaller is better; for example, a GPS fix
                // at 12 m replaces a network fix at 40 m.
                if (bestLocation == null || l.getAccuracy() < bestLocation.getAccuracy()) {
                    bestLocation = l;
                }
            } else
                return null;
        }
        return bestLocation;
    }
}
