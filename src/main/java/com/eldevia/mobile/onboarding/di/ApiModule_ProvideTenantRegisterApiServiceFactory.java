/*
 * Produces a Registration by passing a RegistrationApi and an Android Context from their providers
 * to ApiModule.provideTenantRegisterApiService. A null return becomes a NullPointerException, so
 * callers of get never see null.
 */
package com.eldevia.mobile.onboarding.di;

import android.content.Context;

import com.eldevia.mobile.onboarding.data.Registration;
import com.eldevia.mobile.onboarding.data.RegistrationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideTenantRegisterApiServiceFactory implements Factory<Registration> {
  private final ApiModule module;

  private final Provider<RegistrationApi> rawRegistrationProvider;

  private final Provider<Context> ctxProvider;

  /**
   * Stores the module and both providers without checking them, so a null here surfaces only when
   * get runs.
   */
  public ApiModule_ProvideTenantRegisterApiServiceFactory(
      ApiModule module,
      Provider<RegistrationApi> rawRegistrationProvider,
      Provider<Context> ctxProvider) {
    this.module = module;
    this.rawRegistrationProvider = rawRegistrationProvider;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public Registration get() {
    // The raw API is fetched before the context, matching the module method's parameter order; the
    // module method is called again on every get.
    return Preconditions.checkNotNull(
        module.provideTenantRegisterApiService(rawRegistrationProvider.get(), ctxProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Registration> create(
      ApiModule module,
      Provider<RegistrationApi> rawRegistrationProvider,
      Provider<Context> ctxProvider) {
    return new ApiModule_ProvideTenantRegisterApiServiceFactory(
        module, rawRegistrationProvider, ctxProvider);
  }
}
