/*
 * Produces a PromoCodeUseCase by taking a DeviceService and a Storage from their providers and
 * passing them to the module's providePromoCodeUseCase. Construction only records the module and
 * the providers. Every get() fetches both values again and calls the module again.
 */
package com.eldevia.mobile.onboarding.di;

import com.eldevia.mobile.api.device.DeviceService;
import com.eldevia.mobile.common.data.Storage;
import com.eldevia.mobile.onboarding.business.PromoCodeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvidePromoCodeUseCaseFactory implements Factory<PromoCodeUseCase> {
  private final UseCaseModule module;

  private final Provider<DeviceService> deviceServiceProvider;

  private final Provider<Storage> storageProvider;

  /**
   * Keeps the arguments as given, with no null check, so a null provider only fails once get()
   * reads it.
   */
  public UseCaseModule_ProvidePromoCodeUseCaseFactory(
      UseCaseModule module,
      Provider<DeviceService> deviceServiceProvider,
      Provider<Storage> storageProvider) {  
    this.module = module;  
    this.deviceServiceProvider = deviceServiceProvider;  
    this.storageProvider = storageProvider;
  }

  @Override
  public PromoCodeUseCase get() {  
    // The device service is fetched before storage, and checkNotNull throws a NullPointerException
    // if the module returns null.
    return Preconditions.checkNotNull(
        module.providePromoCodeUseCase(deviceServiceProvider.get(), storageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static helper that forwards its three arguments to the constructor unchanged.
   */
  public static Factory<PromoCodeUseCase> create(
      UseCaseModule module,
      Provider<DeviceService> deviceServiceProvider,
      Provider<Storage> storageProvider) {  
    return new UseCaseModule_ProvidePromoCodeUseCaseFactory(module, deviceServiceProvider, storageProvider);
  }
}
