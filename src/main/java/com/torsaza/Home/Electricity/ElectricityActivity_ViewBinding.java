/*
 * Connects ElectricityActivity's annotated fields and click handlers to the views in its layout,
 * then undoes that connection on unbind. The constructor resolves each view by id, assigns the
 * matching field, and routes the info, submit and back clicks to ownPlan, submitClick and onBack.
 * The clicked views are kept so unbind can remove their listeners.
 */
package com.torsaza.Home.Electricity;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torsaza.R;

public class ElectricityActivity_ViewBinding implements Unbinder {
    private ElectricityActivity target;

    /**
     * Each of these keeps one clicked view so unbind can clear its listener.
     */
    private View view7f0801be;
    private View view7f080056;
    private View view7f0800bc;

    public ElectricityActivity_ViewBinding(ElectricityActivity target) {
        // The window's decor view is used as the root, so every id is searched for in the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public ElectricityActivity_ViewBinding(final ElectricityActivity target, View source) {
        this.target = target;

        View view;
        target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
        // findRequiredView throws when the id is missing from the layout, and the text passed
        // names the field and method for that error. One lookup serves both the field and the
        // click handler.
        view = Utils.findRequiredView(source, R.id.tv_view_info, "field 'tv_view_info' and method 'ownPlan'");
        target.tv_view_info = Utils.castView(view, R.id.tv_view_info, "field 'tv_view_info'", TextView.class);
        view7f0801be = view;
        // DebouncingOnClickListener drops clicks that arrive before the main thread has handled
        // the previous one. The activity's own 3-second check sits on top of this.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ownPlan();
            }
        });
        target.et_mobile_number = Utils.findRequiredViewAsType(source, R.id.et_mobile_number, "field 'et_mobile_number'", EditText.class);
        target.sp_mobile = Utils.findRequiredViewAsType(source, R.id.sp_mobile, "field 'sp_mobile'", Spinner.class);
        target.et_amount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'et_amount'", EditText.class);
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
        ElectricityActivity target = this.target;
        // Unbinding twice throws; the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_header_title = null;
        target.tv_view_info = null;
        target.et_mobile_number = null;
        target.sp_mobile = null;
        target.et_amount = null;

        // Removing the listeners drops the anonymous classes that hold the activity, so the views
        // no longer keep it reachable.
        view7f0801be.setOnClickListener(null);
        view7f0801be = null;
        view7f080056.setOnClickListener(null);
        view7f080056 = null;
        view7f0800bc.setOnClickListener(null);
        view7f0800bc = null;
    }
}
