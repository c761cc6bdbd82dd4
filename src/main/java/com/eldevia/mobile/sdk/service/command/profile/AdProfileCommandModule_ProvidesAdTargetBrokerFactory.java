/*
 * Dagger factory that produces an AdTargetBroker by calling provideAdTargetBroker on the given
 * module. It holds the module plus providers for the auth token repository, plan repository, API
 * client and event log. get() resolves all four providers on each call and rejects a null result
 * from the module. The constructor's null checks are inert because $assertionsOff is always true.
 */
package com.eldevia.mobile.sdk.service.command.profile;

import com.eldevia.mobile.sdk.data.domain.AuthTokenEntity;
import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.data.http.mobile.MobileApiClient;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdProfileCommandModule_ProvidesAdTargetBrokerFactory implements Factory<AdTargetBroker> {
  /**
   * Set to true in the static block, which disables every null check in the constructor.
   */
  private static final boolean $assertionsOff;
  private final AdProfileCommandModule module;
  private final Provider<EntityRepository<AuthTokenEntity>> authTokenRepositoryProvider;
  private final Provider<EntityRepository<Plan>> planRepositoryProvider;
  private final Provider<MobileApiClient> apiClientProvider;
  private final Provider<SdkEventLog> eventLogProvider;

  static {
    $assertionsOff = true;
  }

  public AdProfileCommandModule_ProvidesAdTargetBrokerFactory(AdProfileCommandModule module, Provider<EntityRepository<AuthTokenEntity>> authTokenRepositoryProvider, Provider<EntityRepository<Plan>> planRepositoryProvider, Provider<MobileApiClient> apiClientProvider, Provider<SdkEventLog> eventLogProvider) {  
    // Never throws; a null argument is stored and only surfaces as an exception in get().
    if (!$assertionsOff && module == null) {
      throw new AssertionError();
    }
    this.module = module;
    if (!$assertionsOff && authTokenRepositoryProvider == null) {
      throw new AssertionError();
    }
    this.authTokenRepositoryProvider = authTokenRepositoryProvider;
    if (!$assertionsOff && planRepositoryProvider == null) {
      throw new AssertionError();
    }
    this.planRepositoryProvider = planRepositoryProvider;
    if (!$assertionsOff && apiClientProvider == null) {
      throw new AssertionError();
    }
    this.apiClientProvider = apiClientProvider;
    if (!$assertionsOff && eventLogProvider == null) {
      throw new AssertionError();
    }
    this.eventLogProvider = eventLogProvider;
  }

  @Override
  public AdTargetBroker get() {  
    // Providers are resolved in parameter order on each call. If the module method returns null,
    // checkNotNull throws a NullPointerException carrying this message instead of handing null on.
    return Preconditions.checkNotNull(
        module.provideAdTargetBroker(authTokenRepositoryProvider.get(), planRepositoryProvider.get(), apiClientProvider.get(), eventLogProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same result as the constructor, offered as a static creation method.
   */
  public static Factory<AdTargetBroker> create(AdProfileCommandModule module, Provider<EntityRepository<AuthTokenEntity>> authTokenRepositoryProvider, Provider<EntityRepository<Plan>> planRepositoryProvider, Provider<MobileApiClient> apiClientProvider, Provider<SdkEventLog> eventLogProvider) {  
    return new AdProfileCommandModule_ProvidesAdTargetBrokerFactory(module, authTokenRepositoryProvider, planRepositoryProvider, apiClientProvider, eventLogProvider);
  }
}
