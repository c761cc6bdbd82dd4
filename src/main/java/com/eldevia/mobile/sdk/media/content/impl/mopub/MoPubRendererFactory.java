/*
 * Builds one MoPub renderer per instruction, asking the interstitial factory for a fresh MoPub
 * interstitial each time and sharing the logger, activation repository and parameter-string helper
 * across all renderers.
 */
package com.eldevia.mobile.sdk.media.content.impl.mopub;

import android.support.annotation.NonNull;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.domain.ActivationEntity;
import com.eldevia.mobile.sdk.data.domain.MediaInstruction;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.data.util.ParameterStringUtil;
import com.eldevia.mobile.sdk.media.content.impl.InterstitialFactory;

public class MoPubRendererFactory{

    private InterstitialFactory interstitialFactory;
    private final Logger logger;
    private EntityRepository<ActivationEntity> activationRepository;
    private ParameterStringUtil parameterStringUtil;

    public MoPubRendererFactory(final InterstitialFactory interstitialFactory, Logger logger, final EntityRepository<ActivationEntity> activationRepository, final ParameterStringUtil parameterStringUtil) {
        this.interstitialFactory = interstitialFactory;
        this.logger = logger;
        this.activationRepository = activationRepository;
        this.parameterStringUtil = parameterStringUtil;
    }

    public MoPubRenderer createNew(@NonNull final MediaInstruction instruction) {
        // The interstitial is created here, before any load, so each renderer holds its own
        // interstitial from construction until destroyInterstitial.
        return new MoPubRenderer(instruction, interstitialFactory.createMoPubInterstitial(instruction), this.logger, activationRepository, parameterStringUtil);
    }

}
