/*
 * Creates UserApiService instances from a base URL string and an OkHttpClient obtained through
 * providers.
 */
package com.eldevia.mobile.onboarding.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class UserApiService_Factory implements Factory<UserApiService> {
  private final Provider<String> baseUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public UserApiService_Factory(
      Provider<String> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public UserApiService get() {
    // A constructor never returns null, so no check is needed here; each call builds a new service
    // and asks both providers again.
    return new UserApiService(baseUrlProvider.get(), okHttpClientProvider.get());
  }

  public static Factory<UserApiService> create(
      Provider<String> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new UserApiService_Factory(baseUrlProvider, okHttpClientProvider);
  }
}
