/*
 * Connects WaterActivity's annotated fields and click handlers to its views. The constructor looks
 * up four views by id and stores them in the activity's fields. It also wires btn_submit to
 * submitClick and im_header_back to onBack through debouncing listeners. unbind reverses this
 * once, clearing the fields and both listeners; a second call throws IllegalStateException.
 */
package com.torsaza.Home.Water;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torsaza.R;

public class WaterActivity_ViewBinding implements Unbinder {
  private WaterActivity target;

  private View view2131230806;

  private View view2131230908;

  public WaterActivity_ViewBinding(WaterActivity target) {
    // The window's decor view is the search root, so the content view must be set before binding,
    // as onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  public WaterActivity_ViewBinding(final WaterActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field when the id is missing or the view has
    // a different type.
    target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
    target.et_mobile_number = Utils.findRequiredViewAsType(source, R.id.et_mobile_number, "field 'et_mobile_number'", EditText.class);
    target.sp_mobile = Utils.findRequiredViewAsType(source, R.id.sp_mobile, "field 'sp_mobile'", Spinner.class);
    target.et_amount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'et_amount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submitClick'");
    view2131230806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.im_header_back, "method 'onBack'");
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
    WaterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_header_title = null;
    target.et_mobile_number = null;
    target.sp_mobile = null;
    target.et_amount = null;

    view2131230806.setOnClickListener(null);
    view2131230806 = null;
    view2131230908.setOnClickListener(null);
    view2131230908 = null;
  }
}
