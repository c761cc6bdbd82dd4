/*
 * Assembles a RegistrationDataLayer from seven collaborators: an Android Context, Storage,
 * Registration, Activation, ProgressApi, AdSetupService and TenantRegistrationAdapter. Each is
 * held as a provider from construction and resolved only when get is called, so building the
 * factory triggers none of them. The constructor, create and the RegistrationDataLayer constructor
 * call all use the same argument order.
 */
package com.eldevia.mobile.onboarding.data;

import android.content.Context;

import com.eldevia.mobile.common.data.AdSetupService;
import com.eldevia.mobile.common.data.Storage;
import com.eldevia.mobile.registered.data.ProgressApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationDataLayer_Factory implements Factory<RegistrationDataLayer> {
  private final Provider<Context> ctxProvider;

  private final Provider<Storage> storageProvider;

  private final Provider<Registration> registrationProvider;

  private final Provider<Activation> activationProvider;

  private final Provider<ProgressApi> progressProvider;

  private final Provider<AdSetupService> adSetupServiceProvider;

  private final Provider<TenantRegistrationAdapter> tenantAdapterProvider;

  /**
   * Parameters are stored as given with no null checks, so a null provider only fails later, in
   * get.
   */
  public RegistrationDataLayer_Factory(
      Provider<Context> ctxProvider,
      Provider<Storage> storageProvider,
      Provider<Registration> registrationProvider,
      Provider<Activation> activationProvider,
      Provider<ProgressApi> progressProvider,
      Provider<AdSetupService> adSetupServiceProvider,
      Provider<TenantRegistrationAdapter> tenantAdapterProvider) {
    this.ctxProvider = ctxProvider;
    this.storageProvider = storageProvider;
    this.registrationProvider = registrationProvider;
    this.activationProvider = activationProvider;
    this.progressProvider = progressProvider;
    this.adSetupServiceProvider = adSetupServiceProvider;
    this.tenantAdapterProvider = tenantAdapterProvider;
  }

  @Override
  public RegistrationDataLayer get() {
    // Providers are resolved in argument order, context first and tenant adapter last. If one
    // throws, the ones before it have already been called and no RegistrationDataLayer is built. A
    // constructor never returns null, so unlike the module-based factories no null check is
    // needed, and every call builds a new instance.
    return new RegistrationDataLayer(
        ctxProvider.get(),
        storageProvider.get(),
        registrationProvider.get(),
        activationProvider.get(),
        progressProvider.get(),
        adSetupServiceProvider.get(),
        tenantAdapterProvider.get());
  }

  /**
   * Mirrors the constructor parameter for parameter; changing the order here without changing it
   * there would wire providers to the wrong fields wherever types coincide.
   */
  public static Factory<RegistrationDataLayer> create(
      Provider<Context> ctxProvider,
      Provider<Storage> storageProvider,
      Provider<Registration> registrationProvider,
      Provider<Activation> activationProvider,
      Provider<ProgressApi> progressProvider,
      Provider<AdSetupService> adSetupServiceProvider,
      Provider<TenantRegistrationAdapter> tenantAdapterProvider) {
    return new RegistrationDataLayer_Factory(
        ctxProvider,
        storageProvider,
        registrationProvider,
        activationProvider,
        progressProvider,
        adSetupServiceProvider,
        tenantAdapterProvider);
  }
}
