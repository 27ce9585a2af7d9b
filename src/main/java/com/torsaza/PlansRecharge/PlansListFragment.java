/*
 * Shows mobile plans read from a JSON node the host passes in, and returns the picked plan's
 * amount and a top-up flag to the activity that started the host. setData must come before
 * onViewCreated, which parses mJsonNode only once into OfferPlansModel objects for a
 * PlansListAdapter. The adapter then calls onDetail when a plan's checkbox is clicked.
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

public class PlansListFragment extends BaseFragment implements PlansListAdapter.PurchaseOrders {

    @BindView(R.id.rv_items)
    RecyclerView rv_items;
    LinearLayoutManager mLayoutManager;
    JsonNode mJsonNode;
    private RechargeViewModel rechargeViewModel;
    private ReportViewModel reportViewModel;

    public static PlansListFragment newInstance() {
        return new PlansListFragment();
    }

    @Override
    protected int getRootLayout() {
        return R.layout.fragment_plans;
    }

    public void setData(JsonNode jsonNode) {
        mJsonNode = jsonNode;
    }

    private PlansListAdapter plansAdapter;
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rechargeViewModel = ViewModelProviders.of(requireActivity()).get(RechargeViewModel.class);
        List<OfferPlansModel>  mData = null;
        ObjectMapper mapper = new ObjectMapper();
        try {
            // The tree is written out as JSON text and read back so that Jackson can map it to a
            // typed list. A node that was never set gives the text "null", which reads as a null
            // list.
            mData = mapper.readValue(String.valueOf(mJsonNode), new TypeReference<List<OfferPlansModel>>(){});

        } catch (IOException e) {
            // On failure mData stays null, and the adapter then shows no rows.
            e.printStackTrace();

        }
        reportViewModel = ViewModelProviders.of(this).get(ReportViewModel.class);
        mLayoutManager = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
        rv_items.setLayoutManager(mLayoutManager);
        plansAdapter = new PlansListAdapter(this, mData);
        rv_items.setAdapter(plansAdapter);
        plansAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDetail(OfferPlansModel recordsItem) {
        // The host activity must be a BrowsePlanActivity, or this cast fails.
        String selectedTab = ((BrowsePlanActivity) getActivity()).getSelectedTab();

        Intent returnIntent = new Intent();
            returnIntent.putExtra("plan_rs",recordsItem.getRs());
        // "TOPUP" in any letter case, such as "topup", gives plan_topup "0". Any other tab name,
        // such as "Recommended", gives "1".
        if(selectedTab.equalsIgnoreCase("TOPUP")){
            returnIntent.putExtra("plan_topup","0");
        }else{
            returnIntent.putExtra("plan_topup","1");
        }
        // The result is set before finish so that the starting activity receives RESULT_OK with
        // both extras.
        getActivity().setResult(Activity.RESULT_OK, returnIntent);
        getActivity().finish();
    }
}
