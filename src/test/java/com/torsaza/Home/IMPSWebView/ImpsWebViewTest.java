/*
 * Tests the IMPS web screen: it gets a key from StandIn for the stored user and loads the IMPS
 * page with that key as the UserId query, or shows a toast and loads nothing when the key is
 * refused. Load errors open NoInternetConnectionActivity only when the failing request is for the
 * main frame. The error tests call the WebView's client directly with hand-built request and error
 * objects.
 */
package com.torsaza.Home.IMPSWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.torsaza.Home.NoInternetConnectionActivity;
import com.torsaza.R;
import com.torsaza.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ImpsWebViewTest {

    @Before
    public void setUp() {
        StandIn.restart();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("user_id", "1001").putString("SP_MOBILE", "9876543210")
                .putString("USERTRANSPASS", "1234").commit();
    }

    /** A request for the page itself, or for one of its images or scripts. */
    private static WebResourceRequest request(boolean page) {
        // Only isForMainFrame differs between the two kinds of request; the URL and the other
        // members are fixed.
        return new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse("https://wallet-service.example/IMPS/AddSender");
            }

            public boolean isForMainFrame() {
                return page;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return false;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return Map.of();
            }
        };
    }

    /**
     * One error object serves both calls, so any difference in outcome comes from the request's
     * main-frame flag.
     */
    private static final WebResourceError OFFLINE = new WebResourceError() {
        public int getErrorCode() {
            return -2;
        }

        public CharSequence getDescription() {
            return "net::ERR_INTERNET_DISCONNECTED";
        }
    };

    @Test
    public void opensTheImpsPageWithTheKeyFromTheStandIn() {
        ImpsWebView activity = Robolectric.buildActivity(ImpsWebView.class).setup().get();
        WebView web = activity.findViewById(R.id.webview_imps);

        StandIn.waitUntil("the page", () -> shadowOf(web).getLastLoadedUrl() != null);
        // The URL is passed as the failure message so a mismatch shows what was loaded; the key
        // must be 32 lowercase hex characters.
        assertTrue(shadowOf(web).getLastLoadedUrl(),
                shadowOf(web).getLastLoadedUrl().matches("https://wallet-service\\.example/IMPS/AddSender\\?UserId=[0-9a-f]{32}"));
    }

    @Test
    public void aPageLoadErrorOpensTheNoConnectionScreenAndAFailedImageDoesNot() {
        ImpsWebView activity = Robolectric.buildActivity(ImpsWebView.class).setup().get();
        WebView web = activity.findViewById(R.id.webview_imps);
        StandIn.waitUntil("the page", () -> shadowOf(web).getLastLoadedUrl() != null);

        // The subresource failure comes first, because after a page failure the screen would
        // already be finishing and this check would prove nothing.
        shadowOf(web).getWebViewClient().onReceivedError(web, request(false), OFFLINE);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        shadowOf(web).getWebViewClient().onReceivedError(web, request(true), OFFLINE);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NoInternetConnectionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("No Internet Connection!", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRefusedKeyIsToldAndNoPageOpens() {
        // Replacing user id 1001 with 4040 makes StandIn refuse the key, so the screen must show a
        // toast and never load a URL.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("user_id", "4040").commit();
        ImpsWebView activity = Robolectric.buildActivity(ImpsWebView.class).setup().get();

        StandIn.waitUntil("a toast", () -> ShadowToast.getLatestToast() != null);
        assertEquals("Unknown user.", ShadowToast.getTextOfLatestToast());
        // The last loaded URL stays null when the screen never called loadUrl.
        assertNull(shadowOf((WebView) activity.findViewById(R.id.webview_imps)).getLastLoadedUrl());
    }
}
