/*
 * Shows OfferPlansModel plans in a RecyclerView with the validity, description and formatted
 * amount of each. When a plan's checkbox is clicked, the adapter reports that plan to the
 * PurchaseOrders listener given to the constructor. The list is kept by reference, so whoever
 * changes it must notify the adapter afterwards.
 */
package com.torsaza.PlansRecharge;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torsaza.R;
import com.torsaza.Utility.Utils;

import java.util.List;
import java.util.Locale;

public class PlansListAdapter extends RecyclerView.Adapter<PlansListAdapter.ViewHolder> {

    private List<OfferPlansModel> mEvent;
    private PurchaseOrders mListener;

    PlansListAdapter(PurchaseOrders listener, List<OfferPlansModel> event) {
        super();
        mListener = listener;
        this.mEvent = event;
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_browse_plans;
    }

    @Override
    public int getItemCount() {
        // A null list, as left by a failed parse in the fragment, shows zero rows.
        return mEvent != null ? mEvent.size() : 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.bindData(mEvent.get(position));
    }

    public interface PurchaseOrders {
        void onDetail(OfferPlansModel event);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {



        @BindView(R.id.tv_amount)
        TextView tv_amount;
        @BindView(R.id.tv_validity)
        TextView tv_validity;
        @BindView(R.id.tv_desc)
        TextView tv_desc;
        @BindView(R.id.tv_select_plan)
        CheckBox tv_select_plan;

        private OfferPlansModel mItemModel;

        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            // The click reads mItemModel only when it happens, so it reports whatever bindData
            // last set on this recycled holder, not the item it was created for.
            tv_select_plan.setOnClickListener(view -> mListener.onDetail(mItemModel));

        }

        void bindData(OfferPlansModel event) {
            mItemModel = event;
            tv_validity.setText(mItemModel.getValidity());
            tv_desc.setText(mItemModel.getDesc());

            // The amount fills the pattern that Utils.getCurrencyFormat returns. Locale.ENGLISH
            // keeps the formatting independent of the device locale.
            tv_amount.setText(String.format(Locale.ENGLISH, Utils.getCurrencyFormat(tv_amount.getContext()), mItemModel.getRs()));
        }
    }
}
