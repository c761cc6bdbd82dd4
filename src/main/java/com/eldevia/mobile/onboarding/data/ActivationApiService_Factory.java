/*
 * Builds an ActivationApiService by passing a RegistrationApi and an Android Context, each taken
 * from its provider, to the service's constructor.
 */
package com.eldevia.mobile.onboarding.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivationApiService_Factory implements Factory<ActivationApiService> {
  private final Provider<RegistrationApi> rawApiProvider;

  private final Provider<Context> ctxProvider;

  public ActivationApiService_Factory(
      Provider<RegistrationApi> rawApiProvider, Provider<Context> ctxProvider) {
    this.rawApiProvider = rawApiProvider;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public ActivationApiService get() {
    // Each call constructs a new ActivationApiService; whether the RegistrationApi and Context are
    // shared between calls depends on how those providers are bound.
    return new ActivationApiService(rawApiProvider.get(), ctxProvider.get());
  }

  public static Factory<ActivationApiService> create(
      Provider<RegistrationApi> rawApiProvider, Provider<Context> ctxProvider) {
    return new ActivationApiService_Factory(rawApiProvider, ctxProvider);
  }
}
