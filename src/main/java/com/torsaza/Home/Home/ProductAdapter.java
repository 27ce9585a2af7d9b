/*
 * Feeds a RecyclerView from two parallel arrays, showing each category name beside the drawable at
 * the same index. The layout id doubles as the view type, so onCreateViewHolder inflates whatever
 * getItemViewType returns.
 */
package com.torsaza.Home.Home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torsaza.R;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ViewHolder> {
    private PurchaseOrders mListener;

    public interface PurchaseOrders {

    }

    String[] productName;
    int[] productImage;

    /**
     * The arrays are stored as given; productImage must be at least as long as productName, which
     * alone sets the item count.
     */
    public ProductAdapter(String[] productName, int[] productImage) {
        this.productName = productName;
        this.productImage = productImage;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is a layout resource id here, always item_shopping_category, so every row uses
        // that layout.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(viewType, parent, false);
        return new ViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindData(productName[position], productImage[position]);
    }

    @Override
    public int getItemCount() {
        // A null name array yields an empty list rather than an exception.
        return productName != null ? productName.length : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_shopping_category;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        int i;
        String s;

        @BindView(R.id.im_product_cat)
        ImageView im_product_cat;
        @BindView(R.id.tv_product_name)
        TextView tv_product_name;

        ViewHolder(View itemView) {
            super(itemView);
            // Binding once per holder fills both views before bindData is ever called.
            ButterKnife.bind(this, itemView);
        }

        void bindData(String productName, int productImage) {
            im_product_cat.setImageResource(productImage);
            tv_product_name.setText(productName);
        }
    }
}
