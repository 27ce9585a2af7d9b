/*
 * Opens the IMPS sender page in a WebView after getting a key for it. onCreate reads the Wi-Fi MAC
 * address and sends it with the stored user_id through postOpenWeb. The observer on
 * getImpsKeyResult then either loads the page, using the returned description as the UserId query
 * value, or shows the error. The WebViewClient keeps followed links inside this WebView and hides
 * the spinner when a page finishes. It sends a failed main-page load to the no-connection screen.
 */
package com.torsaza.Home.IMPSWebView;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torsaza.Data.Resource;
import com.torsaza.Home.NoInternetConnectionActivity;
import com.torsaza.Model.RechargeViewModel;
import com.torsaza.R;
import com.torsaza.Utility.BaseActivity;
import com.torsaza.Utility.Utils;

public class ImpsWebView extends BaseActivity {
    @BindView(R.id.webview_imps)
    WebView webView;

    private RechargeViewModel rechargeViewModel;
    @BindView(R.id.circle_progress)
    ProgressBar progressBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        rechargeViewModel = ViewModelProviders.of(this).get(RechargeViewModel.class);

        WifiManager manager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = manager.getConnectionInfo();
        // The address is read once, at create time, and passed to postOpenWeb as it comes back.
        String address = info.getMacAddress();
        rechargeViewModel.postOpenWeb(prefs.getString("user_id", ""), address);
        rechargeViewModel.getImpsKeyResult().observe(this, result -> {
            if (result == null) return;
            if (result.status == Resource.Status.SUCCESS && result.data != null) {
                // Only statusApi "1" loads the page; any other status hides the spinner and shows
                // the description, leaving the WebView empty.
                if(result.data.getStatusApi().equalsIgnoreCase("1")){
                    // The description is appended without encoding, so the UserId value is exactly
                    // the text the server sent.
                    webView.loadUrl("https://wallet-service.example/IMPS/AddSender?UserId=" + result.data.getDescription());
                }else{
                    progressBar.setVisibility(View.GONE);
                    Utils.toastLong(this,result.data.getDescription());
                }
            } else if (result.status != Resource.Status.LOADING) {
                // The spinner is hidden here on failure, above on a refused key, and otherwise
                // only when a page finishes loading.
                progressBar.setVisibility(View.GONE);

                Utils.toastShort(this,result.message);

            }

        });

        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);

        // Observers added in onCreate get values only once the activity is started, so this client
        // is already set when the observer calls loadUrl.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // invalidateOptionsMenu asks the activity to rebuild its menu at each page start
                // and finish.
                invalidateOptionsMenu();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the url here and returning true keeps every followed link in this
                // WebView instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hiding the spinner on every finish also covers pages reached through links.
                progressBar.setVisibility(View.GONE);
                invalidateOptionsMenu();
            }

            // This overload is called for failed subresources as well as the main page. Only a
            // failed main page closes this screen and opens the no-connection screen.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (!request.isForMainFrame()) {
                    return;
                }
                progressBar.setVisibility(View.GONE);
                Utils.toastLong(getApplicationContext(), "No Internet Connection!");
                // The title extra is "LIC", and finish removes this screen, so going back from the
                // no-connection screen does not return here.
                startActivity(new Intent(getApplicationContext(), NoInternetConnectionActivity.class)
                        .putExtra("title", "LIC"));
                finish();
            }
        });
    }
}
