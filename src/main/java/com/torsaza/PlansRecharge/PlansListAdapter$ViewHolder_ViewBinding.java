/*
 * Attaches the four views of a PlansListAdapter row holder through ButterKnife's Unbinder, and
 * detaches them again on unbind.
 */
package com.torsaza.PlansRecharge;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsaza.R;

public class PlansListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PlansListAdapter.ViewHolder target;

  @UiThread
  public PlansListAdapter$ViewHolder_ViewBinding(PlansListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an error naming its field if the id is missing from the row layout or the
    // view has a different type. A broken layout therefore shows up as soon as the holder is
    // built.
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_validity = Utils.findRequiredViewAsType(source, R.id.tv_validity, "field 'tv_validity'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_select_plan = Utils.findRequiredViewAsType(source, R.id.tv_select_plan, "field 'tv_select_plan'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlansListAdapter.ViewHolder target = this.target;
    // Because target is cleared first, a second unbind throws instead of nulling the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_amount = null;
    target.tv_validity = null;
    target.tv_desc = null;
    target.tv_select_plan = null;
  }
}
