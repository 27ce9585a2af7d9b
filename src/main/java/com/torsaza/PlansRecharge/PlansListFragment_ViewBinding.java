/*
 * Attaches the rv_items view of a PlansListFragment through ButterKnife's Unbinder, and releases
 * it on unbind.
 */
package com.torsaza.PlansRecharge;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsaza.R;

public class PlansListFragment_ViewBinding implements Unbinder {
  private PlansListFragment target;

  @UiThread
  public PlansListFragment_ViewBinding(PlansListFragment target, View source) {
    this.target = target;

    // Throws an error naming the field if rv_items is absent from the layout or is not a
    // RecyclerView.
    target.rv_items = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'rv_items'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlansListFragment target = this.target;
    // A second unbind throws here because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_items = null;
  }
}
