/*
 * Wires an EarnwallUseCase to a DeviceService, the general Storage and a separate
 * EarnWallPointsStorage, taking each from a provider captured when the injector is built.
 * injectMembers must receive a non-null instance. It then sets the three fields in a fixed order,
 * calling get() on each provider every time it runs.
 */
package com.eldevia.mobile.registered.business;

import com.eldevia.mobile.api.device.DeviceService;
import com.eldevia.mobile.common.data.EarnWallPointsStorage;
import com.eldevia.mobile.common.data.Storage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EarnwallUseCase_MembersInjector implements MembersInjector<EarnwallUseCase> {
  private final Provider<DeviceService> deviceServiceProvider;

  private final Provider<Storage> storageProvider;

  private final Provider<EarnWallPointsStorage> earnWallPointsStorageProvider;

  public EarnwallUseCase_MembersInjector(
      Provider<DeviceService> deviceServiceProvider,
      Provider<Storage> storageProvider,
      Provider<EarnWallPointsStorage> earnWallPointsStorageProvider) {  
    // Providers are kept as passed in, and nothing is resolved until injectMembers runs, so
    // constructing the injector calls no provider.
    this.deviceServiceProvider = deviceServiceProvider;
    this.storageProvider = storageProvider;
    this.earnWallPointsStorageProvider = earnWallPointsStorageProvider;
  }

  public static MembersInjector<EarnwallUseCase> create(
      Provider<DeviceService> deviceServiceProvider,
      Provider<Storage> storageProvider,
      Provider<EarnWallPointsStorage> earnWallPointsStorageProvider) {  
    return new EarnwallUseCase_MembersInjector(deviceServiceProvider, storageProvider, earnWallPointsStorageProvider);
  }

  @Override
  public void injectMembers(EarnwallUseCase instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.deviceService = deviceServiceProvider.get();
    instance.storage = storageProvider.get();
    // Points storage is set last. Its type is distinct from Storage, so assigning one provider's
    // value to the other field would not compile.
    instance.earnWallPointsStorage = earnWallPointsStorageProvider.get();
  }
}
