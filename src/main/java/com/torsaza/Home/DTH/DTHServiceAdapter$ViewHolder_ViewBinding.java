/*
 * Looks up the im_shop image view inside one list row and stores it on that row's ViewHolder.
 * unbind clears it once and throws on a second call.
 */
package com.torsaza.Home.DTH;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsaza.R;

public class DTHServiceAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DTHServiceAdapter.ViewHolder target;

    public DTHServiceAdapter$ViewHolder_ViewBinding(DTHServiceAdapter.ViewHolder target, View source) {
        this.target = target;

        target.im_shop = Utils.findRequiredViewAsType(source, R.id.im_shop, "field 'im_shop'", ImageView.class);
    }

    @Override
    public void unbind() {
        DTHServiceAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.im_shop = null;
    }
}
