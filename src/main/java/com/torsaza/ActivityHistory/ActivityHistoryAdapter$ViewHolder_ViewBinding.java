/*
 * Connects an ActivityHistoryAdapter.ViewHolder to its row layout. The constructor looks up seven
 * views by id in the row view and stores them in the holder's fields, and unbind sets the same
 * seven fields back to null. Each lookup is required, so the holder's layout must contain every
 * one of these ids.
 */
package com.torsaza.ActivityHistory;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsaza.R;

public class ActivityHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets it to null to mark the bindings as cleared.
   */
  private ActivityHistoryAdapter.ViewHolder target;

  @UiThread
  public ActivityHistoryAdapter$ViewHolder_ViewBinding(ActivityHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, and the quoted
    // field name goes into that error message.
    target.tv_amount_pd = Utils.findRequiredViewAsType(source, R.id.tv_amount_pd, "field 'tv_amount_pd'", TextView.class);
    target.tv_recharge_category = Utils.findRequiredViewAsType(source, R.id.tv_recharge_category, "field 'tv_recharge_category'", TextView.class);
    target.tv_mobile_cust_no = Utils.findRequiredViewAsType(source, R.id.tv_mobile_cust_no, "field 'tv_mobile_cust_no'", TextView.class);
    target.tv_operator = Utils.findRequiredViewAsType(source, R.id.tv_operator, "field 'tv_operator'", TextView.class);
    target.tv_date_time = Utils.findRequiredViewAsType(source, R.id.tv_date_time, "field 'tv_date_time'", TextView.class);
    target.tv_debit_from = Utils.findRequiredViewAsType(source, R.id.tv_debit_from, "field 'tv_debit_from'", TextView.class);
    target.im_cat_image = Utils.findRequiredViewAsType(source, R.id.im_cat_image, "field 'im_cat_image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityHistoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the views, so any later unbind call fails at the check above.
    this.target = null;

    target.tv_amount_pd = null;
    target.tv_recharge_category = null;
    target.tv_mobile_cust_no = null;
    target.tv_operator = null;
    target.tv_date_time = null;
    target.tv_debit_from = null;
    target.im_cat_image = null;
  }
}
