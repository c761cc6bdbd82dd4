/*
 * Injects a DeviceService and a Storage into a RewardCyclesUseCase. Both providers are captured
 * once and queried each time injectMembers runs on a non-null instance.
 */
package com.eldevia.mobile.registered.business;

import com.eldevia.mobile.api.device.DeviceService;
import com.eldevia.mobile.common.data.Storage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardCyclesUseCase_MembersInjector implements MembersInjector<RewardCyclesUseCase> {
  private final Provider<DeviceService> deviceServiceProvider;

  private final Provider<Storage> storageProvider;

  /**
   * No provider is checked or invoked here; a null one would only fail when injectMembers calls
   * get().
   */
  public RewardCyclesUseCase_MembersInjector(
      Provider<DeviceService> deviceServiceProvider,
      Provider<Storage> storageProvider) {  
    this.deviceServiceProvider = deviceServiceProvider;
    this.storageProvider = storageProvider;
  }

  public static MembersInjector<RewardCyclesUseCase> create(
      Provider<DeviceService> deviceServiceProvider,
      Provider<Storage> storageProvider) {  
    return new RewardCyclesUseCase_MembersInjector(deviceServiceProvider, storageProvider);
  }

  @Override
  public void injectMembers(RewardCyclesUseCase instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Because the fields are written directly, RewardCyclesUseCase must keep deviceService and
    // storage visible to this package.
    instance.deviceService = deviceServiceProvider.get();
    instance.storage = storageProvider.get();
  }
}
