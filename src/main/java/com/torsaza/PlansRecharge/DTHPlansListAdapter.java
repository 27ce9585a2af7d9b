/*
 * Shows a list of DTHPlansModel entries as rows with validity, description and amount. Tapping a
 * row's select label passes that row's model to a PurchaseOrders listener. Rows are bound by
 * position from the list given at construction.
 */
package com.torsaza.PlansRecharge;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fasterxml.jackson.databind.JsonNode;
import com.torsaza.R;
import com.torsaza.Utility.Utils;

import java.util.List;
import java.util.Locale;

public class DTHPlansListAdapter extends RecyclerView.Adapter<DTHPlansListAdapter.ViewHolder> {
    private List<DTHPlansModel> mEvent;
    /**
     * Called on every select click without a null check, so it must be set.
     */
    private DTHPlansListAdapter.PurchaseOrders mListener;

    public interface PurchaseOrders {
        void onDetail(DTHPlansModel event);
    }

    /**
     * The list is stored as given, not copied.
     */
    DTHPlansListAdapter(DTHPlansListAdapter.PurchaseOrders listener, List<DTHPlansModel> eventList) {
        mEvent = eventList;
        mListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the layout id as the view type lets onCreateViewHolder inflate it directly,
        // and every row shares this one layout.
        return R.layout.item_browse_plans;
    }

    @Override
    public DTHPlansListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DTHPlansListAdapter.ViewHolder holder, int position) {
        holder.bindData(mEvent.get(position));

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mEvent != null ? mEvent.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_amount)
        TextView tv_amount;
        @BindView(R.id.tv_validity)
        TextView tv_validity;
        @BindView(R.id.tv_desc)
        TextView tv_desc;
        @BindView(R.id.tv_select_plan)
        TextView tv_select_plan;

        private DTHPlansModel mItemModel;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener reads mItemModel at click time, so a recycled holder reports the plan
            // it is currently bound to.
            tv_select_plan.setOnClickListener(v -> mListener.onDetail(mItemModel));
        }

        void bindData(DTHPlansModel op) {
            // Stored for the click listener set up in the constructor.
            mItemModel = op;
            tv_validity.setText(op.getValidity());
            tv_desc.setText(op.getDesc());
            JsonNode node = op.getRs();
            // The amount is taken from the "1 MONTHS" entry of rs. If that key is missing, path
            // gives an empty amount. Locale.ENGLISH keeps the number in ASCII digits.
            tv_amount.setText(String.format(Locale.ENGLISH, Utils.getCurrencyFormat(tv_amount.getContext()), node.path("1 MONTHS").asText()));
        }
    }
}
