package com.flurry.android.ads;

/**
 * Receives the outcome of a FlurryAdNativeBackground fetch, on the main thread. onError carries
 * the step that failed and the SDK's error code.
 */
public interface FlurryAdNativeBackgroundListener {

    void onFetched(FlurryAdNativeBackground nativeAd);

    void onError(FlurryAdNativeBackground nativeAd, FlurryAdErrorType errorType, int errorCode);
}
