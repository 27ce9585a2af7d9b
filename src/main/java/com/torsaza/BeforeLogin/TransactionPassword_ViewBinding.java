/*
 * Binds TransactionPassword's PIN field and attaches debounced click listeners that call onProceed
 * and onLogin. Both buttons are held only so that unbind can detach their listeners. unbind also
 * nulls the PIN field and the activity reference, and it throws if called a second time.
 */
package com.torsaza.BeforeLogin;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torsaza.R;

public class TransactionPassword_ViewBinding implements Unbinder {
  private TransactionPassword target;

  private View btnProceedView;

  private View btnLoginRedirectView;

  public TransactionPassword_ViewBinding(TransactionPassword target) {
    this(target, target.getWindow().getDecorView());
  }

  public TransactionPassword_ViewBinding(final TransactionPassword target, View source) {
    this.target = target;

    View view;
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    // If btn_proceed or btn_login_redirect is missing from the layout, construction throws, so the
    // activity layout must contain both.
    view = Utils.findRequiredView(source, R.id.btn_proceed, "method 'onProceed'");
    btnProceedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProceed();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_redirect, "method 'onLogin'");
    btnLoginRedirectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogin();
      }
    });
  }

  @Override
  public void unbind() {
    TransactionPassword target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_password = null;

    btnProceedView.setOnClickListener(null);
    btnProceedView = null;
    btnLoginRedirectView.setOnClickListener(null);
    btnLoginRedirectView = null;
  }
}
