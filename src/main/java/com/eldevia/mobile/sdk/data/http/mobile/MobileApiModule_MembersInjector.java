/*
 * Dagger members injector for MobileApiModule, holding one Provider for each parameter of
 * provideMobileApiClient. injectMembers calls get() on each provider in that method's parameter
 * order and then calls provideMobileApiClient on the given module. Values are resolved at
 * injection time, not when the injector is constructed.
 */
package com.eldevia.mobile.sdk.data.http.mobile;

import com.eldevia.mobile.sdk.data.domain.AuthTokenEntity;
import com.eldevia.mobile.sdk.data.http.HttpCallExecutor;
import com.eldevia.mobile.sdk.data.http.mobile.configuration.ConfigurationResponseAdapter;
import com.eldevia.mobile.sdk.data.http.mobile.plan.PlanResponseAdapter;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MobileApiModule_MembersInjector implements MembersInjector<MobileApiModule> {
  /**
   * Each field is read only in injectMembers. Whether repeated injections see the same instance
   * depends on how the bound values are scoped.
   */
  private final Provider<MobileApiService> mobileApiServiceProvider;
  private final Provider<HttpCallExecutor> executorProvider;
  private final Provider<ConfigurationResponseAdapter> configurationResponseAdapterProvider;
  private final Provider<EntityRepository<AuthTokenEntity>> authTokenRepositoryProvider;
  private final Provider<PlanResponseAdapter> planResponseAdapterProvider;

  public MobileApiModule_MembersInjector(
      Provider<MobileApiService> mobileApiServiceProvider,
      Provider<HttpCallExecutor> executorProvider,
      Provider<ConfigurationResponseAdapter> configurationResponseAdapterProvider,
      Provider<EntityRepository<AuthTokenEntity>> authTokenRepositoryProvider,
      Provider<PlanResponseAdapter> planResponseAdapterProvider) {
    this.mobileApiServiceProvider = mobileApiServiceProvider;
    this.executorProvider = executorProvider;
    this.configurationResponseAdapterProvider = configurationResponseAdapterProvider;
    this.authTokenRepositoryProvider = authTokenRepositoryProvider;
    this.planResponseAdapterProvider = planResponseAdapterProvider;
  }

  /**
   * Static factory that only forwards to the constructor, keeping the argument order unchanged.
   */
  public static MembersInjector<MobileApiModule> create(
      Provider<MobileApiService> mobileApiServiceProvider,
      Provider<HttpCallExecutor> executorProvider,
      Provider<ConfigurationResponseAdapter> configurationResponseAdapterProvider,
      Provider<EntityRepository<AuthTokenEntity>> authTokenRepositoryProvider,
      Provider<PlanResponseAdapter> planResponseAdapterProvider) {
    return new MobileApiModule_MembersInjector(
        mobileApiServiceProvider,
        executorProvider,
        configurationResponseAdapterProvider,
        authTokenRepositoryProvider,
        planResponseAdapterProvider);
  }

  /**
   * A null module throws NullPointerException before any provider is touched. Otherwise all five
   * providers are resolved first, and then the provide method is called.
   */
  @Override
  public void injectMembers(MobileApiModule instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.provideMobileApiClient(
        mobileApiServiceProvider.get(),
        executorProvider.get(),
        configurationResponseAdapterProvider.get(),
        authTokenRepositoryProvider.get(),
        planResponseAdapterProvider.get());
  }
}
