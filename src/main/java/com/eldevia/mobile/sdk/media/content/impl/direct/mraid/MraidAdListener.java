/*
 * Relays the MRAID interstitial's callbacks to a MediaLifeCycleListener, logging each one through
 * MraidLogger before passing it on. A load success becomes a MediaContentProperties built from the
 * instruction and content captured at construction. A failure passes the renderer's error text on
 * unchanged. Shown, clicked and dismissed map one to one onto the listener's media events.
 */
package com.eldevia.mobile.sdk.media.content.impl.direct.mraid;

import android.content.Context;

import com.eldevia.logging.aspect.StopPerformanceTrace;
import com.eldevia.mobile.sdk.data.domain.MediaInstruction;
import com.eldevia.mobile.sdk.media.MediaLifeCycleListener;
import com.eldevia.mobile.sdk.media.content.MediaContentProperties;
import com.eldevia.renderers.common.InterstitialAdListener;
import com.eldevia.renderers.mraid.util.MraidLogger;

class MraidAdListener implements InterstitialAdListener {

    private final MediaLifeCycleListener listener;
    private final Context context;
    /**
     * The markup the renderer was asked to load, returned with the instruction so the listener
     * receives exactly what was loaded.
     */
    private final String content;
    private MediaInstruction instruction;

    MraidAdListener(MediaLifeCycleListener lifeCycleListener, Context context,
                    String content, MediaInstruction instruction) {
        this.listener = lifeCycleListener;
        this.context = context;
        this.content = content;
        this.instruction = instruction;
    }

    @Override
    public void onFailed(String errorMessage) {
        MraidLogger.i("MraidRenderer#onFailed(" + errorMessage + ")");
        listener.onMediatedLoadFailed(errorMessage);
    }

    @Override
    public void onLoaded() {
        MraidLogger.i("MraidRenderer#onLoaded()");
        // A new properties object is built on every onLoaded call, so a repeated load signal
        // reports the same instruction and content again.
        listener.onMediatedLoaded(new MediaContentProperties(instruction, content));
    }

    @Override
    @StopPerformanceTrace(tag = "ShowMraid")
    public void onShown() {
        MraidLogger.i("MraidRenderer#onShown()");
        listener.onMediaShown();
    }

    @Override
    public void onClicked() {
        MraidLogger.i("MraidRenderer#onClicked()");
        listener.onMediaClicked();
    }

    @Override
    public void onDismissed() {
        MraidLogger.i("MraidRenderer#onDismissed()");
        listener.onMediaDismissed();
    }
}
