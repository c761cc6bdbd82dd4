/*
 * Gives an AppConfigUseCase its device service, storage, remote config and Android Context by
 * reading four providers kept from construction. A caller creates the injector through create and
 * then calls injectMembers for each use case instance. Every call repeats all four get() calls, so
 * the instance receives whatever each provider supplies at that moment.
 */
package com.eldevia.mobile.registered.business;

import android.content.Context;

import com.eldevia.mobile.api.device.DeviceService;
import com.eldevia.mobile.common.business.EldeviaFirebaseRemoteConfig;
import com.eldevia.mobile.common.data.Storage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppConfigUseCase_MembersInjector implements MembersInjector<AppConfigUseCase> {
  private final Provider<DeviceService> deviceServiceProvider;

  private final Provider<Storage> storageProvider;

  private final Provider<EldeviaFirebaseRemoteConfig> eldeviaFirebaseRemoteConfigProvider;

  /**
   * Provider of the Android Context written into the use case's context field; which Context it
   * returns is decided by its binding, not here.
   */
  private final Provider<Context> contextProvider;

  public AppConfigUseCase_MembersInjector(
      Provider<DeviceService> deviceServiceProvider,
      Provider<Storage> storageProvider,
      Provider<EldeviaFirebaseRemoteConfig> eldeviaFirebaseRemoteConfigProvider,
      Provider<Context> contextProvider) {  
    this.deviceServiceProvider = deviceServiceProvider;
    this.storageProvider = storageProvider;
    this.eldeviaFirebaseRemoteConfigProvider = eldeviaFirebaseRemoteConfigProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<AppConfigUseCase> create(
      Provider<DeviceService> deviceServiceProvider,
      Provider<Storage> storageProvider,
      Provider<EldeviaFirebaseRemoteConfig> eldeviaFirebaseRemoteConfigProvider,
      Provider<Context> contextProvider) {  
    return new AppConfigUseCase_MembersInjector(deviceServiceProvider, storageProvider, eldeviaFirebaseRemoteConfigProvider, contextProvider);
  }

  @Override
  public void injectMembers(AppConfigUseCase instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The four fields are filled in declaration order, ending with context. If an earlier provider
    // throws, context and the other fields after it are left as they were.
    instance.deviceService = deviceServiceProvider.get();
    instance.storage = storageProvider.get();
    instance.eldeviaFirebaseRemoteConfig = eldeviaFirebaseRemoteConfigProvider.get();
    instance.context = contextProvider.get();
  }
}
