/*
 * Creates a new MraidCreativeLoader per call, passing the context given at construction along with
 * the base URL, web view and listener.
 */
package com.eldevia.renderers.mraid;

import android.content.Context;
import android.webkit.WebView;

class MraidLoaderFactory {

    private final Context context;

    MraidLoaderFactory(Context context) {
        this.context = context;
    }

    public MraidCreativeLoader createLoader(String baseUrl, WebView webView, MraidLoadListener listener) {
        return new MraidCreativeLoader(baseUrl, context, webView, listener);
    }

}
