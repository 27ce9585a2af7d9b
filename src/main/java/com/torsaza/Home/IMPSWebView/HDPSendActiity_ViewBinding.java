package com.torsaza.Home.IMPSWebView;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torsaza.R;

/**
 * Wires HDPSendActiity's views and click handlers from a root view and later tears them down. The
 * constructor looks up six views by id into the activity's fields and attaches debouncing
 * listeners that call onBack and onUpdate. unbind clears the fields and listeners and may run only
 * once per instance.
 */
public class HDPSendActiity_ViewBinding implements Unbinder {
  private HDPSendActiity target;

  /**
   * Kept so that unbind can remove the listener from the back view.
   */
  private View view7f0800bc;

  /**
   * The update button, held for the same reason.
   */
  private View view7f080057;

  public HDPSendActiity_ViewBinding(HDPSendActiity target) {
    // With no root given, the window's decor view is searched, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  public HDPSendActiity_ViewBinding(final HDPSendActiity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of another type throws instead of leaving
    // the field null.
    target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
    target.tv_main_blnc = Utils.findRequiredViewAsType(source, R.id.tv_main_blnc, "field 'tv_main_blnc'", TextView.class);
    target.tv_tran_charge = Utils.findRequiredViewAsType(source, R.id.tv_tran_charge, "field 'tv_tran_charge'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditText.class);
    target.et_account_number = Utils.findRequiredViewAsType(source, R.id.et_account_number, "field 'et_account_number'", EditText.class);
    view = Utils.findRequiredView(source, R.id.im_header_back, "method 'onBack'");
    view7f0800bc = view;
    // ButterKnife's debouncing listener collapses rapid repeat clicks before they reach onBack or
    // onUpdate.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_update_profile, "method 'onUpdate'");
    view7f080057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdate();
      }
    });
  }

  @Override
  public void unbind() {
    HDPSendActiity target = this.target;
    // Clearing target first makes a second unbind fail at once with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_header_title = null;
    target.tv_main_blnc = null;
    target.tv_tran_charge = null;
    target.et_name = null;
    target.et_mobile = null;
    target.et_account_number = null;

    view7f0800bc.setOnClickListener(null);
    view7f0800bc = null;
    view7f080057.setOnClickListener(null);
    view7f080057 = null;
  }
}
