/*
 * Feeds a RecyclerView with one row per DTH operator, each row showing only a logo. Rows are bound
 * by position: the operator at position i gets the logo at productImage[i], and its name is stored
 * as the row view's tag. A tap reads that tag back and hands the name to the PurchaseOrders
 * listener.
 */
package com.torsaza.Home.DTH;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torsaza.Database.DTHOperatorModel;
import com.torsaza.R;

import java.util.List;

public class DTHServiceAdapter extends RecyclerView.Adapter<DTHServiceAdapter.ViewHolder> {
    private List<DTHOperatorModel> mEvent;
    private PurchaseOrders mListener;
    int[] productImage;

    public DTHServiceAdapter(PurchaseOrders listener
            , List<DTHOperatorModel> mEvent, int[] productImage) {
        this.mListener = listener;
        this.mEvent = mEvent;
        this.productImage = productImage;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the layout resource returned by getItemViewType, so it is inflated directly.
        // Passing false leaves attaching the row to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(viewType, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout, and returning its resource id lets onCreateViewHolder
        // inflate it without a lookup.
        return R.layout.item_operators_service_providers;
    }

    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindData(mEvent.get(position), productImage[position]);
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list instead of failing.
        return mEvent != null ? mEvent.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.im_shop)
        ImageView im_shop;

        private DTHOperatorModel mItemModel;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The tag is read at click time, so a recycled holder reports whichever operator it
            // was last bound to.
            itemView.setOnClickListener(view -> {
                mListener.onDetail(itemView.getTag().toString());
            });
        }

        void bindData(DTHOperatorModel model, int img) {
            mItemModel = model;
            im_shop.setImageResource(img);
            itemView.setTag(model.getOperator());
        }
    }

    public interface PurchaseOrders {
        void onDetail(String operator);
    }
}
