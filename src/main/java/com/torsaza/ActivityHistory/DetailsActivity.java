/*
 * Shows the details of one transaction. onCreate inflates activity_details, binds the views, and
 * reads a ReportModel from the "report_data" intent extra. It then picks the header colour and
 * texts from the status code and fills the remaining fields from the report. The back arrow
 * returns through onBackPressed.
 */
package com.torsaza.ActivityHistory;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torsaza.ActivityHistory.Model.ReportModel;
import com.torsaza.R;
import com.torsaza.Utility.BaseActivity;
import com.torsaza.Utility.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DetailsActivity extends BaseActivity {
    @BindView(R.id.tv_header_title)
    TextView tv_header_title;
    @BindView(R.id.tv_order_id)
    TextView tv_order_id;

    @BindView(R.id.tv_item_name)
    TextView tv_item_name;
    @BindView(R.id.tv_amount_pd)
    TextView tv_amount_pd;

    @BindView(R.id.tv_date_time)
    TextView tv_date_time;
    @BindView(R.id.tv_mobile_cust_no)
    TextView tv_mobile_cust_no;

    @BindView(R.id.tv_transaction)
    TextView tv_transaction;

    @BindView(R.id.tv_recharge_category)
    TextView tv_recharge_category;
    @BindView(R.id.tv_debit_success_fail)
    TextView tv_debit_success_fail;

    @BindView(R.id.tv_debit_from_msg)
    TextView tv_debit_from_msg;
    @BindView(R.id.header)
    ViewGroup header;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        ButterKnife.bind(this);

        // The extra must be present and must hold a ReportModel with a non-null status and bill
        // date; every line below reads from report.
        ReportModel report= (ReportModel) getIntent().getSerializableExtra("report_data");
        // Status "2", "3" or "5" shows as failed, in red, with the message from statusText. "1"
        // shows as successful, in green. Any other value, such as "4" or an empty string, falls
        // through to the orange processing state.
        if (report.getTrnsStatus().equalsIgnoreCase("2") || report.getTrnsStatus().equalsIgnoreCase("3")
         || report.getTrnsStatus().equalsIgnoreCase("5")
        ){
            header.setBackgroundColor(getResources().getColor(R.color.primary_red));
            tv_header_title.setText("Transaction Failed");
            tv_debit_success_fail.setText("Status Msg");
            tv_debit_from_msg.setText(report.statusText(report.getTrnsStatus()));
        }else
        if (report.getTrnsStatus().equalsIgnoreCase("1")){
            header.setBackgroundColor(getResources().getColor(R.color.green));
            tv_header_title.setText("Transaction Successful");
            tv_debit_success_fail.setText("Debited From");
            tv_debit_from_msg.setText("Wallet");
        }else {
            header.setBackgroundColor(getResources().getColor(R.color.orange));
            tv_header_title.setText("Transaction Processing");
            tv_debit_success_fail.setText("Debited From");
            tv_debit_from_msg.setText("Wallet");
        }

        // The bill date must be "/Date(" and ")/" wrapped around a bare number of milliseconds.
        // For example, "/Date(86400000)/" leaves 86400000. Any other leftover text makes parseLong
        // throw NumberFormatException.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm a");
        long reportDate=Long.parseLong(report.getBillDate()
                .replace("/Date(","")
                .replace(")/",""));
        String time = sdf.format(new Date(reportDate));
        // Keeps only the text before the first space, which is the dd/MM/yyyy part, so the time is
        // formatted but never shown.
        tv_date_time.setText(time.split(" ")[0]);

        tv_recharge_category.setText(report.getTitle());
        tv_transaction.setText(report.getUTR());

        tv_order_id.setText(report.getOrderId());
        tv_item_name.setText(report.getDisplayName());
        // Locale.ENGLISH fixes the digits and decimal separator whatever the device locale is,
        // while the pattern comes from Utils.getCurrencyFormat.
        tv_amount_pd.setText(String.format(Locale.ENGLISH, Utils.getCurrencyFormat(this), report.getAmtOrder()));
        tv_mobile_cust_no.setText(report.getRefNo());
    }

    /**
     * Bound to the header's back arrow.
     */
    @OnClick(R.id.im_header_back)
    public void onBack(){
        onBackPressed();
    }
}
