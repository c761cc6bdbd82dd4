package com.eldevia.renderers.common;

/**
 * Ad interface for listening to interstitial ad lifecycle
 * events.
 */
public interface InterstitialAdListener {
    /**
     * Called when interstitial ad fails to load.
     *
     * @param reason the failure reason.
     */
    public void onFailed(String reason);

    /**
     * Called when interstitial ad has been successfully loaded.
     */
    public void onLoaded();

    /**
     * Called when interstitial ad has been presented to the user successfully.
     */
    public void onShown();

    /**
     * Called when interstitial ad has been clicked.
     */
    public void onClicked();

    /**
     * Called when interstitial ad has been dismissed.
     */
    public void onDismissed();
}
