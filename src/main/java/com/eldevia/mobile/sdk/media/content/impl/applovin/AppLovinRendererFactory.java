package com.eldevia.mobile.sdk.media.content.impl.applovin;

import android.support.annotation.NonNull;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.domain.MediaInstruction;
import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;

/**
 * Factory for AppLovin media content renderer.
 *
 * Presumes that plan repository is correctly set up and one can lazy get-plan phase.
 */
public class AppLovinRendererFactory {

    private final Logger logger;
    private final EntityRepository<Plan> planRepository;

    public AppLovinRendererFactory(Logger logger, EntityRepository<Plan> planRepository) {
        this.logger = logger;
        this.planRepository = planRepository;
    }

    public AppLovinRenderer createNew(@NonNull MediaInstruction instruction) {
        // The plan is fetched from the repository on every creation, not once when the factory is
        // built.
        return new AppLovinRenderer(instruction, logger, planRepository.get());
    }
}
