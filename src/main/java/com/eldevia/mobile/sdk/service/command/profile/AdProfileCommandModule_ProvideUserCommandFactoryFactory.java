/*
 * Dagger factory that produces an AdTargetCommandFactory by calling provideAdTargetCommandFactory
 * on the given module instance. The constructor stores the module and five providers. Each get()
 * pulls one value from every provider, passes them to the module method and rejects a null result.
 * Because $assertionsOff is fixed to true, none of the constructor's null checks ever fire.
 */
package com.eldevia.mobile.sdk.service.command.profile;

import com.eldevia.mobile.sdk.common.executor.EldeviaExecutor;
import com.eldevia.mobile.sdk.data.domain.AdTargetEntity;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.remoteconfig.AnalyticsAttributesManager;
import com.eldevia.mobile.sdk.service.adapter.AdTargetEntityAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Use the create method or the constructor; both store the same references.
 */
public final class AdProfileCommandModule_ProvideUserCommandFactoryFactory implements Factory<AdTargetCommandFactory> {
  /**
   * Set to true in the static block and never changed, so the guard in every constructor check
   * below always short-circuits.
   */
  private static final boolean $assertionsOff;
  private final AdProfileCommandModule module;
  private final Provider<EntityRepository<AdTargetEntity>> adTargetRepositoryProvider;
  private final Provider<AdTargetEntityAdapter> adapterProvider;
  private final Provider<AdTargetBroker> brokerProvider;
  private final Provider<EldeviaExecutor> executorProvider;
  private final Provider<AnalyticsAttributesManager> analyticsManagerProvider;

  static {
    // With this value, a null module or provider is stored as is and fails only when get()
    // dereferences it.
    $assertionsOff = true;
  }

  public AdProfileCommandModule_ProvideUserCommandFactoryFactory(AdProfileCommandModule module, Provider<EntityRepository<AdTargetEntity>> adTargetRepositoryProvider, Provider<AdTargetEntityAdapter> adapterProvider, Provider<AdTargetBroker> brokerProvider, Provider<EldeviaExecutor> executorProvider, Provider<AnalyticsAttributesManager> analyticsManagerProvider) {  
    // Skipped because of the flag; the same holds for each check below.
    if (!$assertionsOff && module == null) {
      throw new AssertionError();
    }
    this.module = module;
    if (!$assertionsOff && adTargetRepositoryProvider == null) {
      throw new AssertionError();
    }
    this.adTargetRepositoryProvider = adTargetRepositoryProvider;
    if (!$assertionsOff && adapterProvider == null) {
      throw new AssertionError();
    }
    this.adapterProvider = adapterProvider;
    if (!$assertionsOff && brokerProvider == null) {
      throw new AssertionError();
    }
    this.brokerProvider = brokerProvider;
    if (!$assertionsOff && executorProvider == null) {
      throw new AssertionError();
    }
    this.executorProvider = executorProvider;
    if (!$assertionsOff && analyticsManagerProvider == null) {
      throw new AssertionError();
    }
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public AdTargetCommandFactory get() {  
    // Calls each provider's get() once per call, in parameter order, so new instances come only
    // from providers that create them. A null result from the module method makes checkNotNull
    // throw a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideAdTargetCommandFactory(adTargetRepositoryProvider.get(), adapterProvider.get(), brokerProvider.get(), executorProvider.get(), analyticsManagerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static Factory<AdTargetCommandFactory> create(AdProfileCommandModule module, Provider<EntityRepository<AdTargetEntity>> adTargetRepositoryProvider, Provider<AdTargetEntityAdapter> adapterProvider, Provider<AdTargetBroker> brokerProvider, Provider<EldeviaExecutor> executorProvider, Provider<AnalyticsAttributesManager> analyticsManagerProvider) {  
    return new AdProfileCommandModule_ProvideUserCommandFactoryFactory(module, adTargetRepositoryProvider, adapterProvider, brokerProvider, executorProvider, analyticsManagerProvider);
  }
}
