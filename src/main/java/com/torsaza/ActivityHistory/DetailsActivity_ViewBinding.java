/*
 * Binds DetailsActivity's eleven view fields and its back-arrow click. The one-argument
 * constructor searches the activity window's decor view, so it works only after setContentView has
 * inflated the layout. Each lookup throws if its id is missing. unbind runs once: it clears the
 * fields, detaches the click listener, and throws if called again.
 */
package com.torsaza.ActivityHistory;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torsaza.R;

public class DetailsActivity_ViewBinding implements Unbinder {
    private DetailsActivity target;

    private View view7f0a01fc;

    /**
     * Uses the window's decor view as the search root, so every id in the activity's content view
     * can be found.
     */
    public DetailsActivity_ViewBinding(DetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Takes an explicit root for callers that already hold the inflated view.
     */
    public DetailsActivity_ViewBinding(final DetailsActivity target, View source) {
        this.target = target;

        View view;
        target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
        target.tv_order_id = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tv_order_id'", TextView.class);
        target.tv_item_name = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tv_item_name'", TextView.class);
        target.tv_amount_pd = Utils.findRequiredViewAsType(source, R.id.tv_amount_pd, "field 'tv_amount_pd'", TextView.class);
        target.tv_date_time = Utils.findRequiredViewAsType(source, R.id.tv_date_time, "field 'tv_date_time'", TextView.class);
        target.tv_mobile_cust_no = Utils.findRequiredViewAsType(source, R.id.tv_mobile_cust_no, "field 'tv_mobile_cust_no'", TextView.class);
        target.tv_transaction = Utils.findRequiredViewAsType(source, R.id.tv_transaction, "field 'tv_transaction'", TextView.class);
        target.tv_recharge_category = Utils.findRequiredViewAsType(source, R.id.tv_recharge_category, "field 'tv_recharge_category'", TextView.class);
        target.tv_debit_success_fail = Utils.findRequiredViewAsType(source, R.id.tv_debit_success_fail, "field 'tv_debit_success_fail'", TextView.class);
        target.tv_debit_from_msg = Utils.findRequiredViewAsType(source, R.id.tv_debit_from_msg, "field 'tv_debit_from_msg'", TextView.class);
        // The header is typed only as a ViewGroup, so any layout container with this id is
        // accepted; DetailsActivity only sets its background colour.
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", ViewGroup.class);
        // The back arrow is kept in view7f0a01fc so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.im_header_back, "method 'onBack'");
        view7f0a01fc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
    }

    /**
     * A null target means unbind already ran, and a second call throws before any field changes.
     */
    @Override
    public void unbind() {
        DetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tv_header_title = null;
        target.tv_order_id = null;
        target.tv_item_name = null;
        target.tv_amount_pd = null;
        target.tv_date_time = null;
        target.tv_mobile_cust_no = null;
        target.tv_transaction = null;
        target.tv_recharge_category = null;
        target.tv_debit_success_fail = null;
        target.tv_debit_from_msg = null;
        target.header = null;
        // Detaching the listener drops the arrow's reference to the activity before the field is
        // cleared.
        view7f0a01fc.setOnClickListener(null);
        view7f0a01fc = null;
    }
}
