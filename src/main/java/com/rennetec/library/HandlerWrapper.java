/*
 * Passes postDelayed and removeCallbacks straight through to one Handler, so callers can be handed
 * this object in place of the Handler itself.
 */
package com.rennetec.library;

import android.os.Handler;

/**
 * Posts to a Handler.
 */
public class HandlerWrapper {

    private final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }

    public void removeCallbacks(Runnable runnable) {
        handler.removeCallbacks(runnable);
    }

    public void postDelayed(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }
}
