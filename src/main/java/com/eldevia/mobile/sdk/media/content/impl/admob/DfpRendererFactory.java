/*
 * Creates DfpRenderer instances by asking InterstitialFactory for a new PublisherInterstitialAd
 * built from the instruction on each call, with one logger shared across all renderers. Each
 * renderer gets its own ad, so loaded state is never shared between renderers made here, and the
 * same instruction goes to both the interstitial factory and the renderer.
 */
package com.eldevia.mobile.sdk.media.content.impl.admob;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.domain.MediaInstruction;
import com.eldevia.mobile.sdk.media.content.impl.InterstitialFactory;

public class DfpRendererFactory {
    private Context context;
    private final Logger logger;
    private InterstitialFactory interstitialFactory;

    public DfpRendererFactory(Context context, Logger logger, InterstitialFactory interstitialFactory) {
        this.context = context;
        this.logger = logger;
        this.interstitialFactory = interstitialFactory;
    }

    public DfpRenderer createNew(@NonNull MediaInstruction instruction) {
        PublisherInterstitialAd interstitialAd = interstitialFactory.createDfpInterstitial(instruction);
        return new DfpRenderer(instruction, interstitialAd, logger);
    }
}
