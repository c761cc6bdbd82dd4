// Stand-in for MoPub's mobileads.CustomEventInterstitial: the events an interstitial reports to its
// listener.
package com.mopub.mobileads;

public abstract class CustomEventInterstitial {

    public interface CustomEventInterstitialListener {
        void onInterstitialLoaded();

        void onInterstitialFailed(MoPubErrorCode errorCode);

        void onInterstitialShown();

        void onInterstitialClicked();

        void onLeaveApplication();

        void onInterstitialDismissed();
    }
}
