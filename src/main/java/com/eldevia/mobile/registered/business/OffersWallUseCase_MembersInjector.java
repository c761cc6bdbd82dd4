/*
 * Populates an OffersWallUseCase with a DeviceService, a Storage and an Android Context, each
 * drawn from a provider stored at construction. Every injectMembers call checks the target for
 * null and then asks all three providers again.
 */
package com.eldevia.mobile.registered.business;

import android.content.Context;

import com.eldevia.mobile.api.device.DeviceService;
import com.eldevia.mobile.common.data.Storage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OffersWallUseCase_MembersInjector implements MembersInjector<OffersWallUseCase> {
  private final Provider<DeviceService> deviceServiceProvider;

  private final Provider<Storage> storageProvider;

  /**
   * Context source for the use case's ctx field; the shorter field name is what OffersWallUseCase
   * code uses.
   */
  private final Provider<Context> ctxProvider;

  public OffersWallUseCase_MembersInjector(
      Provider<DeviceService> deviceServiceProvider,
      Provider<Storage> storageProvider,
      Provider<Context> ctxProvider) {  
    this.deviceServiceProvider = deviceServiceProvider;
    this.storageProvider = storageProvider;
    this.ctxProvider = ctxProvider;
  }

  public static MembersInjector<OffersWallUseCase> create(
      Provider<DeviceService> deviceServiceProvider,
      Provider<Storage> storageProvider,
      Provider<Context> ctxProvider) {  
    return new OffersWallUseCase_MembersInjector(deviceServiceProvider, storageProvider, ctxProvider);
  }

  @Override
  public void injectMembers(OffersWallUseCase instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments run device service, storage, then ctx, so a provider failure stops the sequence
    // and leaves later fields unchanged.
    instance.deviceService = deviceServiceProvider.get();
    instance.storage = storageProvider.get();
    instance.ctx = ctxProvider.get();
  }
}
