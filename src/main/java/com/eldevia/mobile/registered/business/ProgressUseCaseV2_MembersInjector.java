/*
 * Sets a ProgressUseCaseV2's deviceService and storage from two providers captured at
 * construction. After the null check, it calls each provider again on every injectMembers call.
 */
package com.eldevia.mobile.registered.business;

import com.eldevia.mobile.api.device.DeviceService;
import com.eldevia.mobile.common.data.Storage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgressUseCaseV2_MembersInjector implements MembersInjector<ProgressUseCaseV2> {
  private final Provider<DeviceService> deviceServiceProvider;

  private final Provider<Storage> storageProvider;

  /**
   * Construction stores the providers without calling them; create does the same through a static
   * call.
   */
  public ProgressUseCaseV2_MembersInjector(
      Provider<DeviceService> deviceServiceProvider,
      Provider<Storage> storageProvider) {  
    this.deviceServiceProvider = deviceServiceProvider;
    this.storageProvider = storageProvider;
  }

  public static MembersInjector<ProgressUseCaseV2> create(
      Provider<DeviceService> deviceServiceProvider,
      Provider<Storage> storageProvider) {  
    return new ProgressUseCaseV2_MembersInjector(deviceServiceProvider, storageProvider);
  }

  @Override
  public void injectMembers(ProgressUseCaseV2 instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // deviceService is assigned before storage, so a failing device service provider leaves
    // storage untouched.
    instance.deviceService = deviceServiceProvider.get();
    instance.storage = storageProvider.get();
  }
}
