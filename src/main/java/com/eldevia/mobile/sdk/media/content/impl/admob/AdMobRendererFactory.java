/*
 * Builds AdMobRenderer instances, each with a new AdMob interstitial from InterstitialFactory,
 * while every renderer it creates shares one request adapter and one logger. Because the
 * interstitial is made per call, renderers do not share loaded ad state, and the instruction alone
 * decides the ad unit id the renderer later uses.
 */
package com.eldevia.mobile.sdk.media.content.impl.admob;

import android.support.annotation.NonNull;

import com.google.android.gms.ads.InterstitialAd;
import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.domain.MediaInstruction;
import com.eldevia.mobile.sdk.media.content.impl.InterstitialFactory;

public class AdMobRendererFactory {
    private final AdMobMediaRequestAdapter requestAdapter;
    private InterstitialFactory interstitialFactory;
    private final Logger logger;

    public AdMobRendererFactory(AdMobMediaRequestAdapter requestAdapter,
                                InterstitialFactory interstitialFactory,
                                Logger logger) {
        this.requestAdapter = requestAdapter;
        this.interstitialFactory = interstitialFactory;
        this.logger = logger;
    }

    public AdMobRenderer createNew(@NonNull MediaInstruction instruction) {
        InterstitialAd interstitialAd = interstitialFactory.createAdmobInterstitial();
        return new AdMobRenderer(instruction, interstitialAd, requestAdapter, logger);
    }
}
