/*
 * Shows purchase history rows in a RecyclerView. Every row is inflated from one layout and filled
 * from a ReportModel by the holder's bindData, which formats the amount, turns the bill date into
 * dd/MM/yyyy text, and sets the category name, icon, reference number and display name. Tapping a
 * row hands the last bound ReportModel to the PurchaseOrders listener. The list is shared with the
 * caller, which adds or clears items and then calls notifyDataSetChanged.
 */
package com.torsaza.ActivityHistory;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torsaza.ActivityHistory.Model.ReportModel;
import com.torsaza.R;
import com.torsaza.Utility.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ActivityHistoryAdapter extends RecyclerView.Adapter<ActivityHistoryAdapter.ViewHolder> {
    private List<ReportModel> mEvent;
    private PurchaseOrders mListener;

    /**
     * Keeps the caller's list itself, so later changes to it show up here once the adapter is
     * notified.
     */
    ActivityHistoryAdapter(final PurchaseOrders listener, final List<ReportModel> event) {
        mListener = listener;
        mEvent = event;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(mEvent.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return mEvent != null ? mEvent.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position uses the same layout, and returning its id lets onCreateViewHolder
        // inflate it straight from viewType.
        return R.layout.item_history_transaction;
    }


    public interface PurchaseOrders {
        void onDetail(ReportModel item);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_mobile_cust_no)
        TextView tv_mobile_cust_no;
        @BindView(R.id.tv_operator)
        TextView tv_operator;
        @BindView(R.id.tv_recharge_category)
        TextView tv_recharge_category;
        @BindView(R.id.tv_amount_pd)
        TextView tv_amount_pd;
        @BindView(R.id.tv_debit_from)
        TextView tv_debit_from;
        @BindView(R.id.tv_date_time)
        TextView tv_date_time;
        @BindView(R.id.im_cat_image)
        ImageView im_cat_image;

        private ReportModel mItemModel;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The click reads mItemModel at tap time, so it reports whatever bindData last set for
            // this recycled holder.
            itemView.setOnClickListener(view -> mListener.onDetail(mItemModel));
        }

        @SuppressLint("SetTextI18n")
        void bindData(ReportModel item) {
            mItemModel = item;

            @SuppressLint("SimpleDateFormat") SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy HH:mm a");
            tv_amount_pd.setText(String.format(Locale.ENGLISH, Utils.getCurrencyFormat(tv_amount_pd.getContext()),
                    mItemModel.getAmtOrder()));

            // Strips the /Date( and )/ wrapper and reads the rest as epoch milliseconds. For
            // example, "/Date(86400000)/" gives 86400000, which is 02/01/1970 in UTC. Any other
            // text makes parseLong throw.
            long milliSeconds = Long.parseLong(mItemModel.getBillDate().replace("/Date(", "").replace(")/", ""));
            Date date = new Date(milliSeconds);
            String strDate = formatter.format(date);
            // The formatted text holds date, time and marker separated by spaces, so index 0 keeps
            // only the dd/MM/yyyy part.
            String[] strDateTime = strDate.split(" ");

            tv_date_time.setText(strDateTime[0]);

            tv_recharge_category.setText(mItemModel.categoryName(mItemModel.getCatagoryId()));
            im_cat_image.setImageResource(mItemModel.categoryDrawable(mItemModel.getCatagoryId()));
            tv_mobile_cust_no.setText(mItemModel.getRefNo());
            tv_operator.setText(mItemModel.getDisplayName());
        }
    }
}
