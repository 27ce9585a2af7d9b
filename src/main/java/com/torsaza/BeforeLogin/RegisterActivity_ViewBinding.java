/*
 * Assigns RegisterActivity's eight view fields from a root view and sends clicks on the submit
 * button to onRegisterClick. The one-argument constructor uses the activity window's decor view.
 * unbind can run only once: it nulls every field, detaches the submit listener and drops the
 * activity reference. A second call throws IllegalStateException.
 */
package com.torsaza.BeforeLogin;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torsaza.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View btnRegisterSubmitView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required, so a missing id or a view of the wrong type makes construction
    // throw before the activity's onCreate continues.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditText.class);
    target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditText.class);
    target.et_confirm_password = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'et_confirm_password'", EditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.tv_tc_line = Utils.findRequiredViewAsType(source, R.id.tv_tc_line, "field 'tv_tc_line'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    // mDarkBack is taken as a plain View, so its layout element may be any view type.
    target.mDarkBack = Utils.findRequiredView(source, R.id.dark_back, "field 'mDarkBack'");
    // The submit button has no field on the activity and is kept here only for unbind. The
    // debouncing listener ignores repeat taps until the main thread has handled the current one.
    view = Utils.findRequiredView(source, R.id.btn_register_submit, "method 'onRegisterClick'");
    btnRegisterSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterClick();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_name = null;
    target.et_mobile = null;
    target.et_email = null;
    target.et_confirm_password = null;
    target.et_password = null;
    target.tv_tc_line = null;
    target.checkbox = null;
    target.mDarkBack = null;

    btnRegisterSubmitView.setOnClickListener(null);
    btnRegisterSubmitView = null;
  }
}
