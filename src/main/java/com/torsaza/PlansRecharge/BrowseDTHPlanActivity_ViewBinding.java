/*
 * Connects BrowseDTHPlanActivity's tab layout, pager and header title fields to views found by id,
 * and routes clicks on the header back image to onBack. unbind undoes all of it.
 */
package com.torsaza.PlansRecharge;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.torsaza.R;

public class BrowseDTHPlanActivity_ViewBinding implements Unbinder {
  private BrowseDTHPlanActivity target;

  private View imHeaderBack;

  @UiThread
  public BrowseDTHPlanActivity_ViewBinding(BrowseDTHPlanActivity target) {
    // The window's decor view is the root in which every id is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrowseDTHPlanActivity_ViewBinding(final BrowseDTHPlanActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is of another type, so a layout
    // mismatch fails here at bind time.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.im_header_back, "method 'onBack'");
    imHeaderBack = view;
    // The debouncing listener drops a click that comes before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BrowseDTHPlanActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.tv_header_title = null;

    // Removing the listener drops the back view's reference to the activity.
    imHeaderBack.setOnClickListener(null);
    imHeaderBack = null;
  }
}
