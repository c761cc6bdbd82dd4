package com.eldevia.renderers.direct;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Loads an HTML creative as it is (no MRAID script) under the base URL, and reports when the page
 * at that URL has finished.
 */
public class HtmlCreativeLoader {

    private final String baseUrl;
    private final WebViewLoadListener listener;

    HtmlCreativeLoader(String baseUrl, WebViewLoadListener listener) {
        this.baseUrl = baseUrl;
        this.listener = listener;
    }

    public void loadHtml(WebView webView, String html) {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (baseUrl.equals(url)) {
                    listener.loadingComplete();
                }
                super.onPageFinished(view, url);
            }
        });
        webView.loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", null);
    }
}
