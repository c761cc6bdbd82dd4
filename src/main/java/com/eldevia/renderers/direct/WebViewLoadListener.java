package com.eldevia.renderers.direct;

/**
 * Called when the page at the creative's base URL finishes loading.
 */
public interface WebViewLoadListener {

    void loadingComplete();
}
