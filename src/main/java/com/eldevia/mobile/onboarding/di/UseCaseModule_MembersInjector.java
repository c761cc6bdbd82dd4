/*
 * Supplies a UseCaseModule with dependencies by calling five of its provide methods, each with
 * values pulled from the six Providers held here. The constructor and create only store the
 * providers, so nothing is fetched until injectMembers runs. The providers must therefore be able
 * to hand out values at that point. The objects the module methods return are not kept or passed
 * on by this class.
 */
package com.eldevia.mobile.onboarding.di;

import android.content.Context;

import com.eldevia.mobile.api.device.DeviceService;
import com.eldevia.mobile.common.business.EldeviaFirebaseRemoteConfig;
import com.eldevia.mobile.common.data.EarnWallPointsStorage;
import com.eldevia.mobile.common.data.Storage;
import com.eldevia.mobile.registered.business.UpdateUserApiUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UseCaseModule_MembersInjector implements MembersInjector<UseCaseModule> {
  private final Provider<DeviceService> deviceServiceProvider;

  private final Provider<Storage> storageProvider;

  private final Provider<UpdateUserApiUseCase> updateUserApiUseCaseProvider;

  private final Provider<EarnWallPointsStorage> earnWallPointsStorageProvider;

  private final Provider<EldeviaFirebaseRemoteConfig> eldeviaFirebaseRemoteConfigProvider;

  private final Provider<Context> contextProvider;

  /**
   * Stores each provider as given and calls no get() here, so building the injector does not
   * create any dependency.
   */
  public UseCaseModule_MembersInjector(
      Provider<DeviceService> deviceServiceProvider,
      Provider<Storage> storageProvider,
      Provider<UpdateUserApiUseCase> updateUserApiUseCaseProvider,
      Provider<EarnWallPointsStorage> earnWallPointsStorageProvider,
      Provider<EldeviaFirebaseRemoteConfig> eldeviaFirebaseRemoteConfigProvider,
      Provider<Context> contextProvider) {  
    this.deviceServiceProvider = deviceServiceProvider;  
    this.storageProvider = storageProvider;  
    this.updateUserApiUseCaseProvider = updateUserApiUseCaseProvider;  
    this.earnWallPointsStorageProvider = earnWallPointsStorageProvider;  
    this.eldeviaFirebaseRemoteConfigProvider = eldeviaFirebaseRemoteConfigProvider;  
    this.contextProvider = contextProvider;
  }

  /**
   * Static entry point that forwards the six providers to the constructor in the same order.
   */
  public static MembersInjector<UseCaseModule> create(
      Provider<DeviceService> deviceServiceProvider,
      Provider<Storage> storageProvider,
      Provider<UpdateUserApiUseCase> updateUserApiUseCaseProvider,
      Provider<EarnWallPointsStorage> earnWallPointsStorageProvider,
      Provider<EldeviaFirebaseRemoteConfig> eldeviaFirebaseRemoteConfigProvider,
      Provider<Context> contextProvider) {  
      return new UseCaseModule_MembersInjector(
      deviceServiceProvider, storageProvider, updateUserApiUseCaseProvider, earnWallPointsStorageProvider, eldeviaFirebaseRemoteConfigProvider, contextProvider);
  }

  @Override
  public void injectMembers(UseCaseModule instance) {
    // A null instance fails at once with a NullPointerException, before any provider is asked for
    // a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
  
    // get() is called separately for each argument, so storageProvider is asked five times across
    // these calls. Whether that yields one shared Storage depends on how the provider is bound.
    instance.providePromoCodeUseCase(deviceServiceProvider.get(), storageProvider.get());
    instance.provideProgressUseCaseV2(storageProvider.get(), updateUserApiUseCaseProvider.get());
    instance.provideEarnwallUseCase(deviceServiceProvider.get(), storageProvider.get(), earnWallPointsStorageProvider.get());
    // The calls run top to bottom, so an exception here leaves provideRewardCyclesUseCase uncalled
    // while the three calls above it have already run.
    instance.provideAppConfigUseCase(storageProvider.get(), updateUserApiUseCaseProvider.get(), eldeviaFirebaseRemoteConfigProvider.get(), contextProvider.get());
    instance.provideRewardCyclesUseCase(storageProvider.get(), updateUserApiUseCaseProvider.get());
  }
}
