/*
 * Loads an MRAID creative into a web view with the bundled MRAID script placed in front of it.
 * load reads the raw mraid resource as text, wraps it in a script tag ahead of the creative HTML
 * and loads the result at the base URL, after installing a MraidWebViewClient that reports
 * completion to the listener.
 */
package com.eldevia.renderers.mraid;

import android.content.Context;
import android.support.annotation.NonNull;
import android.webkit.WebView;

import com.eldevia.logging.aspect.StartPerformanceTrace;
import com.eldevia.renderers.mraid.util.CloseableUtility;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

class MraidCreativeLoader {

    private final Context context;
    private final String baseUrl;
    private final WebView webView;
    private final MraidLoadListener listener;

    MraidCreativeLoader(
            String baseUrl,
            Context context,
            WebView webView,
            MraidLoadListener listener) {
        this.baseUrl = baseUrl;
        this.context = context;
        this.webView = webView;
        this.listener = listener;
    }

    @StartPerformanceTrace(tag="LoadCreative")
    public void load(String creative) {
        String mraidSDK = readRawResource(R.raw.mraid);
        loadHtmlWithScript(mraidSDK, creative);
    }

    private String readRawResource(int resourceId) {
        try {
            return readRawText(resourceId);
        } catch (IOException e) {
            // Read failures surface as an unchecked exception from load, so nothing is loaded into
            // the web view.
            throw new RuntimeException(e);
        }
    }

    private void loadHtmlWithScript(String javascript, String creativeHtmlContent) {
        // Installed before loading so the client sees the page for the base URL finish.
        webView.setWebViewClient(new MraidWebViewClient(baseUrl, listener));

        String data = "<script type=\"text/javascript\">"+ javascript +"</script>\n" + creativeHtmlContent;
        webView.loadDataWithBaseURL(baseUrl, data, "text/html", "UTF-8", null);
    }

    @NonNull
    private String readRawText(int resourceId) throws IOException {
        InputStream inputStream = context.getResources().openRawResource(resourceId);
        BufferedReader in =
                new BufferedReader(new InputStreamReader(inputStream));
        String line;
        StringBuilder buffer = new StringBuilder();
        while ((line = in.readLine()) != null) buffer.append(line).append("\n");
        CloseableUtility.closeSafely(in);
        return buffer.toString();
    }
}
