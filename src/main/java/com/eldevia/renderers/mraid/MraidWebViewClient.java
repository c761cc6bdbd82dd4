/*
 * WebViewClient for MRAID creatives that logs each navigation and load callback and otherwise
 * keeps default WebView behaviour. It sends market links to an app able to open them, and signals
 * the load listener once the page for the base URL has finished.
 */
package com.eldevia.renderers.mraid;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.support.annotation.VisibleForTesting;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.eldevia.logging.Logger;

class MraidWebViewClient extends WebViewClient {

    private final String baseUrl;
    @VisibleForTesting
    private final MraidLoadListener listener;

    private Logger logger = Logger.getInstance();

    MraidWebViewClient(String baseUrl, MraidLoadListener listener) {
        this.baseUrl = baseUrl;
        this.listener = listener;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        logger.i("MraidWebViewClient", "#shouldOverrideUrlLoading : " + url);

        Uri uri = Uri.parse(url);
        if (uri.getScheme().equals("market")) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(uri);
                view.getContext().startActivity(intent);
                return true;
            } catch (ActivityNotFoundException e) {
                view.loadUrl("http://play.google.com/store/apps/" + uri.getHost() + "?" + uri.getQuery());
                return true;
            }
        } else {
            // Every other scheme keeps WebViewClient's default handling.
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        logger.i("MraidWebViewClient", "#onLoadResource : " + url);
        super.onLoadResource(view, url);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        logger.i("MraidWebViewClient", "#onReceivedSslError : " + error);
        super.onReceivedSslError(view, handler, error);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        logger.i("MraidWebViewClient", "#onReceivedError : " + failingUrl + ", " + description);
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        logger.i("MraidWebViewClient", "#onPageFinished : " + url);
        // Exact string match: only the page loaded at the base URL, which MraidCreativeLoader uses
        // for its data, triggers the listener; later navigations to other URLs do not.
        if (url.equals(baseUrl)) {
            listener.creativeLoadComplete();
        }
        super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        logger.i("MraidWebViewClient", "#onPageStarted : " + url);
        super.onPageStarted(view, url, favicon);
    }
}
