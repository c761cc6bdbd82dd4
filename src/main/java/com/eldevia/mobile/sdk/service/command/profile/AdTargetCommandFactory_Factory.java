/*
 * Dagger factory for the @Inject constructor of AdTargetCommandFactory. No module is involved:
 * get() resolves the five providers and passes their values straight to the constructor. The
 * constructor's null checks are inert because $assertionsOff is always true, so null providers
 * fail only inside get().
 */
package com.eldevia.mobile.sdk.service.command.profile;

import com.eldevia.mobile.sdk.common.executor.EldeviaExecutor;
import com.eldevia.mobile.sdk.data.domain.AdTargetEntity;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.remoteconfig.AnalyticsAttributesManager;
import com.eldevia.mobile.sdk.service.adapter.AdTargetEntityAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdTargetCommandFactory_Factory implements Factory<AdTargetCommandFactory> {
  /**
   * Fixed to true in the static block, so no AssertionError is ever raised below.
   */
  private static final boolean $assertionsOff;
  private final Provider<EntityRepository<AdTargetEntity>> repositoryProvider;
  private final Provider<AdTargetEntityAdapter> adapterProvider;
  private final Provider<AdTargetBroker> brokerProvider;
  private final Provider<EldeviaExecutor> executorProvider;
  private final Provider<AnalyticsAttributesManager> analyticsAttributesManagerProvider;

  static {
    $assertionsOff = true;
  }

  public AdTargetCommandFactory_Factory(Provider<EntityRepository<AdTargetEntity>> repositoryProvider, Provider<AdTargetEntityAdapter> adapterProvider, Provider<AdTargetBroker> brokerProvider, Provider<EldeviaExecutor> executorProvider, Provider<AnalyticsAttributesManager> analyticsAttributesManagerProvider) {  
    if (!$assertionsOff && repositoryProvider == null) {
      throw new AssertionError();
    }
    this.repositoryProvider = repositoryProvider;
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
    if (!$assertionsOff && analyticsAttributesManagerProvider == null) {
      throw new AssertionError();
    }
    this.analyticsAttributesManagerProvider = analyticsAttributesManagerProvider;
  }

  @Override
  public AdTargetCommandFactory get() {  
    // Builds a new instance on every call; this factory does no caching of its own. There is no
    // null check because a constructor cannot return null.
    return new AdTargetCommandFactory(repositoryProvider.get(), adapterProvider.get(), brokerProvider.get(), executorProvider.get(), analyticsAttributesManagerProvider.get());
  }

  /**
   * Static alternative to the constructor with identical behavior.
   */
  public static Factory<AdTargetCommandFactory> create(Provider<EntityRepository<AdTargetEntity>> repositoryProvider, Provider<AdTargetEntityAdapter> adapterProvider, Provider<AdTargetBroker> brokerProvider, Provider<EldeviaExecutor> executorProvider, Provider<AnalyticsAttributesManager> analyticsAttributesManagerProvider) {  
    return new AdTargetCommandFactory_Factory(repositoryProvider, adapterProvider, brokerProvider, executorProvider, analyticsAttributesManagerProvider);
  }
}
