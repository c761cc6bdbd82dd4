/*
 * Dagger factory that obtains the OkHttpClient from its provider on each get() and passes it to
 * MobileApiModule.provideMobileApiService. A null result is rejected with a NullPointerException.
 */
package com.eldevia.mobile.sdk.data.http.mobile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class MobileApiModule_ProvideMobileApiServiceFactory
    implements Factory<MobileApiService> {
  private final MobileApiModule module;
  private final Provider<OkHttpClient> httpClientProvider;

  public MobileApiModule_ProvideMobileApiServiceFactory(
      MobileApiModule module, Provider<OkHttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public MobileApiService get() {
    return Preconditions.checkNotNull(
        module.provideMobileApiService(httpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MobileApiService> create(
      MobileApiModule module, Provider<OkHttpClient> httpClientProvider) {
    return new MobileApiModule_ProvideMobileApiServiceFactory(module, httpClientProvider);
  }
}
