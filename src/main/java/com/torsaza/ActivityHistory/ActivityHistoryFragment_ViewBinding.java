/*
 * Connects an ActivityHistoryFragment to the views in its layout and routes their clicks to the
 * fragment. The constructor looks up five views under the given root and stores them in the
 * fragment's fields. It then looks up fourteen clickable views and gives each a
 * DebouncingOnClickListener that calls one fragment method: filterCategories, filterStatus, or one
 * of twelve onX handlers. Each clickable view is kept in its own field so unbind can later detach
 * its listener. unbind may run only once after construction; it clears the fragment's fields and
 * this object's view fields.
 */
package com.torsaza.ActivityHistory;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torsaza.R;

/**
 * Holds the fragment and the fourteen clickable views from construction until unbind.
 */
public class ActivityHistoryFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from the constructor until unbind; a null value is how unbind detects that bindings
     * were already cleared.
     */
    private ActivityHistoryFragment target;

    /**
     * Each of these fields keeps a view that received a click listener in the constructor, so
     * unbind can remove exactly those listeners. Adding a new listener without a matching field
     * and unbind step would leave that listener attached.
     */
    private View view7f0a009c;
    private View view7f0a0093;
    private View view7f0a0223;
    private View view7f0a0221;
    private View view7f0a021f;
    private View view7f0a0220;
    private View view7f0a021d;
    private View view7f0a021e;
    private View view7f0a0227;
    private View view7f0a0225;
    private View view7f0a0224;
    private View view7f0a0226;
    private View view7f0a0222;
    private View view7f0a021b;

    /**
     * source is the root searched for every id. Each lookup throws if its id is not found, and the
     * field or method text passed in names what was missing in the error. The fragment therefore
     * gets either all of its bindings or none.
     */
    public ActivityHistoryFragment_ViewBinding(final ActivityHistoryFragment target, View source) {
        this.target = target;

        // Reused as a temporary for each clickable view before it is copied into its own field.
        View view;
        target.rv_items = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'rv_items'", RecyclerView.class);
        target.bottom_sheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottom_sheet'", LinearLayout.class);
        target.bottom_sheet_status = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_status, "field 'bottom_sheet_status'", LinearLayout.class);
        target.tv_no_record = Utils.findRequiredViewAsType(source, R.id.tv_no_record, "field 'tv_no_record'", TextView.class);
        target.swipe_refresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipe_refresh'", SwipeRefreshLayout.class);
        // The debouncing listener drops a click that arrives while an earlier debounced click is
        // still being handled, so a quick double tap runs filterCategories once.
        view = Utils.findRequiredView(source, R.id.filter_categories, "method 'filterCategories'");
        view7f0a009c = view;
        // target is final so the anonymous listener can capture it; the listener calls the
        // fragment directly and does not read this.target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.filterCategories();
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_status, "method 'filterStatus'");
        view7f0a0093 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.filterStatus();
            }
        });
        // The twelve lookups that follow repeat the same three steps: find the view, keep it in
        // its field, and attach a listener that calls one fragment method.
        view = Utils.findRequiredView(source, R.id.tv_prepaid, "method 'onPrepaid'");
        view7f0a0223 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPrepaid();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_postpaid, "method 'onPostPaid'");
        view7f0a0221 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPostPaid();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dth, "method 'onDTH'");
        view7f0a021f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDTH();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_landline, "method 'onLandline'");
        view7f0a0220 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLandline();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_electricity, "method 'onElectricity'");
        view7f0a021d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onElectricity();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_gas, "method 'onGas'");
        view7f0a021e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGas();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_water, "method 'onWater'");
        view7f0a0227 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWater();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_datacard, "method 'onDataCard'");
        view7f0a0225 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDataCard();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_others, "method 'onOthers'");
        view7f0a0224 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOthers();
            }
        });
        // The last three clickable views call the status handlers onSuccess, onPending and
        // onFailed.
        view = Utils.findRequiredView(source, R.id.tv_success, "method 'onSuccess'");
        view7f0a0226 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSuccess();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pending, "method 'onPending'");
        view7f0a0222 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPending();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_failed, "method 'onFailed'");
        view7f0a021b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFailed();
            }
        });
    }

    /**
     * Checks target before changing anything, so a second call throws without touching any view.
     * The fragment's fields are nulled so it no longer holds views after this call.
     */
    @Override
    public void unbind() {
        ActivityHistoryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rv_items = null;
        target.bottom_sheet = null;
        target.bottom_sheet_status = null;
        target.tv_no_record = null;
        target.swipe_refresh = null;
        // Removing each listener drops the view's reference to the anonymous class, and through it
        // to the fragment; the field is then nulled so this object holds no views either.
        view7f0a009c.setOnClickListener(null);
        view7f0a009c = null;
        view7f0a0093.setOnClickListener(null);
        view7f0a0093 = null;
        view7f0a0223.setOnClickListener(null);
        view7f0a0223 = null;
        view7f0a0221.setOnClickListener(null);
        view7f0a0221 = null;
        view7f0a021f.setOnClickListener(null);
        view7f0a021f = null;
        view7f0a0220.setOnClickListener(null);
        view7f0a0220 = null;
        view7f0a021d.setOnClickListener(null);
        view7f0a021d = null;
        view7f0a021e.setOnClickListener(null);
        view7f0a021e = null;
        view7f0a0227.setOnClickListener(null);
        view7f0a0227 = null;
        view7f0a0225.setOnClickListener(null);
        view7f0a0225 = null;
        view7f0a0224.setOnClickListener(null);
        view7f0a0224 = null;
        view7f0a0226.setOnClickListener(null);
        view7f0a0226 = null;
        view7f0a0222.setOnClickListener(null);
        view7f0a0222 = null;
        view7f0a021b.setOnClickListener(null);
        view7f0a021b = null;
    }
}
