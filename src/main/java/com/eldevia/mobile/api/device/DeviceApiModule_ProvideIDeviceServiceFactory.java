/*
 * Makes the IDeviceService interface type from a DeviceApi and an Analytics. It calls the module's
 * provideIDeviceService method, which is separate from the method that makes the concrete
 * DeviceService.
 */
package com.eldevia.mobile.api.device;

import com.eldevia.mobile.common.business.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceApiModule_ProvideIDeviceServiceFactory implements Factory<IDeviceService> {
  private final DeviceApiModule module;
  
  private final Provider<DeviceApi> deviceApiProvider;
  
  private final Provider<Analytics> analyticsProvider;

  public DeviceApiModule_ProvideIDeviceServiceFactory(DeviceApiModule module, Provider<DeviceApi> deviceApiProvider, Provider<Analytics> analyticsProvider) {  
    this.module = module;
    this.deviceApiProvider = deviceApiProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public IDeviceService get() {  
    // The DeviceApi is fetched before the Analytics, following Java's left-to-right argument
    // order. The module is called on every get. A null result throws a NullPointerException with
    // this message instead of returning null.
    return Preconditions.checkNotNull(module.provideIDeviceService(deviceApiProvider.get(), analyticsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor. It keeps the module and both providers as given.
   */
  public static Factory<IDeviceService> create(DeviceApiModule module, Provider<DeviceApi> deviceApiProvider, Provider<Analytics> analyticsProvider) {  
    return new DeviceApiModule_ProvideIDeviceServiceFactory(module, deviceApiProvider, analyticsProvider);
  }
}
