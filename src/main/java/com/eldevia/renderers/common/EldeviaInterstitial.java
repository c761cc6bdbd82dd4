package com.eldevia.renderers.common;

/**
 * Eldevia Mraid API to load and show Mraid Static Ads.
 */
public interface EldeviaInterstitial {

    void setAdListener(final InterstitialAdListener listener);

    void load(String html);

    boolean isLoaded();

    /**
     * Needs content from load() first. CachedWebViewInterstitial throws RenderingException
     * otherwise.
     */
    void show();

    void destroy();
}
