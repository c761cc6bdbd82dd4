/*
 * Dagger module that wires the media layer and pulls in the condition, media cache, renderer and
 * cache-cleaner modules. It builds three cache processors: content and primary share the
 * "primaryCache" and its trigger, while secondary uses the "secondaryCache". Only the primary and
 * secondary processors add a block-all-ads preference check ahead of the shared cache condition.
 * The three processors are gathered into a singleton CacheProcessorStore. The same constructor
 * configuration decides the woo interval source and which AdMob request adapter is made. Primary
 * and secondary media requests are rebuilt from the current plan on each injection.
 */
package com.eldevia.mobile.sdk.media;

import android.content.Context;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.android.AndroidUtils;
import com.eldevia.mobile.sdk.data.cache.CreativeType;
import com.eldevia.mobile.sdk.data.cache.MediaCache;
import com.eldevia.mobile.sdk.data.cache.MediaCacheModule;
import com.eldevia.mobile.sdk.data.domain.ActivationEntity;
import com.eldevia.mobile.sdk.data.domain.AdTargetEntity;
import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.data.http.mediaserver.MediaServerModuleConfiguration;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.media.cache.CacheProcessor;
import com.eldevia.mobile.sdk.media.cache.CacheProcessorStore;
import com.eldevia.mobile.sdk.media.cache.CacheQueueProcessor;
import com.eldevia.mobile.sdk.media.condition.ConditionModule;
import com.eldevia.mobile.sdk.media.condition.MediaOpportunityCondition;
import com.eldevia.mobile.sdk.media.condition.MediaOpportunityConditions;
import com.eldevia.mobile.sdk.media.condition.UserPreferenceSetToBlockAllAds;
import com.eldevia.mobile.sdk.media.content.MediaRequest;
import com.eldevia.mobile.sdk.media.content.impl.CacheCleanerModule;
import com.eldevia.mobile.sdk.media.content.impl.RendererModule;
import com.eldevia.mobile.sdk.media.content.impl.admob.AdMobMediaRequestAdapter;
import com.eldevia.mobile.sdk.media.content.impl.admob.TestAdMobMediaRequestAdapter;
import com.eldevia.mobile.sdk.service.adfrequency.AdFrequencyPreferenceService;
import com.eldevia.mobile.sdk.state.TriggerStateMachine;
import com.eldevia.mobile.sdk.state.cache.CacheLifeCycle;

import dagger.Provides;

import java.util.Arrays;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Android-specific media configuration.
 */
@dagger.Module(includes = {ConditionModule.class, MediaCacheModule.class, RendererModule.class, CacheCleanerModule.class})
public class MediaModule {

    // Supplied by the caller at construction and read only by wooIntervalProvider and
    // provideAdMobMediaRequestAdapter.
    private final MediaServerModuleConfiguration configuration;

    public MediaModule(MediaServerModuleConfiguration configuration) {
        this.configuration = configuration;
    }

    // A single MediaServerRequestAdapter per component, built from the "activationRepository" and
    // the Android utilities.
    @Provides @Singleton
    MediaServerRequestAdapter provideMediaServerRequestAdapter(@Named("activationRepository") EntityRepository<ActivationEntity> repository, AndroidUtils utils) {
        return new MediaServerRequestAdapter(repository, utils);
    }

    // Not scoped, so each injection gets a new CacheProcessor. It uses the primary cache and
    // trigger with the shared condition as given, with no user-preference check, tagged
    // CreativeType.CONTENT.
    @Provides @Named("contentCacheProcessor")
    CacheProcessor provideContentCacheProcessor(SdkEventLog sdkEventLog,
                                                   @Named("primaryCache") MediaCache cache,
                                                   @Named("primaryCacheTrigger") TriggerStateMachine<CacheLifeCycle> trigger,
                                                   @Named("cacheMediaOpportunityConditions") MediaOpportunityCondition mediaOpportunityCondition) {

        return new CacheProcessor(cache, trigger, sdkEventLog, mediaOpportunityCondition, CreativeType.CONTENT);
    }

    @Provides @Named("primaryCacheProcessor")
    CacheProcessor providePrimaryCacheProcessor(SdkEventLog sdkEventLog,
                                                   @Named("primaryCache") MediaCache cache,
                                                   @Named("primaryCacheTrigger") TriggerStateMachine<CacheLifeCycle> trigger,
                                                   @Named("cacheMediaOpportunityConditions") MediaOpportunityCondition mediaOpportunityCondition,
                                                   Logger logger,
                                                   AdFrequencyPreferenceService adFrequencyPreferenceService) {

        // The block-all-ads preference condition is placed first, ahead of the shared cache
        // condition, in one MediaOpportunityConditions. This makes tier-1 caching also depend on
        // the user's ad preference.
        MediaOpportunityCondition cacheCondition = new MediaOpportunityConditions(
                Arrays.asList(
                        new UserPreferenceSetToBlockAllAds(logger, adFrequencyPreferenceService),
                        mediaOpportunityCondition));

        // Same cache and trigger as the content processor, but tagged AD_TIER_1 and gated by the
        // combined condition.
        return new CacheProcessor(cache, trigger, sdkEventLog, cacheCondition, CreativeType.AD_TIER_1);
    }

