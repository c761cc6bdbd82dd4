/*
 * Creates RegistrationApiService objects from a RegistrationApi and an Android Context, each drawn
 * from a provider held since the factory was built.
 */
package com.eldevia.mobile.onboarding.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationApiService_Factory implements Factory<RegistrationApiService> {
  private final Provider<RegistrationApi> rawApiProvider;

  private final Provider<Context> ctxProvider;

  public RegistrationApiService_Factory(
      Provider<RegistrationApi> rawApiProvider, Provider<Context> ctxProvider) {
    this.rawApiProvider = rawApiProvider;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public RegistrationApiService get() {
    // A fresh service is constructed on every get, with the raw API first and then the context,
    // matching the constructor.
    return new RegistrationApiService(rawApiProvider.get(), ctxProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same two providers.
   */
  public static Factory<RegistrationApiService> create(
      Provider<RegistrationApi> rawApiProvider, Provider<Context> ctxProvider) {
    return new RegistrationApiService_Factory(rawApiProvider, ctxProvider);
  }
}
