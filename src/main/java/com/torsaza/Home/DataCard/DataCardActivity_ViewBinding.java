/*
 * Wires DataCardActivity's header title, number and amount fields, operator spinner and recharge
 * type group to the layout. It attaches debouncing click listeners that forward the header back
 * icon to onBack, the cancel icon to onCancel and the submit button to submitClick. unbind clears
 * the five fields, detaches the three listeners and throws if called again.
 */
package com.torsaza.Home.DataCard;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torsaza.R;

public class DataCardActivity_ViewBinding implements Unbinder {
    private DataCardActivity target;
    private View view2131230806;
    private View view2131230902;
    private View view2131230908;

    public DataCardActivity_ViewBinding(DataCardActivity target) {
        // Searches from the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public DataCardActivity_ViewBinding(final DataCardActivity target, View source) {
        this.target = target;

        // One local is reused for each clickable view, and each view is then kept in its own
        // field.
        View view;
        target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
        target.et_mobile_number = Utils.findRequiredViewAsType(source, R.id.et_mobile_number, "field 'et_mobile_number'", EditText.class);
        target.sp_mobile = Utils.findRequiredViewAsType(source, R.id.sp_mobile, "field 'sp_mobile'", Spinner.class);
        target.rg_recharge_type = Utils.findRequiredViewAsType(source, R.id.rg_recharge_type, "field 'rg_recharge_type'", RadioGroup.class);
        target.et_amount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'et_amount'", EditText.class);
        view = Utils.findRequiredView(source, R.id.im_header_back, "method 'onBack'");
        view2131230908 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
        // Storing this view lets unbind remove exactly the listener set here.
        view = Utils.findRequiredView(source, R.id.im_cancel, "method 'onCancel'");
        view2131230902 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submitClick'");
        view2131230806 = view;
        // The debouncing listener only drops clicks that arrive before the main thread runs its
        // next posted task. The three-second gate in submitClick is separate and still applies.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submitClick();
            }
        });
    }

    @Override
    public void unbind() {
        DataCardActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before the cleanup makes the check above throw on any second call.
        this.target = null;

        target.tv_header_title = null;
        target.et_mobile_number = null;
        target.sp_mobile = null;
        target.rg_recharge_type = null;
        target.et_amount = null;

        // Each listener is detached before its reference is dropped, so the views stop calling
        // into the released activity.
        view2131230908.setOnClickListener(null);
        view2131230908 = null;
        view2131230902.setOnClickListener(null);
        view2131230902 = null;
        view2131230806.setOnClickListener(null);
        view2131230806 = null;
    }
}
