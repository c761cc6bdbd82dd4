/*
 * Dagger module that assembles two composite conditions from the same building blocks. Each
 * provider builds fresh condition objects from injected repositories and services, puts them in a
 * list whose order is the evaluation order, and wraps the list in MediaOpportunityConditions,
 * which stops at the first failure and reports that condition's reason. The unlock set runs eight
 * checks; the cache set checks only network availability and roaming.
 */
package com.eldevia.mobile.sdk.media.condition;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.SdkConfiguration;
import com.eldevia.mobile.sdk.android.AndroidUtils;
import com.eldevia.mobile.sdk.data.cache.MediaCacheContentTypes;
import com.eldevia.mobile.sdk.data.domain.AdStatusEntity;
import com.eldevia.mobile.sdk.data.domain.MediaStats;
import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.events.device.NetworkInformationEventCreator;
import com.eldevia.mobile.sdk.service.adfrequency.AdFrequencyPreferenceService;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

@dagger.Module
public class ConditionModule {

    /**
     * No scope annotation is present, so each injection request builds a new condition set with
     * its own reason and event state.
     */
    @Provides
    @Named("unlockMediaOpportunityConditions")
    public MediaOpportunityCondition provideUnlockMediaOpportunityConditions(
            SdkConfiguration configuration,
            AndroidUtils androidUtils,
            @Named("mediaStatsRepository") EntityRepository<MediaStats> mediaStatsRepository,
            @Named("planRepository") EntityRepository<Plan> planRepository,
            @Named("adStatusRepository") EntityRepository<AdStatusEntity> adStatusRepository,
            NetworkInformationEventCreator networkInformationEventCreator,
            MediaCacheContentTypes mediaCacheContentTypes,
            Logger logger,
            AdFrequencyPreferenceService adFrequencyPreferenceService) {
        // Order decides which reason is reported: if there is no valid plan and a call is also in
        // progress, the reason comes from the plan check and the later checks are never evaluated.
        List<MediaOpportunityCondition> ineligibilityConditions = new ArrayList<>();
        ineligibilityConditions.add(new PlanCheck(planRepository));
        ineligibilityConditions.add(new DiceRollCheck(logger, planRepository, mediaCacheContentTypes, adFrequencyPreferenceService));
        ineligibilityConditions.add(new CallNotInProgress(androidUtils));
        ineligibilityConditions.add(new NetworkConnectionAvailable(androidUtils, networkInformationEventCreator));
        // The roaming setting is read here and passed as a plain boolean, so a later change to the
        // configuration does not reach this condition instance.
        ineligibilityConditions.add(new NetworkRoaming(androidUtils, configuration.isShowWhileRoaming()));
        ineligibilityConditions.add(new DailyAdCapLimit(mediaStatsRepository, planRepository));
        ineligibilityConditions.add(new PeriodicAdCapLimit(mediaStatsRepository, planRepository));
        ineligibilityConditions.add(new AdsPausedCondition(adStatusRepository));

        return new MediaOpportunityConditions(ineligibilityConditions);
    }

    @Provides
    @Named("cacheMediaOpportunityConditions")
    public MediaOpportunityCondition provideCacheMediaOpportunityConditions(
            SdkConfiguration configuration,
            AndroidUtils androidUtils,
            @Named("mediaStatsRepository") EntityRepository<MediaStats> mediaStatsRepository,
            @Named("planRepository") EntityRepository<Plan> planRepository,
            @Named("adStatusRepository") EntityRepository<AdStatusEntity> adStatusRepository,
            NetworkInformationEventCreator networkInformationEventCreator) {

        // Only two conditions are listed, so plan, dice roll, call state, ad caps and ad pause are
        // not checked for caching.
        List<MediaOpportunityCondition> ineligibilityConditions = new ArrayList<>();
        ineligibilityConditions.add(new NetworkConnectionAvailable(androidUtils, networkInformationEventCreator));
        ineligibilityConditions.add(new NetworkRoaming(androidUtils, configuration.isShowWhileRoaming()));

        return new MediaOpportunityConditions(ineligibilityConditions);
    }
}
