/*
 * Supplies an AdSetupService by delegating to AdSetupModule.provideAdSetupModule with a Context,
 * Storage, EldeviaSdk and AdTargetProfileGenerator fetched from their providers at call time. The
 * module instance and the four providers are fixed at construction. On each get, every provider is
 * called in argument order, and then the module method runs.
 */
package com.eldevia.mobile.common.di;

import android.content.Context;

import com.eldevia.mobile.common.data.AdSetupService;
import com.eldevia.mobile.common.data.AdTargetProfileGenerator;
import com.eldevia.mobile.common.data.Storage;
import com.eldevia.mobile.sdk.EldeviaSdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdSetupModule_ProvideAdSetupModuleFactory
    implements Factory<AdSetupService> {
  private final AdSetupModule module;

  private final Provider<Context> ctxProvider;

  private final Provider<Storage> storageProvider;

  private final Provider<EldeviaSdk> sdkProvider;

  private final Provider<AdTargetProfileGenerator> adProfileProvider;

  public AdSetupModule_ProvideAdSetupModuleFactory(
      AdSetupModule module,
      Provider<Context> ctxProvider,
      Provider<Storage> storageProvider,
      Provider<EldeviaSdk> sdkProvider,
      Provider<AdTargetProfileGenerator> adProfileProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
    this.storageProvider = storageProvider;
    this.sdkProvider = sdkProvider;
    this.adProfileProvider = adProfileProvider;
  }

  @Override
  public AdSetupService get() {
    // If the module method returns null, checkNotNull throws a NullPointerException carrying the
    // message below, so consumers of this factory never receive a null AdSetupService.
    return Preconditions.checkNotNull(
        module.provideAdSetupModule(
            ctxProvider.get(),
            storageProvider.get(),
            sdkProvider.get(),
            adProfileProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdSetupService> create(
      AdSetupModule module,
      Provider<Context> ctxProvider,
      Provider<Storage> storageProvider,
      Provider<EldeviaSdk> sdkProvider,
      Provider<AdTargetProfileGenerator> adProfileProvider) {
    return new AdSetupModule_ProvideAdSetupModuleFactory(
        module, ctxProvider, storageProvider, sdkProvider, adProfileProvider);
  }
}
