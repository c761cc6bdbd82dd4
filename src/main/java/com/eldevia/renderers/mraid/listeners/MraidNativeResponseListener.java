package com.eldevia.renderers.mraid.listeners;

/**
 * Native reaction to one call from the MRAID JavaScript layer.
 */
public interface MraidNativeResponseListener {
    void onEvent();
}
