/*
 * Relays Flurry native background ad outcomes to a MediaLifeCycleListener. The Flurry SDK calls
 * onFetched and onError directly: a fetch reports loaded with properties built from the renderer's
 * instruction and content, and an error reports a load failure that names the error type.
 * FlurryRenderer's event bus subscribers call handleShown, handleClick and handleDismiss. These
 * log impressions and clicks on the ad object, then notify the listener. A click also opens the
 * ad's landing page with an ACTION_VIEW intent, using the context that was given at load time.
 */
package com.eldevia.mobile.sdk.media.content.impl.flurry;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.flurry.android.ads.FlurryAdErrorType;
import com.flurry.android.ads.FlurryAdNativeBackground;
import com.flurry.android.ads.FlurryAdNativeBackgroundListener;
import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.media.MediaLifeCycleListener;
import com.eldevia.mobile.sdk.media.content.MediaContentProperties;

class FlurryAdListener implements FlurryAdNativeBackgroundListener {
    private final Context context;
    private final MediaLifeCycleListener listener;
    private final Logger logger;
    private FlurryRenderer renderer;

    FlurryAdListener(FlurryRenderer renderer, Context context, MediaLifeCycleListener mediaLifeCycleListener, Logger logger) {
        this.renderer = renderer;
        this.context = context;
        this.listener = mediaLifeCycleListener;
        this.logger = logger;
    }

    @Override
    public void onFetched(FlurryAdNativeBackground nativeAd) {
        // Reads the "headline" asset only for the log line; the load result itself comes from the
        // renderer.
        logger.i("FlurryAdBackgroundListener", "#onFetched", nativeAd.getAsset("headline").getValue());
        MediaContentProperties properties = new MediaContentProperties(renderer.getInstruction(), renderer.getContent());
        listener.onMediatedLoaded(properties);
    }

    @Override
    public void onError(FlurryAdNativeBackground nativeAd, FlurryAdErrorType flurryAdErrorType, int i) {
        // The int from the SDK is logged as-is next to the error type, and only the type goes into
        // the failure message.
        logger.e("FlurryAdBackgroundListener", "onError ", flurryAdErrorType, i);
        listener.onMediatedLoadFailed("Failed to load Flurry Ad with error type [" + flurryAdErrorType + "]");
    }

    void handleClick(FlurryAdNativeBackground adObject) {
        // The click is logged with Flurry and reported to the listener before the browser opens,
        // so both happen even if startActivity then throws.
        adObject.logClick();
        listener.onMediaClicked();
        String adUrl = adObject.getLandingPageUrl();
        logger.i("FlurryAdBackgroundListener", "Opening flurry ad url in browser [" + adUrl + "]");
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(adUrl));
        context.startActivity(intent);
    }

    void handleDismiss() {
        listener.onMediaDismissed();
    }

    void handleShown(FlurryAdNativeBackground adObject) {
        logger.i("FlurryAdBackgroundListener", "#onShow Flurry Native Ad");
        adObject.logImpression();
        listener.onMediaShown();
    }
}
