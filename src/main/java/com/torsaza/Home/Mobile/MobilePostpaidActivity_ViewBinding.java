/*
 * Butter Knife binding for MobilePostpaidActivity. The constructor looks up the four annotated
 * views in source and stores them in the activity's fields. It then attaches click listeners to
 * the back, cancel and submit views, which call onBack, onCancel and submitClick. unbind reverses
 * this by nulling the fields and detaching the listeners, and it may be called only once.
 */
package com.torsaza.Home.Mobile;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torsaza.R;

public class MobilePostpaidActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the fields; set to null on unbind, which marks the bindings as
   * cleared.
   */
  private MobilePostpaidActivity target;

  /**
   * The clicked views are kept only so unbind can remove their listeners.
   */
  private View imHeaderBackView;
  private View imCancelView;
  private View btnSubmitView;

  public MobilePostpaidActivity_ViewBinding(MobilePostpaidActivity target) {
    // Binds against the window's decor view, so the layout must already be set, as onCreate does
    // before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public MobilePostpaidActivity_ViewBinding(final MobilePostpaidActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the string
    // names the field in that message.
    target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
    target.et_mobile_number = Utils.findRequiredViewAsType(source, R.id.et_mobile_number, "field 'et_mobile_number'", EditText.class);
    target.sp_mobile = Utils.findRequiredViewAsType(source, R.id.sp_mobile, "field 'sp_mobile'", Spinner.class);
    target.et_amount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'et_amount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.im_header_back, "method 'onBack'");
    imHeaderBackView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one is
    // handled; submitClick adds its own 3-second guard on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.im_cancel, "method 'onCancel'");
    imCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submitClick'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitClick();
      }
    });
  }

  @Override
  public void unbind() {
    MobilePostpaidActivity target = this.target;
    // A second unbind fails here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_header_title = null;
    target.et_mobile_number = null;
    target.sp_mobile = null;
    target.et_amount = null;

    imHeaderBackView.setOnClickListener(null);
    imHeaderBackView = null;
    imCancelView.setOnClickListener(null);
    imCancelView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
