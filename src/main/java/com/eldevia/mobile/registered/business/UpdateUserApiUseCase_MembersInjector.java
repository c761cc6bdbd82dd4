/*
 * Fills an UpdateUserApiUseCase's storage, ctx and deviceService fields from three providers held
 * since construction. injectMembers rejects a null instance, then calls get() on each provider in
 * that order every time it is invoked.
 */
package com.eldevia.mobile.registered.business;

import android.content.Context;

import com.eldevia.mobile.api.device.DeviceService;
import com.eldevia.mobile.common.data.Storage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateUserApiUseCase_MembersInjector implements MembersInjector<UpdateUserApiUseCase> {
  private final Provider<Storage> storageProvider;

  /**
   * Supplies the Android Context stored in the use case's ctx field.
   */
  private final Provider<Context> ctxProvider;

  private final Provider<DeviceService> deviceServiceProvider;

  public UpdateUserApiUseCase_MembersInjector(
      Provider<Storage> storageProvider,
      Provider<Context> ctxProvider,
      Provider<DeviceService> deviceServiceProvider) {  
    this.storageProvider = storageProvider;
    this.ctxProvider = ctxProvider;
    this.deviceServiceProvider = deviceServiceProvider;
  }

  public static MembersInjector<UpdateUserApiUseCase> create(
      Provider<Storage> storageProvider,
      Provider<Context> ctxProvider,
      Provider<DeviceService> deviceServiceProvider) {  
    return new UpdateUserApiUseCase_MembersInjector(storageProvider, ctxProvider, deviceServiceProvider);
  }

  @Override
  public void injectMembers(UpdateUserApiUseCase instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Storage is set first and the device service last. If a provider throws, the fields after it
    // keep their earlier values.
    instance.storage = storageProvider.get();
    instance.ctx = ctxProvider.get();
    instance.deviceService = deviceServiceProvider.get();
  }
}
