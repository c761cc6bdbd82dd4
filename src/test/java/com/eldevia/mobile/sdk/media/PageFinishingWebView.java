/*
 * Replaces Robolectric's WebView shadow for the tests that name it in @Config. After each
 * loadDataWithBaseURL call, the WebView client's onPageFinished is called with the base URL as the
 * page address.
 */
package com.eldevia.mobile.sdk.media;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

/** A WebView that, like the platform's, reports the page finished after loading data (Robolectric's never does). */
@Implements(WebView.class)
public class PageFinishingWebView extends ShadowWebView {
    @RealObject private WebView webView;

    @Implementation
    @Override
    protected void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        // Posting to the main looper delivers the callback after the load call returns, on the
        // next looper idle such as SdkOnBackend.await performs. The client is read at that moment,
        // so a client set after loading still receives the callback. A WebView with no client
        // receives nothing.
        new Handler(Looper.getMainLooper()).post(() -> {
            WebViewClient client = getWebViewClient();
            if (client != null) client.onPageFinished(webView, baseUrl);
        });
    }
}
