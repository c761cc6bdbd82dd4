/*
 * Dagger factory that produces the MobileApiClient by delegating to
 * MobileApiModule.provideMobileApiClient. It holds the module and five providers, one for each
 * parameter of that method. The providers are resolved only inside get(), in parameter order, so
 * nothing is created when the factory itself is constructed. checkNotNull turns a null return into
 * a NullPointerException carrying a fixed message.
 */
package com.eldevia.mobile.sdk.data.http.mobile;

import com.eldevia.mobile.sdk.data.domain.AuthTokenEntity;
import com.eldevia.mobile.sdk.data.http.HttpCallExecutor;
import com.eldevia.mobile.sdk.data.http.mobile.configuration.ConfigurationResponseAdapter;
import com.eldevia.mobile.sdk.data.http.mobile.plan.PlanResponseAdapter;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobileApiModule_ProvideMobileApiClientFactory
    implements Factory<MobileApiClient> {
  private final MobileApiModule module;
  private final Provider<MobileApiService> mobileApiServiceProvider;
  private final Provider<HttpCallExecutor> executorProvider;
  private final Provider<ConfigurationResponseAdapter> configurationResponseAdapterProvider;
  /**
   * Resolved on every get() like the others, since the module method declares this parameter.
   */
  private final Provider<EntityRepository<AuthTokenEntity>> authTokenRepositoryProvider;
  private final Provider<PlanResponseAdapter> planResponseAdapterProvider;

  public MobileApiModule_ProvideMobileApiClientFactory(
      MobileApiModule module,
      Provider<MobileApiService> mobileApiServiceProvider,
      Provider<HttpCallExecutor> executorProvider,
      Provider<ConfigurationResponseAdapter> configurationResponseAdapterProvider,
      Provider<EntityRepository<AuthTokenEntity>> authTokenRepositoryProvider,
      Provider<PlanResponseAdapter> planResponseAdapterProvider) {
    this.module = module;
    this.mobileApiServiceProvider = mobileApiServiceProvider;
    this.executorProvider = executorProvider;
    this.configurationResponseAdapterProvider = configurationResponseAdapterProvider;
    this.authTokenRepositoryProvider = authTokenRepositoryProvider;
    this.planResponseAdapterProvider = planResponseAdapterProvider;
  }

  @Override
  public MobileApiClient get() {
    return Preconditions.checkNotNull(
        module.provideMobileApiClient(
            mobileApiServiceProvider.get(),
            executorProvider.get(),
            configurationResponseAdapterProvider.get(),
            authTokenRepositoryProvider.get(),
            planResponseAdapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory that only forwards to the constructor, keeping the argument order unchanged.
   */
  public static Factory<MobileApiClient> create(
      MobileApiModule module,
      Provider<MobileApiService> mobileApiServiceProvider,
      Provider<HttpCallExecutor> executorProvider,
      Provider<ConfigurationResponseAdapter> configurationResponseAdapterProvider,
      Provider<EntityRepository<AuthTokenEntity>> authTokenRepositoryProvider,
      Provider<PlanResponseAdapter> planResponseAdapterProvider) {
    return new MobileApiModule_ProvideMobileApiClientFactory(
        module,
        mobileApiServiceProvider,
        executorProvider,
        configurationResponseAdapterProvider,
        authTokenRepositoryProvider,
        planResponseAdapterProvider);
  }
}