    @Provides @Named("secondaryCacheProcessor")
    CacheProcessor provideSecondaryCacheProcessor(SdkEventLog sdkEventLog,
                                                        @Named("secondaryCache") MediaCache cache,
                                                        @Named("secondaryCacheTrigger") TriggerStateMachine<CacheLifeCycle> trigger,
                                                        @Named("cacheMediaOpportunityConditions") MediaOpportunityCondition mediaOpportunityCondition,
                                                        Logger logger,
                                                        AdFrequencyPreferenceService adFrequencyPreferenceService) {

        // Built the same way as the primary combined condition, but as a separate instance for the
        // secondary processor.
        MediaOpportunityCondition cacheCondition = new MediaOpportunityConditions(
                Arrays.asList(
                        new UserPreferenceSetToBlockAllAds(logger, adFrequencyPreferenceService),
                        mediaOpportunityCondition));

        // The secondary cache and its own trigger, tagged AD_TIER_2.
        return new CacheProcessor(cache, trigger, sdkEventLog, cacheCondition, CreativeType.AD_TIER_2);
    }

    // Singleton, so the three processors are created once, when the store is first needed, and
    // then kept by the store. The arguments are passed in the order content, primary, secondary.
    @Provides @Singleton
    CacheProcessorStore provideCacheProcessorStore(Logger logger,
                                                                   @Named("contentCacheProcessor") CacheProcessor contentCacheProcessor,
                                                                   @Named("primaryCacheProcessor") CacheProcessor primaryCacheProcessor,
                                                                   @Named("secondaryCacheProcessor") CacheProcessor secondaryCacheProcessor) {

        return new CacheProcessorStore(logger, contentCacheProcessor, primaryCacheProcessor, secondaryCacheProcessor);
    }


    // One CacheQueueProcessor per component, given the event log, the logger and the
    // "planRepository".
    @Provides @Singleton
    CacheQueueProcessor provideCacheQueueProcessor(SdkEventLog sdkEventLog, Logger logger, @Named("planRepository") EntityRepository<Plan> planRepository) {
        return new CacheQueueProcessor(sdkEventLog, logger, planRepository);
    }

    @Provides @Singleton
    public WooIntervalProvider wooIntervalProvider(
            @Named("planRepository") EntityRepository<Plan> planRepository) {

        // When the configuration overrides the woo duration, the interval comes from the
        // configuration. Otherwise it comes from the plan repository. The choice is made once
        // because the binding is a singleton.
        if (configuration.isOverrideWooDuration()) {
            return new MediaServerWooIntervalProvider(configuration);
        }
        return new PlanWooIntervalProvider(planRepository);
    }

    @Provides @Named("primaryMediaRequest")
    public MediaRequest providePrimaryMediaRequest(
            @Named("userRepository") EntityRepository<AdTargetEntity> userRepository,
            @Named("planRepository") EntityRepository<Plan> planRepository,
            AndroidUtils utils) {

        // Reads the plan at injection time; the binding is unscoped, so later injections see later
        // plans.
        Plan plan = planRepository.get();
        // The primary URL, the suffixed passback URL and the HTTP method all come from this
        // endpoint, while the beacon URL comes from the plan's default media server.
        MediaRequestEndpoint endpoint = MediaRequestEndpoint.forPlan(plan);

        return newMediaRequestBuilder(plan, userRepository, utils)
                .mediaServerUrl(endpoint.getPrimaryUrl())
                .passbackUrl(endpoint.getPrimaryUrlSuffixed())
                .beaconUrl(plan.defaultMediaServer().getPrimaryBeaconUrl())
                .httpMethod(endpoint.getRequestType())
                .build();
    }

    @Provides @Named("secondaryMediaRequest")
    public MediaRequest provideSecondaryMediaRequest(
            @Named("userRepository") EntityRepository<AdTargetEntity> userRepository,
            @Named("planRepository") EntityRepository<Plan> planRepository,
            AndroidUtils utils) {

        // Mirrors the primary request but uses the secondary URLs and the secondary beacon URL of
        // the same plan.
        Plan plan = planRepository.get();
        MediaRequestEndpoint endpoint = MediaRequestEndpoint.forPlan(plan);

        return newMediaRequestBuilder(plan, userRepository, utils)
                .mediaServerUrl(endpoint.getSecondaryUrl())
                .passbackUrl(endpoint.getSecondaryUrlSuffixed())
                .beaconUrl(plan.defaultMediaServer().getSecondaryBeaconUrl())
                .httpMethod(endpoint.getRequestType())
                .build();
    }

    @Provides @Singleton
    AdMobMediaRequestAdapter provideAdMobMediaRequestAdapter(Context context, Logger logger, AndroidUtils utils) {

        MediaServerModuleConfiguration.MediaServerClientType clientType = configuration.getClientType();

        // A switch on a null enum throws NullPointerException, so the configuration must return a
        // client type. Only TEST_ADMOB selects the test adapter, which also receives the context
        // and logger; any other type gets the plain adapter.
        switch (clientType) {
            case TEST_ADMOB:
                return new TestAdMobMediaRequestAdapter(context, utils, logger);
            default:
                return new AdMobMediaRequestAdapter(utils);
        }
    }

    private MediaRequest.MediaRequestBuilder newMediaRequestBuilder(
            Plan plan,
            EntityRepository<AdTargetEntity> userRepository,
            AndroidUtils utils) {

        // Shared base for both media requests. It takes the user's ad profile (getOrNew), the
        // plan's mobile user id and tenant id, and the device's location, language and app
        // version; callers add the URLs and method before build().
        return MediaRequest.builder()
                .adProfile(userRepository.getOrNew())
                .userId(plan.getMobileUserId())
                .location(utils.getLocation())
                .language(utils.getDeviceLanguage())
                .appVersion(utils.getApplicationVersion())
                .tenantId(plan.getTenantId());
    }
}
