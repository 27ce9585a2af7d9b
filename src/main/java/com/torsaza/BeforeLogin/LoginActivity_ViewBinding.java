/*
 * Connects a LoginActivity to its layout. It finds the username and password fields and wires the
 * login and create-account buttons to loginClick and onCreateClick. unbind reverses this by
 * clearing the fields and detaching both listeners.
 */
package com.torsaza.BeforeLogin;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torsaza.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    private View view7f080050;
    private View view7f08004d;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Searches from the window's decor view, so setContentView must have run first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        target.et_username = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'et_username'", EditText.class);
        target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_login, "method 'loginClick'");
        view7f080050 = view;
        // ButterKnife's DebouncingOnClickListener ignores rapid repeat clicks, on top of the
        // 3-second check in loginClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.loginClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_create_account, "method 'onCreateClick'");
        view7f08004d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCreateClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind throws, since the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_username = null;
        target.et_password = null;

        // Detaching the listeners stops the buttons from calling into the activity after
        // unbinding.
        view7f080050.setOnClickListener(null);
        view7f080050 = null;
        view7f08004d.setOnClickListener(null);
        view7f08004d = null;
    }
}
