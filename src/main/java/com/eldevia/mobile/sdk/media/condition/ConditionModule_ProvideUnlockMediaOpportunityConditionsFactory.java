/*
 * Dagger factory that supplies the unlock condition set by calling
 * ConditionModule.provideUnlockMediaOpportunityConditions. Construction stores the module and nine
 * providers; get() resolves all nine on every call, in the module method's parameter order, and
 * returns the module's result after a null check. create() is the static way to build it,
 * forwarding the same ten arguments.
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

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConditionModule_ProvideUnlockMediaOpportunityConditionsFactory implements Factory<MediaOpportunityCondition> {
  private final ConditionModule module;

  /**
   * The module reads only the roaming flag from this configuration, and it reads it again each
   * time get() runs.
   */
  private final Provider<SdkConfiguration> configurationProvider;

  private final Provider<AndroidUtils> utilsProvider;

  private final Provider<EntityRepository<MediaStats>> mediaStatsRepositoryProvider;

  private final Provider<EntityRepository<Plan>> planRepositoryProvider;

  private final Provider<EntityRepository<AdStatusEntity>> adStatusRepositoryProvider;

  private final Provider<NetworkInformationEventCreator> creatorProvider;

  /**
   * Provider for the content types that the dice roll check receives together with the logger and
   * the frequency service.
   */
  private final Provider<MediaCacheContentTypes> contentTypesProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<AdFrequencyPreferenceService> frequencyServiceProvider;

  public ConditionModule_ProvideUnlockMediaOpportunityConditionsFactory(
      ConditionModule module,
      Provider<SdkConfiguration> configurationProvider,
      Provider<AndroidUtils> utilsProvider,
      Provider<EntityRepository<MediaStats>> mediaStatsRepositoryProvider,
      Provider<EntityRepository<Plan>> planRepositoryProvider,
      Provider<EntityRepository<AdStatusEntity>> adStatusRepositoryProvider,
      Provider<NetworkInformationEventCreator> creatorProvider,
      Provider<MediaCacheContentTypes> contentTypesProvider,
      Provider<Logger> loggerProvider,
      Provider<AdFrequencyPreferenceService> frequencyServiceProvider) {
    // These asserts reject null only when assertions are enabled; without them a null provider
    // surfaces as a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert configurationProvider != null;
    this.configurationProvider = configurationProvider;
    assert utilsProvider != null;
    this.utilsProvider = utilsProvider;
    assert mediaStatsRepositoryProvider != null;
    this.mediaStatsRepositoryProvider = mediaStatsRepositoryProvider;
    assert planRepositoryProvider != null;
    this.planRepositoryProvider = planRepositoryProvider;
    assert adStatusRepositoryProvider != null;
    this.adStatusRepositoryProvider = adStatusRepositoryProvider;
    assert creatorProvider != null;
    this.creatorProvider = creatorProvider;
    assert contentTypesProvider != null;
    this.contentTypesProvider = contentTypesProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert frequencyServiceProvider != null;
    this.frequencyServiceProvider = frequencyServiceProvider;
  }

  /**
   * Each call resolves every provider and runs the module method, building eight new condition
   * objects and a new composite with its own reason and event fields.
   */
  @Override
  public MediaOpportunityCondition get() {
    // A null return from the module method makes checkNotNull throw a NullPointerException
    // carrying the message below.
    return Preconditions.checkNotNull(
        module.provideUnlockMediaOpportunityConditions(
            configurationProvider.get(), 
            utilsProvider.get(), 
            mediaStatsRepositoryProvider.get(), 
            planRepositoryProvider.get(), 
            adStatusRepositoryProvider.get(), 
            creatorProvider.get(), 
            contentTypesProvider.get(), 
            loggerProvider.get(), 
            frequencyServiceProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that forwards its arguments unchanged to the constructor and exposes the
   * result only as Factory.
   */
  public static Factory<MediaOpportunityCondition> create(
      ConditionModule module,
      Provider<SdkConfiguration> configurationProvider,
      Provider<AndroidUtils> utilsProvider,
      Provider<EntityRepository<MediaStats>> mediaStatsRepositoryProvider,
      Provider<EntityRepository<Plan>> planRepositoryProvider,
      Provider<EntityRepository<AdStatusEntity>> adStatusRepositoryProvider,
      Provider<NetworkInformationEventCreator> creatorProvider,
      Provider<MediaCacheContentTypes> contentTypesProvider,
      Provider<Logger> loggerProvider,
      Provider<AdFrequencyPreferenceService> frequencyServiceProvider) {
    return new ConditionModule_ProvideUnlockMediaOpportunityConditionsFactory(
        module,
        configurationProvider,
        utilsProvider,
        mediaStatsRepositoryProvider,
        planRepositoryProvider,
        adStatusRepositoryProvider,
        creatorProvider,
        contentTypesProvider,
        loggerProvider,
        frequencyServiceProvider);
  }
}
