/*
 * Constructs RegistrationApi instances from a base URL string and an OkHttpClient, both taken from
 * providers.
 */
package com.eldevia.mobile.onboarding.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RegistrationApi_Factory implements Factory<RegistrationApi> {
  /**
   * Supplies the base URL passed as the first constructor argument; which String binding it reads
   * is set by whoever builds this factory.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RegistrationApi_Factory(
      Provider<String> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public RegistrationApi get() {
    // Builds a new RegistrationApi on every call and asks both providers again each time.
    return new RegistrationApi(baseUrlProvider.get(), okHttpClientProvider.get());
  }

  public static Factory<RegistrationApi> create(
      Provider<String> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new RegistrationApi_Factory(baseUrlProvider, okHttpClientProvider);
  }
}
