/*
 * Wires LandlineActivity's four annotated view fields and its three click handlers onto views
 * found under a root view, and undoes both in unbind. The constructor must run before the activity
 * touches those fields. unbind may run only once, and afterwards the activity's view fields are
 * null.
 */
package com.torsaza.Home.Landline;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torsaza.R;

public class LandlineActivity_ViewBinding implements Unbinder {
  private LandlineActivity target;

  private View view7f080056;

  private View view7f0800bc;

  private View view7f0801be;

  public LandlineActivity_ViewBinding(LandlineActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public LandlineActivity_ViewBinding(final LandlineActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // description string names the field in that message.
    target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
    target.et_mobile_number = Utils.findRequiredViewAsType(source, R.id.et_mobile_number, "field 'et_mobile_number'", EditText.class);
    target.sp_mobile = Utils.findRequiredViewAsType(source, R.id.sp_mobile, "field 'sp_mobile'", Spinner.class);
    target.et_amount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'et_amount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submitClick'");
    // Each clickable view is kept in a field only so that unbind can detach its listener.
    view7f080056 = view;
    // DebouncingOnClickListener adds ButterKnife's brief click debounce in front of the activity's
    // own 3000 ms guards.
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
    view = Utils.findRequiredView(source, R.id.tv_view_info, "method 'ownPlan'");
    view7f0801be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ownPlan();
      }
    });
  }

  @Override
  public void unbind() {
    LandlineActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_header_title = null;
    target.et_mobile_number = null;
    target.sp_mobile = null;
    target.et_amount = null;

    // Removing the listeners drops the views' references to the anonymous classes that hold the
    // activity.
    view7f080056.setOnClickListener(null);
    view7f080056 = null;
    view7f0800bc.setOnClickListener(null);
    view7f0800bc = null;
    view7f0801be.setOnClickListener(null);
    view7f0801be = null;
  }
}
