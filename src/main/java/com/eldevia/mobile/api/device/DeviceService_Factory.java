/*
 * Makes a DeviceService through its constructor, using a DeviceApi, a tenant mobile key string and
 * an Analytics. Each comes from its own provider on every get.
 */
package com.eldevia.mobile.api.device;

import com.eldevia.mobile.common.business.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceService_Factory implements Factory<DeviceService> {
  private final Provider<DeviceApi> deviceApiProvider;
  
  private final Provider<String> tenantMobileKeyProvider;
  
  private final Provider<Analytics> analyticsProvider;

  public DeviceService_Factory(Provider<DeviceApi> deviceApiProvider, Provider<String> tenantMobileKeyProvider, Provider<Analytics> analyticsProvider) {  
    this.deviceApiProvider = deviceApiProvider;
    this.tenantMobileKeyProvider = tenantMobileKeyProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DeviceService get() {  
    // The providers are called in argument order: API, then key, then analytics. Each call builds
    // a new DeviceService. There is no null check on the key string, so whatever the key provider
    // returns is passed straight through.
    return new DeviceService(deviceApiProvider.get(), tenantMobileKeyProvider.get(), analyticsProvider.get());
  }

  public static Factory<DeviceService> create(Provider<DeviceApi> deviceApiProvider, Provider<String> tenantMobileKeyProvider, Provider<Analytics> analyticsProvider) {  
    return new DeviceService_Factory(deviceApiProvider, tenantMobileKeyProvider, analyticsProvider);
  }
}
