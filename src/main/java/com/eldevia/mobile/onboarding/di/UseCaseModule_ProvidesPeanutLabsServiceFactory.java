/*
 * Builds a PeanutLabsService from a PeanutLabsStorage, an IDemandPartnerService and a
 * PeanutLabsManager from the PeanutLabs SDK. Each is taken from its provider at the moment get()
 * runs, not when the factory is built. Nothing is cached, so every get() calls
 * providesPeanutLabsService again, and the module decides whether that yields a new service.
 */
package com.eldevia.mobile.onboarding.di;

import com.peanutlabs.plsdk.PeanutLabsManager;
import com.eldevia.mobile.api.device.IDemandPartnerService;
import com.eldevia.mobile.common.data.PeanutLabsStorage;
import com.eldevia.mobile.registered.business.earnwall.PeanutLabsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvidesPeanutLabsServiceFactory
    implements Factory<PeanutLabsService> {
  private final UseCaseModule module;

  private final Provider<PeanutLabsStorage> peanutLabsStorageProvider;

  private final Provider<IDemandPartnerService> demandPartnerServiceProvider;

  private final Provider<PeanutLabsManager> peanutLabsManagerProvider;

  public UseCaseModule_ProvidesPeanutLabsServiceFactory(
      UseCaseModule module,
      Provider<PeanutLabsStorage> peanutLabsStorageProvider,
      Provider<IDemandPartnerService> demandPartnerServiceProvider,
      Provider<PeanutLabsManager> peanutLabsManagerProvider) {
    this.module = module;
    this.peanutLabsStorageProvider = peanutLabsStorageProvider;
    this.demandPartnerServiceProvider = demandPartnerServiceProvider;
    this.peanutLabsManagerProvider = peanutLabsManagerProvider;
  }

  @Override
  public PeanutLabsService get() {
    // The providers are read in argument order: storage, then demand-partner service, then
    // manager. An exception from one stops the reads after it, and a null service throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.providesPeanutLabsService(
            peanutLabsStorageProvider.get(),
            demandPartnerServiceProvider.get(),
            peanutLabsManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This has the same effect as the constructor. No provider is read here, so the dependencies
   * stay unresolved until get() is called.
   */
  public static Factory<PeanutLabsService> create(
      UseCaseModule module,
      Provider<PeanutLabsStorage> peanutLabsStorageProvider,
      Provider<IDemandPartnerService> demandPartnerServiceProvider,
      Provider<PeanutLabsManager> peanutLabsManagerProvider) {
    return new UseCaseModule_ProvidesPeanutLabsServiceFactory(
        module, peanutLabsStorageProvider, demandPartnerServiceProvider, peanutLabsManagerProvider);
  }
}
