/*
 * Dagger factory that supplies the cache condition set by calling
 * ConditionModule.provideCacheMediaOpportunityConditions. It keeps the module and one provider per
 * module parameter; each get() pulls a value from every provider and passes them positionally in
 * the module method's parameter order. create() is the static entry point that builds the factory
 * from the same arguments.
 */
package com.eldevia.mobile.sdk.media.condition;

import com.eldevia.mobile.sdk.SdkConfiguration;
import com.eldevia.mobile.sdk.android.AndroidUtils;
import com.eldevia.mobile.sdk.data.domain.AdStatusEntity;
import com.eldevia.mobile.sdk.data.domain.MediaStats;
import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.events.device.NetworkInformationEventCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConditionModule_ProvideCacheMediaOpportunityConditionsFactory implements Factory<MediaOpportunityCondition> {
  private final ConditionModule module;

  private final Provider<SdkConfiguration> configurationProvider;

  private final Provider<AndroidUtils> utilsProvider;

  private final Provider<EntityRepository<MediaStats>> mediaStatsRepositoryProvider;

  private final Provider<EntityRepository<Plan>> planRepositoryProvider;

  private final Provider<EntityRepository<AdStatusEntity>> adStatusRepositoryProvider;

  /**
   * Provider for the network information event creator that NetworkConnectionAvailable receives.
   */
  private final Provider<NetworkInformationEventCreator> creatorProvider;

  public ConditionModule_ProvideCacheMediaOpportunityConditionsFactory(
      ConditionModule module,
      Provider<SdkConfiguration> configurationProvider,
      Provider<AndroidUtils> utilsProvider,
      Provider<EntityRepository<MediaStats>> mediaStatsRepositoryProvider,
      Provider<EntityRepository<Plan>> planRepositoryProvider,
      Provider<EntityRepository<AdStatusEntity>> adStatusRepositoryProvider,
      Provider<NetworkInformationEventCreator> creatorProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null argument is stored
    // and fails later with a NullPointerException inside get().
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
  }

  /**
   * Nothing is cached here: every call asks each provider again and runs the module method anew,
   * so each get() yields a new MediaOpportunityConditions.
   */
  @Override
  public MediaOpportunityCondition get() {
    // checkNotNull throws a NullPointerException with the message below if the module method
    // returns null.
    return Preconditions.checkNotNull(
        module.provideCacheMediaOpportunityConditions(
            configurationProvider.get(), 
            utilsProvider.get(), 
            mediaStatsRepositoryProvider.get(), 
            planRepositoryProvider.get(), 
            adStatusRepositoryProvider.get(), 
            creatorProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the factory typed as Factory so callers depend only on the interface; arguments are
   * forwarded unchanged to the constructor.
   */
  public static Factory<MediaOpportunityCondition> create(
      ConditionModule module,
      Provider<SdkConfiguration> configurationProvider,
      Provider<AndroidUtils> utilsProvider,
      Provider<EntityRepository<MediaStats>> mediaStatsRepositoryProvider,
      Provider<EntityRepository<Plan>> planRepositoryProvider,
      Provider<EntityRepository<AdStatusEntity>> adStatusRepositoryProvider,
      Provider<NetworkInformationEventCreator> creatorProvider) {
    return new ConditionModule_ProvideCacheMediaOpportunityConditionsFactory(
        module,
        configurationProvider,
        utilsProvider,
        mediaStatsRepositoryProvider,
        planRepositoryProvider,
        adStatusRepositoryProvider,
        creatorProvider);
  }
}
