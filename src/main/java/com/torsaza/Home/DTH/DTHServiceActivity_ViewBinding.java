/*
 * Binds DTHServiceActivity's list and header title, and routes clicks on the header back icon
 * through a debouncing listener to onBack. unbind clears those two fields, detaches that listener
 * and refuses to run a second time.
 */
package com.torsaza.Home.DTH;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torsaza.R;

public class DTHServiceActivity_ViewBinding implements Unbinder {
    private DTHServiceActivity target;

    private View view2131230908;

    public DTHServiceActivity_ViewBinding(DTHServiceActivity target) {
        // The decor view covers the whole window, so lookups find views anywhere in the content
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public DTHServiceActivity_ViewBinding(final DTHServiceActivity target, View source) {
        this.target = target;

        View view;
        target.rv_items = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'rv_items'", RecyclerView.class);
        target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.im_header_back, "method 'onBack'");
        // Kept so that unbind can remove the listener from this exact view.
        view2131230908 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
    }

    @Override
    public void unbind() {
        DTHServiceActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes any later unbind throw at the check above.
        this.target = null;

        target.rv_items = null;
        target.tv_header_title = null;

        view2131230908.setOnClickListener(null);
        view2131230908 = null;
    }
}
