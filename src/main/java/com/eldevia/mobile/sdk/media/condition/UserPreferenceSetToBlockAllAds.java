/*
 * Condition that fails when the ad frequency preference is NO_ADS and passes for every other
 * value, logging each step under one tag.
 */
package com.eldevia.mobile.sdk.media.condition;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.api.model.AdFrequencyPreference;
import com.eldevia.mobile.sdk.service.adfrequency.AdFrequencyPreferenceService;

public class UserPreferenceSetToBlockAllAds extends AbstractMediaOpportunityCondition {

    private final Logger logger;
    private final AdFrequencyPreferenceService frequencyPreferenceService;

    public UserPreferenceSetToBlockAllAds(final Logger logger,
                                   final AdFrequencyPreferenceService frequencyPreferenceService) {
        this.logger = logger;
        this.frequencyPreferenceService = frequencyPreferenceService;
    }

    @Override
    public boolean passes() {
        logger.d("BlockAdsCachingOnContentOnly", "Checking if user has chosen to block all Ads. If so, then will block caching.");
        // The preference is fetched on every call rather than stored, so the check follows
        // whatever the service currently returns.
        AdFrequencyPreference adFrequencyPreference = frequencyPreferenceService.getAdFrequencyPreference();
        // The comparison is by identity with the constant on the left, so a null preference does
        // not throw and is treated as allowing ads.
        if (AdFrequencyPreference.NO_ADS == adFrequencyPreference) {
            logger.w("BlockAdsCachingOnContentOnly", "User has selected NO_ADS. Therefore cache aborted.");
            return false;
        } else {
            logger.i("BlockAdsCachingOnContentOnly", "User has selected some option which allows ads. Allowing cache.");
            return true;
        }
    }

    @Override
    public String getIneligibleReason() {
        return "userPreferenceSetToBlockAllAds";
    }
}
