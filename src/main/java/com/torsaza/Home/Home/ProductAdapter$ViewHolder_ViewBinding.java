/*
 * Fills a ProductAdapter.ViewHolder's image and name fields from its item view and clears them on
 * unbind; both ids must be present in the item layout or the constructor throws, and a second
 * unbind throws IllegalStateException.
 */
package com.torsaza.Home.Home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsaza.R;

public class ProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProductAdapter.ViewHolder target;

  public ProductAdapter$ViewHolder_ViewBinding(ProductAdapter.ViewHolder target, View source) {
    this.target = target;

    target.im_product_cat = Utils.findRequiredViewAsType(source, R.id.im_product_cat, "field 'im_product_cat'", ImageView.class);
    target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.im_product_cat = null;
    target.tv_product_name = null;
  }
}
