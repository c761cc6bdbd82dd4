/*
 * Fills five fields of an EarnWallFragment from dagger Providers. The constructor or the static
 * create factory stores one Provider per field, and injectMembers later takes a value from each
 * and assigns it to the matching field. The injector keeps no other state, so one instance can
 * serve many fragments, and each injectMembers call asks every provider for a value again.
 */
package com.eldevia.mobile.registered.presentation.earnwall;

import com.eldevia.mobile.common.business.Analytics;
import com.eldevia.mobile.common.business.Flow;
import com.eldevia.mobile.common.business.EldeviaFirebaseRemoteConfig;
import com.eldevia.mobile.common.data.AnalyticsStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EarnWallFragment_MembersInjector implements MembersInjector<EarnWallFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<AnalyticsStorage> analyticsStorageProvider;

  private final Provider<Flow> flowProvider;

  private final Provider<EarnWallListenerFactory> earnWallListenerFactoryProvider;

  private final Provider<EldeviaFirebaseRemoteConfig> eldeviaFirebaseRemoteConfigProvider;

  public EarnWallFragment_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<AnalyticsStorage> analyticsStorageProvider,
      Provider<Flow> flowProvider,
      Provider<EarnWallListenerFactory> earnWallListenerFactoryProvider,
      Provider<EldeviaFirebaseRemoteConfig> eldeviaFirebaseRemoteConfigProvider) {
    this.analyticsProvider = analyticsProvider;
    this.analyticsStorageProvider = analyticsStorageProvider;
    this.flowProvider = flowProvider;
    this.earnWallListenerFactoryProvider = earnWallListenerFactoryProvider;
    this.eldeviaFirebaseRemoteConfigProvider = eldeviaFirebaseRemoteConfigProvider;
  }

  /**
   * Returns a new injector wrapping the same five providers, typed as the MembersInjector
   * interface; the argument order must match the constructor's.
   */
  public static MembersInjector<EarnWallFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<AnalyticsStorage> analyticsStorageProvider,
      Provider<Flow> flowProvider,
      Provider<EarnWallListenerFactory> earnWallListenerFactoryProvider,
      Provider<EldeviaFirebaseRemoteConfig> eldeviaFirebaseRemoteConfigProvider) {
    return new EarnWallFragment_MembersInjector(
        analyticsProvider,
        analyticsStorageProvider,
        flowProvider,
        earnWallListenerFactoryProvider,
        eldeviaFirebaseRemoteConfigProvider);
  }

  @Override
  public void injectMembers(EarnWallFragment instance) {
    // Null is rejected before any provider is touched, so no get() runs when there is no target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order; if a get() throws, fields set above it keep their
    // new values and those below keep their old ones.
    instance.analytics = analyticsProvider.get();
    instance.analyticsStorage = analyticsStorageProvider.get();
    instance.flow = flowProvider.get();
    instance.earnWallListenerFactory = earnWallListenerFactoryProvider.get();
    instance.eldeviaFirebaseRemoteConfig = eldeviaFirebaseRemoteConfigProvider.get();
  }
}
