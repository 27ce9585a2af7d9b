/*
 * Connects MobileActivity's six annotated view fields and its four click handlers to views under a
 * root view, and reverses this in unbind. Lookups happen in the constructor, so a missing or
 * mistyped view fails there rather than at first use. unbind nulls the same fields and detaches
 * each listener, and calling it a second time throws.
 */
package com.torsaza.Home.Mobile;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torsaza.R;

public class MobileActivity_ViewBinding implements Unbinder {
  private MobileActivity target;

  private View view7f0800bc;

  private View view7f0800b6;

  private View view7f080056;

  private View view7f080182;

  public MobileActivity_ViewBinding(MobileActivity target) {
    // Delegates with the decor view, so views are searched across the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public MobileActivity_ViewBinding(final MobileActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field or method, so a failed required lookup reports which
    // binding broke.
    target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
    target.et_mobile_number = Utils.findRequiredViewAsType(source, R.id.et_mobile_number, "field 'et_mobile_number'", EditText.class);
    target.sp_mobile = Utils.findRequiredViewAsType(source, R.id.sp_mobile, "field 'sp_mobile'", Spinner.class);
    target.sp_circle = Utils.findRequiredViewAsType(source, R.id.sp_circle, "field 'sp_circle'", Spinner.class);
    target.rg_stv = Utils.findRequiredViewAsType(source, R.id.rg_stv, "field 'rg_stv'", RadioGroup.class);
    target.et_amount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'et_amount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.im_header_back, "method 'onBack'");
    // Clickable views are held only so that unbind can remove their listeners later.
    view7f0800bc = view;
    // Each handler runs through ButterKnife's DebouncingOnClickListener. submitClick and
    // browsePlan add their own 3000 ms guards on top, while onBack and onCancel have only this
    // debounce.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.im_cancel, "method 'onCancel'");
    view7f0800b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submitClick'");
    view7f080056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_browse_plans, "method 'browsePlan'");
    view7f080182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.browsePlan();
      }
    });
  }

  @Override
  public void unbind() {
    MobileActivity target = this.target;
    // target is nulled before the fields are cleared, so the null check turns any repeat unbind
    // into an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_header_title = null;
    target.et_mobile_number = null;
    target.sp_mobile = null;
    target.sp_circle = null;
    target.rg_stv = null;
    target.et_amount = null;

    // Detaching the listeners stops the views keeping the activity reachable through the anonymous
    // listener classes.
    view7f0800bc.setOnClickListener(null);
    view7f0800bc = null;
    view7f0800b6.setOnClickListener(null);
    view7f0800b6 = null;
    view7f080056.setOnClickListener(null);
    view7f080056 = null;
    view7f080182.setOnClickListener(null);
    view7f080182 = null;
  }
}
