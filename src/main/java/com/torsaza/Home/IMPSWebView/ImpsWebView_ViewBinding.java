package com.torsaza.Home.IMPSWebView;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsaza.R;

/**
 * Binds ImpsWebView's progress bar and WebView from a root view and clears them on unbind, which
 * may run only once per instance. Each lookup throws if the id is absent or the view has the wrong
 * type.
 */
public class ImpsWebView_ViewBinding implements Unbinder {
  private ImpsWebView target;

  public ImpsWebView_ViewBinding(ImpsWebView target) {
    // The decor view is searched, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ImpsWebView_ViewBinding(ImpsWebView target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.circle_progress, "field 'progressBar'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview_imps, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    ImpsWebView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.webView = null;
  }
}
