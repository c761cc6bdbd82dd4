/*
 * Prepares a DeviceApiModule by calling its provideDeviceApi method with a Context from the stored
 * provider, instead of setting any fields.
 */
package com.eldevia.mobile.api.device;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceApiModule_MembersInjector implements MembersInjector<DeviceApiModule> {
  private final Provider<Context> ctxProvider;

  public DeviceApiModule_MembersInjector(Provider<Context> ctxProvider) {  
    this.ctxProvider = ctxProvider;
  }

  public static MembersInjector<DeviceApiModule> create(Provider<Context> ctxProvider) {  
      return new DeviceApiModule_MembersInjector(ctxProvider);
  }

  @Override
  public void injectMembers(DeviceApiModule instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // The DeviceApi this returns is not kept. Each injection asks ctxProvider for a Context again.
    instance.provideDeviceApi(ctxProvider.get());
  }
}
