package com.eldevia.mobile.sdk.media.content.impl.smaato;

/**
 * Notified when the interstitial of a {@link RealSmaatoRenderer} has been destroyed (see {@link
 * RealSmaatoRenderer#destroyInterstitial()}), so that a new real renderer may be provided.
 */
public interface DestroyListener {
    /**
     * Called once the real renderer's interstitial is destroyed, so the provider can hand out a
     * real renderer again.
     */
    void rendererDestroyed();
}
