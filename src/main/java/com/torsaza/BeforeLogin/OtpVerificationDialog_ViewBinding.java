/*
 * Wires an OtpVerificationDialog's views into its fields and sends taps on the resend and proceed
 * buttons to the dialog's handlers. The one-argument constructor searches the dialog window's
 * decor view, and the two-argument one takes any root view. unbind undoes the wiring once: it
 * nulls the dialog's fields, detaches both listeners and drops the dialog reference, so a second
 * call throws IllegalStateException.
 */
package com.torsaza.BeforeLogin;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torsaza.R;

public class OtpVerificationDialog_ViewBinding implements Unbinder {
  private OtpVerificationDialog target;

  private View btnResendOtpView;

  private View btnProceedView;

  public OtpVerificationDialog_ViewBinding(OtpVerificationDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public OtpVerificationDialog_ViewBinding(final OtpVerificationDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has the wrong type, so the
    // layout must contain the OTP field, the timer text and both buttons.
    target.edOtp = Utils.findRequiredViewAsType(source, R.id.ed_otp, "field 'edOtp'", EditText.class);
    target.tvRemainingTime = Utils.findRequiredViewAsType(source, R.id.tv_remaining_time, "field 'tvRemainingTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_resend_otp, "field 'btnResendOtp' and method 'onResendOtpClick'");
    target.btnResendOtp = Utils.castView(view, R.id.btn_resend_otp, "field 'btnResendOtp'", Button.class);
    btnResendOtpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResendOtpClick();
      }
    });
    // The proceed button has no field on the dialog. It is kept here only so that unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_proceed, "method 'onProceedClick'");
    btnProceedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProceedClick();
      }
    });
  }

  @Override
  public void unbind() {
    OtpVerificationDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edOtp = null;
    target.tvRemainingTime = null;
    target.btnResendOtp = null;

    btnResendOtpView.setOnClickListener(null);
    btnResendOtpView = null;
    btnProceedView.setOnClickListener(null);
    btnProceedView = null;
  }
}
