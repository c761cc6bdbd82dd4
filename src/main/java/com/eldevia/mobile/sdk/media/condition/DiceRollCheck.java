package com.eldevia.mobile.sdk.media.condition;

import com.eldevia.logging.Logger;
import com.eldevia.logging.aspect.PerformanceTrace;
import com.eldevia.mobile.sdk.api.model.AdFrequencyPreference;
import com.eldevia.mobile.sdk.data.cache.MediaCacheContentTypes;
import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.service.adfrequency.AdFrequencyPreferenceService;

/**
 * Random gate on showing media. The dice roll applies only when the user's preference is not ads
 * only and the cache holds no content.
 */
class DiceRollCheck extends AbstractMediaOpportunityCondition {
    private final Logger logger;
    private final EntityRepository<Plan> planRepository;
    private final MediaCacheContentTypes contentTypes;
    private final AdFrequencyPreferenceService adFrequencyService;

    DiceRollCheck(Logger logger, EntityRepository<Plan> planRepository,
                  MediaCacheContentTypes contentTypes, AdFrequencyPreferenceService adFrequencyService) {
        this.logger = logger;
        this.planRepository = planRepository;
        this.contentTypes = contentTypes;
        this.adFrequencyService = adFrequencyService;
    }

    @PerformanceTrace(tag = "DiceRollCheck")
    @Override
    public boolean passes() {

        // if the user's ad frequency preference is ADS_ONLY, then we will always pass
        if (AdFrequencyPreference.ADS_ONLY == adFrequencyService.getAdFrequencyPreference()) {
            logger.d("DiceRollCheck", "User Ad Frequency preference set to [" + AdFrequencyPreference.ADS_ONLY
                    + "] . We always want to show.");
            return true;
        } else if (contentTypes.containsContent()) {
            // If the cache has content, we always want to show it
            logger.d("DiceRollCheck", "Cache contains CONTENT ... no need for dice roll. We always want to show.");
            return true;
        } else {
            logger.d("DiceRollCheck", "Cache contains Ad ... User Ad Frequency is NOT "
                    + "[" + AdFrequencyPreference.ADS_ONLY + "]. Rolling dice now.");
            // Math.random() returns a value in [0, 1). A display probability of 0.25 passes about
            // one call in four, 1.0 always passes and 0 never does. A missing plan always fails.
            return (planRepository.get() != null
                    && (planRepository.get().getDisplayProbabilityPerUnlock().doubleValue() > Math.random()));
        }
    }

    @Override
    public String getIneligibleReason() {
        return "diceRollCheckFailed";
    }
}
