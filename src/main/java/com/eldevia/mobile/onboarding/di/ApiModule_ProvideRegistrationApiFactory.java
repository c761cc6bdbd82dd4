/*
 * Supplies a RegistrationApi by calling ApiModule.provideRegistrationApi with an OkHttpClient from
 * its provider and refusing a null result.
 */
package com.eldevia.mobile.onboarding.di;

import com.eldevia.mobile.onboarding.data.RegistrationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideRegistrationApiFactory implements Factory<RegistrationApi> {
  private final ApiModule module;

  private final Provider<OkHttpClient> clientProvider;

  public ApiModule_ProvideRegistrationApiFactory(
      ApiModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public RegistrationApi get() {
    // Each get asks the provider for a client and calls the module method again; a null from the
    // module raises NullPointerException here instead of being returned.
    return Preconditions.checkNotNull(
        module.provideRegistrationApi(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, with the module first and the client provider second.
   */
  public static Factory<RegistrationApi> create(
      ApiModule module, Provider<OkHttpClient> clientProvider) {
    return new ApiModule_ProvideRegistrationApiFactory(module, clientProvider);
  }
}
