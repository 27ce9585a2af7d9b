/*
 * Connects BrowsePlanActivity's tab layout, pager and header title fields to their views by id,
 * and sends clicks on the header back image to onBack. unbind reverses these links.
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

public class BrowsePlanActivity_ViewBinding implements Unbinder {
  private BrowsePlanActivity target;

  private View imHeaderBack;

  @UiThread
  public BrowsePlanActivity_ViewBinding(BrowsePlanActivity target) {
    // Searches for the ids inside the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrowsePlanActivity_ViewBinding(final BrowsePlanActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes the lookup throw immediately instead of
    // leaving the field null.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.im_header_back, "method 'onBack'");
    imHeaderBack = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled.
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
    BrowsePlanActivity target = this.target;
    // A second unbind is rejected with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.tv_header_title = null;

    // Clearing the listener stops the back view from holding the activity.
    imHeaderBack.setOnClickListener(null);
    imHeaderBack = null;
  }
}
