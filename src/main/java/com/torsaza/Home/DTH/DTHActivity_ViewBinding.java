/*
 * Wires DTHActivity's views and click handlers to the layout. The constructor looks up five views
 * into the activity's fields and attaches four click listeners that forward to submitClick,
 * onBack, browsePlan and ownPlan. Each clicked view is kept in a field so that unbind can detach
 * its listener later. Every lookup is required, so the activity's content view must be set before
 * the constructor runs, and unbind may run only once.
 */
package com.torsaza.Home.DTH;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torsaza.R;

public class DTHActivity_ViewBinding implements Unbinder {
    private DTHActivity target;
    private View view2131230806;
    private View view2131230908;
    private View view2131231166;
    private View view2131231106;

    /**
     * Uses the window's decor view as the search root, so a view anywhere in the activity's
     * content can be found.
     */
    public DTHActivity_ViewBinding(DTHActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DTHActivity_ViewBinding(final DTHActivity target, View source) {
        this.target = target;

        // One local is reused for each clickable view, and the per-view fields below keep the
        // references that unbind needs.
        View view;
        target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
        target.et_service = Utils.findRequiredViewAsType(source, R.id.et_service, "field 'et_service'", TextView.class);
        target.et_mobile_number = Utils.findRequiredViewAsType(source, R.id.et_mobile_number, "field 'et_mobile_number'", EditText.class);
        target.sp_mobile = Utils.findRequiredViewAsType(source, R.id.sp_mobile, "field 'sp_mobile'", Spinner.class);
        target.et_amount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'et_amount'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submitClick'");
        view2131230806 = view;
        // DebouncingOnClickListener drops any click that arrives before the main thread runs the
        // task it posts, so a fast double tap calls submitClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submitClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.im_header_back, "method 'onBack'");
        view2131230908 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
        // browsePlan's view is stored in view2131231106 and ownPlan's view in view2131231166, and
        // unbind clears them under those same names.
        view = Utils.findRequiredView(source, R.id.tv_browse_plans, "method 'browsePlan'");
        view2131231106 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.browsePlan();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_view_info, "method 'ownPlan'");
        view2131231166 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ownPlan();
            }
        });
    }

    @Override
    public void unbind() {
        DTHActivity target = this.target;
        // A second unbind finds target null and throws, so double unbinding fails at once and
        // never touches stale views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that the guard above trips on any later call.
        this.target = null;

        target.tv_header_title = null;
        target.et_service = null;
        target.et_mobile_number = null;
        target.sp_mobile = null;
        target.et_amount = null;

        // Each listener is removed before its reference is dropped, so the views no longer call
        // into the released activity.
        view2131230806.setOnClickListener(null);
        view2131230806 = null;
        view2131230908.setOnClickListener(null);
        view2131230908 = null;
        view2131231106.setOnClickListener(null);
        view2131231106 = null;
        view2131231166.setOnClickListener(null);
        view2131231166 = null;
    }
}
