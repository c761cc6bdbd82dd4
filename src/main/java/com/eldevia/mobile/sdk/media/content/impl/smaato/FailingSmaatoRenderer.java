package com.eldevia.mobile.sdk.media.content.impl.smaato;

import android.content.Context;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.domain.MediaInstruction;
import com.eldevia.mobile.sdk.media.MediaLifeCycleListener;
import com.eldevia.mobile.sdk.media.content.MediaRequest;

/**
 * Allows to have multiple Smaato renderer instances. However only one {@link RealSmaatoRenderer}
 * instance is provided. If any other is required a Failing implementation is provided.
 */
 public class FailingSmaatoRenderer extends AbstractSmaatoRenderer {
    private final Logger logger;

    FailingSmaatoRenderer(final MediaInstruction mediaInstruction, final Logger logger) {
        super(mediaInstruction);
        this.logger = logger;
    }

    @Override
    public void setContent(final String s) {
    }

    @Override
    public void load(final Context context, final MediaRequest request, final MediaLifeCycleListener listener) {
        // Every load fails at once. Only the renderer holding the provider's single slot talks to
        // Smaato.
        listener.onMediatedLoadFailed("FailingSmaatoRenderer - intentionally failing media load");
    }

    @Override
    public void cleanupAfterLoad() {
        // Cleanup not required, is failing
    }

    @Override
    public boolean isMediaLoaded() {
        // Is not loaded
        return false;
    }

    @Override
    protected void destroyInterstitial() {
        // This only logs. Nothing is destroyed, and the provider's slot is not released here.
        logger.i("FailingSmaatoRenderer", "destroyInterstitial.@" + this );
    }

    @Override
    protected void showInterstitial(Context context, MediaLifeCycleListener listener) {
        // Showing always fails, because this renderer never loads an ad.
        listener.onMediaShowFailed("FailingSmaatoRenderer no showInterstitial function.");
    }
}
