/*
 * Dagger factory for the AnalyticsAttributesManager binding. Each get call pulls a value from
 * every one of its five providers, passes them to the module's providesFirebaseAnalytics and
 * returns the result after a null check. Because the providers are asked on every get, the module
 * decides afresh which manager type to build, based on the configuration it is given at that
 * moment.
 */
package com.eldevia.mobile.sdk.service;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.SdkConfiguration;
import com.eldevia.mobile.sdk.data.domain.ActivationEntity;
import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.remoteconfig.AnalyticsAttributesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseComponentModule_ProvidesFirebaseAnalyticsFactory implements Factory<AnalyticsAttributesManager> {
  /**
   * The static initializer sets this to true, so every constructor null check below is skipped and
   * providers are stored as given.
   */
  private static final boolean assertionsDisabled;
  private final FirebaseComponentModule module;
  private final Provider<SdkConfiguration> configurationProvider;
  private final Provider<Logger> loggerProvider;
  private final Provider<EntityRepository<ActivationEntity>> activationRepositoryProvider;
  private final Provider<BackgroundStatusRetriever> backgroundStatusRetrieverProvider;
  private final Provider<EntityRepository<Plan>> planRepositoryProvider;

  static {
    assertionsDisabled = true;
  }

  /**
   * The activation and plan repository providers differ only in their type argument, so passing
   * them in swapped order would not compile.
   */
  public FirebaseComponentModule_ProvidesFirebaseAnalyticsFactory(FirebaseComponentModule module, Provider<SdkConfiguration> configurationProvider, Provider<Logger> loggerProvider, Provider<EntityRepository<ActivationEntity>> activationRepositoryProvider, Provider<BackgroundStatusRetriever> backgroundStatusRetrieverProvider, Provider<EntityRepository<Plan>> planRepositoryProvider) {
    if (!assertionsDisabled && module == null) {
      throw new AssertionError();
    }
    this.module = module;
    if (!assertionsDisabled && configurationProvider == null) {
      throw new AssertionError();
    }
    this.configurationProvider = configurationProvider;
    if (!assertionsDisabled && loggerProvider == null) {
      throw new AssertionError();
    }
    this.loggerProvider = loggerProvider;
    if (!assertionsDisabled && activationRepositoryProvider == null) {
      throw new AssertionError();
    }
    this.activationRepositoryProvider = activationRepositoryProvider;
    if (!assertionsDisabled && backgroundStatusRetrieverProvider == null) {
      throw new AssertionError();
    }
    this.backgroundStatusRetrieverProvider = backgroundStatusRetrieverProvider;
    if (!assertionsDisabled && planRepositoryProvider == null) {
      throw new AssertionError();
    }
    this.planRepositoryProvider = planRepositoryProvider;
  }

  @Override
  public AnalyticsAttributesManager get() {
    // Providers are read in the module's parameter order: configuration, logger, activation
    // repository, retriever, plan repository. A null result throws NullPointerException with the
    // message shown.
    return Preconditions.checkNotNull(this.module.providesFirebaseAnalytics(this.configurationProvider.get(), this.loggerProvider.get(), this.activationRepositoryProvider.get(), this.backgroundStatusRetrieverProvider.get(), this.planRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to calling the constructor, returned as the Factory interface.
   */
  public static Factory<AnalyticsAttributesManager> create(FirebaseComponentModule module, Provider<SdkConfiguration> configurationProvider, Provider<Logger> loggerProvider, Provider<EntityRepository<ActivationEntity>> activationRepositoryProvider, Provider<BackgroundStatusRetriever> backgroundStatusRetrieverProvider, Provider<EntityRepository<Plan>> planRepositoryProvider) {
    return new FirebaseComponentModule_ProvidesFirebaseAnalyticsFactory(module, configurationProvider, loggerProvider, activationRepositoryProvider, backgroundStatusRetrieverProvider, planRepositoryProvider);
  }
}
