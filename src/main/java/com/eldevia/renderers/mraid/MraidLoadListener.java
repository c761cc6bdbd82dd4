package com.eldevia.renderers.mraid;

/**
 * Called by MraidWebViewClient when the page at the base URL finishes loading.
 */
public interface MraidLoadListener {

    // Creative load complete lifecycle events
    void creativeLoadComplete();

}
