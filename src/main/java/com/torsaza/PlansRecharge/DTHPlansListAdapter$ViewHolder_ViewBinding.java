/*
 * Finds the amount, validity, description and select-plan text views inside a plan row and stores
 * them in a DTHPlansListAdapter.ViewHolder. unbind sets all four back to null.
 */
package com.torsaza.PlansRecharge;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsaza.R;

public class DTHPlansListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DTHPlansListAdapter.ViewHolder target;

  @UiThread
  public DTHPlansListAdapter$ViewHolder_ViewBinding(DTHPlansListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the row or the view is not a TextView,
    // so a layout mismatch shows up when the holder is created.
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_validity = Utils.findRequiredViewAsType(source, R.id.tv_validity, "field 'tv_validity'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_select_plan = Utils.findRequiredViewAsType(source, R.id.tv_select_plan, "field 'tv_select_plan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DTHPlansListAdapter.ViewHolder target = this.target;
    // Unbinding twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_amount = null;
    target.tv_validity = null;
    target.tv_desc = null;
    target.tv_select_plan = null;
  }
}
