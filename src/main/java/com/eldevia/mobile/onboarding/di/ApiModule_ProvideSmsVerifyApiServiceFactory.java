/*
 * Yields an Activation by calling ApiModule.provideSmsVerifyApiService with a RegistrationApi and
 * an Android Context, both taken from providers. The result must not be null, and the module and
 * providers are fixed at construction and reused for each get.
 */
package com.eldevia.mobile.onboarding.di;

import android.content.Context;

import com.eldevia.mobile.onboarding.data.Activation;
import com.eldevia.mobile.onboarding.data.RegistrationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideSmsVerifyApiServiceFactory implements Factory<Activation> {
  private final ApiModule module;

  /**
   * Provides the RegistrationApi handed to the module as its first argument, before the context.
   */
  private final Provider<RegistrationApi> rawRegistrationProvider;

  private final Provider<Context> ctxProvider;

  public ApiModule_ProvideSmsVerifyApiServiceFactory(
      ApiModule module,
      Provider<RegistrationApi> rawRegistrationProvider,
      Provider<Context> ctxProvider) {
    this.module = module;
    this.rawRegistrationProvider = rawRegistrationProvider;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public Activation get() {
    // Arguments are resolved left to right, RegistrationApi then Context; a null Activation from
    // the module ends in a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSmsVerifyApiService(rawRegistrationProvider.get(), ctxProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Activation> create(
      ApiModule module,
      Provider<RegistrationApi> rawRegistrationProvider,
      Provider<Context> ctxProvider) {
    return new ApiModule_ProvideSmsVerifyApiServiceFactory(
        module, rawRegistrationProvider, ctxProvider);
  }
}
