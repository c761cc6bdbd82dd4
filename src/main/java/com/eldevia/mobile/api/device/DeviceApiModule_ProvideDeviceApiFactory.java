/*
 * Makes a DeviceApi on each get by passing a Context from ctxProvider to the module's
 * provideDeviceApi method.
 */
package com.eldevia.mobile.api.device;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceApiModule_ProvideDeviceApiFactory implements Factory<DeviceApi> {
  private final DeviceApiModule module;
  
  private final Provider<Context> ctxProvider;

  public DeviceApiModule_ProvideDeviceApiFactory(DeviceApiModule module, Provider<Context> ctxProvider) {  
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public DeviceApi get() {  
    // A null from the module becomes a NullPointerException with this message. Nothing is cached,
    // so each get calls the module again.
    return Preconditions.checkNotNull(module.provideDeviceApi(ctxProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceApi> create(DeviceApiModule module, Provider<Context> ctxProvider) {  
    return new DeviceApiModule_ProvideDeviceApiFactory(module, ctxProvider);
  }
}
