/*
 * Shows DTH plans read from a JSON node the host passes in, and returns the picked plan's
 * one-month price to the activity that started the host. setData must run before the view is
 * created, because onViewCreated reads mJsonNode only once. That step turns the node into
 * DTHPlansModel objects with Jackson and hands them to a DTHPlansListAdapter. When the adapter
 * calls onDetail through its PurchaseOrders callback, this fragment sets the activity result and
 * finishes the host.
 */
package com.torsaza.PlansRecharge;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.torsaza.ActivityHistory.Model.ReportViewModel;
import com.torsaza.Model.RechargeViewModel;
import com.torsaza.R;
import com.torsaza.Utility.BaseFragment;

import java.io.IOException;
import java.util.List;

public class DTHPlansListFragment extends BaseFragment implements DTHPlansListAdapter.PurchaseOrders {

    @BindView(R.id.rv_items)
    RecyclerView rv_items;
    LinearLayoutManager mLayoutManager;
    JsonNode mJsonNode;
    private RechargeViewModel rechargeViewModel;
    private ReportViewModel reportViewModel;

    public static DTHPlansListFragment newInstance() {
        return new DTHPlansListFragment();
    }

    @Override
    protected int getRootLayout() {
        return R.layout.fragment_plans;
    }

    public void setData(JsonNode jsonNode) {
        mJsonNode = jsonNode;
    }

    private DTHPlansListAdapter plansAdapter;
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rechargeViewModel = ViewModelProviders.of(requireActivity()).get(RechargeViewModel.class);
        List<DTHPlansModel>  mData = null;
        ObjectMapper mapper = new ObjectMapper();
        try {
            // The tree is written back out as JSON text and parsed again so that Jackson can build
            // a typed list, and the TypeReference keeps the element type. If setData was never
            // called, the text is "null", and that parses to a null list.
            mData = mapper.readValue(String.valueOf(mJsonNode), new TypeReference<List<DTHPlansModel>>(){});

        } catch (IOException e) {
            // On a parse failure mData stays null, and that null is what the adapter receives.
            e.printStackTrace();

        }
        reportViewModel = ViewModelProviders.of(this).get(ReportViewModel.class);
        mLayoutManager = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
        rv_items.setLayoutManager(mLayoutManager);
        plansAdapter = new DTHPlansListAdapter(this, mData);
        rv_items.setAdapter(plansAdapter);
        plansAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDetail(DTHPlansModel recordsItem) {
        ((BrowseDTHPlanActivity) getActivity()).getSelectedTab();
        Intent returnIntent = new Intent();
            // Only the "1 MONTHS" entry of rs is sent back as plan_rs, empty when there is none.
            returnIntent.putExtra("plan_rs",recordsItem.getRs().path("1 MONTHS").asText());
        // The result is set before finish so that the starting activity receives RESULT_OK
        // together with plan_rs.
        getActivity().setResult(Activity.RESULT_OK, returnIntent);
        getActivity().finish();
    }
}
