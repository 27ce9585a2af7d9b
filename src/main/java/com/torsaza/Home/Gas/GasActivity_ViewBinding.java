/*
 * Connects GasActivity's annotated fields to the views in its layout and routes the submit and
 * back clicks to submitClick and onBack; unbind reverses this. Only four fields and two click
 * views are handled, because this activity has no info lookup.
 */
package com.torsaza.Home.Gas;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torsaza.R;

public class GasActivity_ViewBinding implements Unbinder {
    private GasActivity target;

    /**
     * Kept so unbind can remove each listener.
     */
    private View view7f080056;
    private View view7f0800bc;

    public GasActivity_ViewBinding(GasActivity target) {
        // The decor view is the root, so ids are found anywhere in the activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    public GasActivity_ViewBinding(final GasActivity target, View source) {
        this.target = target;

        View view;
        target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
        target.et_mobile_number = Utils.findRequiredViewAsType(source, R.id.et_mobile_number, "field 'et_mobile_number'", EditText.class);
        target.sp_mobile = Utils.findRequiredViewAsType(source, R.id.sp_mobile, "field 'sp_mobile'", Spinner.class);
        target.et_amount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'et_amount'", EditText.class);
        // This view throws if it is missing, but it is not kept in a field: it only receives a
        // click handler.
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submitClick'");
        view7f080056 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submitClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.im_header_back, "method 'onBack'");
        view7f0800bc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
    }

    @Override
    public void unbind() {
        GasActivity target = this.target;
        // A second call throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_header_title = null;
        target.et_mobile_number = null;
        target.sp_mobile = null;
        target.et_amount = null;

        // Clearing the listeners releases the anonymous handlers that reference the activity.
        view7f080056.setOnClickListener(null);
        view7f080056 = null;
        view7f0800bc.setOnClickListener(null);
        view7f0800bc = null;
    }
}
