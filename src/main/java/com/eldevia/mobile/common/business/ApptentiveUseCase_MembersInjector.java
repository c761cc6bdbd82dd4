/*
 * Dagger MembersInjector for ApptentiveUseCase. It is built with one provider per injected field,
 * and injectMembers writes those fields on an instance that already exists. Each provider is asked
 * again on every call. The fields are assigned directly from this class, so they must stay visible
 * to the package. Whether two injected use cases share a storage or config object depends on each
 * provider's binding, not on this class.
 */
package com.eldevia.mobile.common.business;

import com.eldevia.mobile.common.data.AnalyticsStorage;
import com.eldevia.mobile.common.data.Storage;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the storage, analytics storage and remote config fields of an existing ApptentiveUseCase.
 */
public final class ApptentiveUseCase_MembersInjector implements MembersInjector<ApptentiveUseCase> {
  private final Provider<Storage> storageProvider;

  private final Provider<AnalyticsStorage> analyticsStorageProvider;

  private final Provider<EldeviaFirebaseRemoteConfig> eldeviaFirebaseRemoteConfigProvider;

  public ApptentiveUseCase_MembersInjector(
      Provider<Storage> storageProvider,
      Provider<AnalyticsStorage> analyticsStorageProvider,
      Provider<EldeviaFirebaseRemoteConfig> eldeviaFirebaseRemoteConfigProvider) {
    this.storageProvider = storageProvider;
    this.analyticsStorageProvider = analyticsStorageProvider;
    this.eldeviaFirebaseRemoteConfigProvider = eldeviaFirebaseRemoteConfigProvider;
  }

  /**
   * Static shortcut for the constructor, with the same argument order.
   */
  public static MembersInjector<ApptentiveUseCase> create(
      Provider<Storage> storageProvider,
      Provider<AnalyticsStorage> analyticsStorageProvider,
      Provider<EldeviaFirebaseRemoteConfig> eldeviaFirebaseRemoteConfigProvider) {
    return new ApptentiveUseCase_MembersInjector(storageProvider, analyticsStorageProvider, eldeviaFirebaseRemoteConfigProvider);
  }

  @Override
  public void injectMembers(ApptentiveUseCase instance) {
    // A null instance is refused before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set one at a time. If a provider throws, the fields set before it stay set.
    instance.storage = storageProvider.get();
    instance.analyticsStorage = analyticsStorageProvider.get();
    instance.eldeviaFirebaseRemoteConfig = eldeviaFirebaseRemoteConfigProvider.get();
  }
}
