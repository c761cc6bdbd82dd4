/*
 * Obtains a ProgressApi from ApiModule.provideProgressApiService, passing it an Android Context
 * and an OkHttpClientFactory taken from providers. The result is checked for null before it is
 * returned, and the module object is the one given at construction.
 */
package com.eldevia.mobile.onboarding.di;

import android.content.Context;

import com.eldevia.mobile.common.data.OkHttpClientFactory;
import com.eldevia.mobile.registered.data.ProgressApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideProgressApiServiceFactory implements Factory<ProgressApi> {
  private final ApiModule module;

  private final Provider<Context> ctxProvider;

  /**
   * Yields an OkHttpClientFactory rather than a ready client, and it is passed to the module as
   * is.
   */
  private final Provider<OkHttpClientFactory> clientFactoryProvider;

  public ApiModule_ProvideProgressApiServiceFactory(
      ApiModule module,
      Provider<Context> ctxProvider,
      Provider<OkHttpClientFactory> clientFactoryProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
    this.clientFactoryProvider = clientFactoryProvider;
  }

  @Override
  public ProgressApi get() {
    // The context is fetched before the client factory because Java evaluates arguments left to
    // right; a null from the module method throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideProgressApiService(ctxProvider.get(), clientFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProgressApi> create(
      ApiModule module,
      Provider<Context> ctxProvider,
      Provider<OkHttpClientFactory> clientFactoryProvider) {
    return new ApiModule_ProvideProgressApiServiceFactory(
        module, ctxProvider, clientFactoryProvider);
  }
}
