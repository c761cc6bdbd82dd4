/*
 * Obtains a RegistrationDataLayer from RegistrationDataLayerModule.provideRegistrationDataLayer,
 * feeding it seven collaborators: an Android Context, Storage, Registration, Activation,
 * ProgressApi, AdSetupService and TenantRegistrationAdapter. The module object and the seven
 * providers are captured at construction and consulted only when get runs. The module method's
 * result is checked before it leaves get, so a null becomes a NullPointerException instead of
 * reaching the caller.
 */
package com.eldevia.mobile.onboarding.di;

import android.content.Context;

import com.eldevia.mobile.common.data.AdSetupService;
import com.eldevia.mobile.common.data.Storage;
import com.eldevia.mobile.onboarding.data.Activation;
import com.eldevia.mobile.onboarding.data.Registration;
import com.eldevia.mobile.onboarding.data.RegistrationDataLayer;
import com.eldevia.mobile.onboarding.data.TenantRegistrationAdapter;
import com.eldevia.mobile.registered.data.ProgressApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistrationDataLayerModule_ProvideRegistrationDataLayerFactory
    implements Factory<RegistrationDataLayer> {
  /**
   * The module instance whose provideRegistrationDataLayer is invoked on every get.
   */
  private final RegistrationDataLayerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Storage> storageProvider;

  private final Provider<Registration> registrationProvider;

  private final Provider<Activation> activationProvider;

  private final Provider<ProgressApi> progressProvider;

  private final Provider<AdSetupService> adSetupServiceProvider;

  private final Provider<TenantRegistrationAdapter> tenantAdapterProvider;

  /**
   * All eight arguments are stored as they are and none is checked, so a null surfaces only in
   * get.
   */
  public RegistrationDataLayerModule_ProvideRegistrationDataLayerFactory(
      RegistrationDataLayerModule module,
      Provider<Context> contextProvider,
      Provider<Storage> storageProvider,
      Provider<Registration> registrationProvider,
      Provider<Activation> activationProvider,
      Provider<ProgressApi> progressProvider,
      Provider<AdSetupService> adSetupServiceProvider,
      Provider<TenantRegistrationAdapter> tenantAdapterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.storageProvider = storageProvider;
    this.registrationProvider = registrationProvider;
    this.activationProvider = activationProvider;
    this.progressProvider = progressProvider;
    this.adSetupServiceProvider = adSetupServiceProvider;
    this.tenantAdapterProvider = tenantAdapterProvider;
  }

  @Override
  public RegistrationDataLayer get() {
    // Providers are resolved left to right, context first and tenant adapter last, before the
    // module method runs. If one throws, the earlier ones have already been called and the module
    // is never invoked. Each get calls the module again, so whether callers share one data layer
    // depends on the module method and on scoping outside this class.
    return Preconditions.checkNotNull(
        module.provideRegistrationDataLayer(
            contextProvider.get(),
            storageProvider.get(),
            registrationProvider.get(),
            activationProvider.get(),
            progressProvider.get(),
            adSetupServiceProvider.get(),
            tenantAdapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the module first and then the providers in the constructor's order; a mismatch would
   * pass the wrong provider wherever two parameters have the same type.
   */
  public static Factory<RegistrationDataLayer> create(
      RegistrationDataLayerModule module,
      Provider<Context> contextProvider,
      Provider<Storage> storageProvider,
      Provider<Registration> registrationProvider,
      Provider<Activation> activationProvider,
      Provider<ProgressApi> progressProvider,
      Provider<AdSetupService> adSetupServiceProvider,
      Provider<TenantRegistrationAdapter> tenantAdapterProvider) {
    return new RegistrationDataLayerModule_ProvideRegistrationDataLayerFactory(
        module,
        contextProvider,
        storageProvider,
        registrationProvider,
        activationProvider,
        progressProvider,
        adSetupServiceProvider,
        tenantAdapterProvider);
  }
}
