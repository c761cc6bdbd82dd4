/*
 * Produces an EarnwallUseCase by taking a DeviceService, a Storage and an EarnWallPointsStorage
 * from their providers. These are passed to the module's provideEarnwallUseCase. Construction only
 * stores references. Every get() pulls from all three providers and calls the module again, so any
 * sharing of instances depends on how those providers are bound.
 */
package com.eldevia.mobile.onboarding.di;

import com.eldevia.mobile.api.device.DeviceService;
import com.eldevia.mobile.common.data.EarnWallPointsStorage;
import com.eldevia.mobile.common.data.Storage;
import com.eldevia.mobile.registered.business.EarnwallUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideEarnwallUseCaseFactory implements Factory<EarnwallUseCase> {
  private final UseCaseModule module;

  private final Provider<DeviceService> deviceServiceProvider;

  private final Provider<Storage> storageProvider;

  private final Provider<EarnWallPointsStorage> earnWallPointsStorageProvider;

  /**
   * Keeps the module and the providers as given and fetches nothing until get() is called.
   */
  public UseCaseModule_ProvideEarnwallUseCaseFactory(
      UseCaseModule module,
      Provider<DeviceService> deviceServiceProvider,
      Provider<Storage> storageProvider,
      Provider<EarnWallPointsStorage> earnWallPointsStorageProvider) {  
    this.module = module;  
    this.deviceServiceProvider = deviceServiceProvider;  
    this.storageProvider = storageProvider;  
    this.earnWallPointsStorageProvider = earnWallPointsStorageProvider;
  }

  @Override
  public EarnwallUseCase get() {  
    // Arguments are fetched in the order device service, storage, points storage. A null result
    // from the module causes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideEarnwallUseCase(deviceServiceProvider.get(), storageProvider.get(), earnWallPointsStorageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static helper that passes its four arguments straight to the constructor in the same order.
   */
  public static Factory<EarnwallUseCase> create(
      UseCaseModule module,
      Provider<DeviceService> deviceServiceProvider,
      Provider<Storage> storageProvider,
      Provider<EarnWallPointsStorage> earnWallPointsStorageProvider) {  
    return new UseCaseModule_ProvideEarnwallUseCaseFactory(
        module, deviceServiceProvider, storageProvider, earnWallPointsStorageProvider);
  }
}
