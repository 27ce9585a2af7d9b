/*
 * Lists the DTH operators vertically and opens DTHActivity for the one the user taps. onCreate
 * reads every stored operator and hands the list, with a fixed array of six logos, to
 * DTHServiceAdapter. The adapter calls onDetail back with the tapped operator's name.
 */
package com.torsaza.Home.DTH;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torsaza.Database.ApplicationDatabase;
import com.torsaza.Database.DTHOperatorModel;
import com.torsaza.R;
import com.torsaza.Utility.BaseActivity;

import java.util.List;

public class DTHServiceActivity extends BaseActivity implements DTHServiceAdapter.PurchaseOrders {
    @BindView(R.id.rv_items)
    RecyclerView rv_items;
    @BindView(R.id.tv_header_title)
    TextView tv_header_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_header);
        // Must follow setContentView so that tv_header_title and rv_items exist before they are
        // used.
        ButterKnife.bind(this);
        tv_header_title.setText("DTH Services");

        rv_items.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        List<DTHOperatorModel> list = ApplicationDatabase.getDTHModel(this).getAll();

        // Logos are paired with operators by list position, so the order here has to match the
        // order in which getAll returns them.
        DTHServiceAdapter mAdapter = new DTHServiceAdapter(this, list,
                new int[]{R.drawable.ic_airtel, R.drawable.ic_reliance_big_tv, R.drawable.ic_dish_tv, R.drawable.ic_tata_sky, R.drawable.ic_dh_dth, R.drawable.ic_sun_direct});
        rv_items.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void onDetail(String operator) {
        // Passes the operator name to DTHActivity under the key "service".
        startActivity(new Intent(this, DTHActivity.class).putExtra("service", operator));
    }

    @OnClick(R.id.im_header_back)
    public void onBack() {
        onBackPressed();
    }
}
