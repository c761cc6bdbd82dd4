/*
 * Makes a DeviceService by passing a DeviceApi and an Analytics to the module's
 * provideDeviceService method. Unlike DeviceService_Factory, this path gives the module no tenant
 * key string.
 */
package com.eldevia.mobile.api.device;

import com.eldevia.mobile.common.business.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceApiModule_ProvideDeviceServiceFactory implements Factory<DeviceService> {
  private final DeviceApiModule module;
  
  private final Provider<DeviceApi> deviceApiProvider;
  
  private final Provider<Analytics> analyticsProvider;

  public DeviceApiModule_ProvideDeviceServiceFactory(DeviceApiModule module, Provider<DeviceApi> deviceApiProvider, Provider<Analytics> analyticsProvider) {  
    this.module = module;
    this.deviceApiProvider = deviceApiProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DeviceService get() {  
    // Java evaluates arguments from left to right, so deviceApiProvider is called before
    // analyticsProvider. If the first one throws, the second is never called. A null result throws
    // a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideDeviceService(deviceApiProvider.get(), analyticsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor. The module and both providers are stored without checks.
   */
  public static Factory<DeviceService> create(DeviceApiModule module, Provider<DeviceApi> deviceApiProvider, Provider<Analytics> analyticsProvider) {  
    return new DeviceApiModule_ProvideDeviceServiceFactory(module, deviceApiProvider, analyticsProvider);
  }
}
