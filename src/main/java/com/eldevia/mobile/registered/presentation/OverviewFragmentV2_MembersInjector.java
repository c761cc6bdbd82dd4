/*
 * Resolves seven providers into an overview fragment: one field it inherits and six it declares.
 * Construction and create only store the providers. injectMembers, called once per fragment
 * instance, asks each provider for a value and writes it straight into the field. Because
 * providers are asked on every call, two fragments receive the same object only if the provider's
 * binding returns one.
 */
package com.eldevia.mobile.registered.presentation;

import com.eldevia.mobile.common.business.Analytics;
import com.eldevia.mobile.common.business.ApptentiveUseCase;
import com.eldevia.mobile.common.business.EldeviaFirebaseRemoteConfig;
import com.eldevia.mobile.common.presentation.DateFormatter;
import com.eldevia.mobile.registered.business.ProgressUseCaseV2;
import com.eldevia.mobile.registered.business.StatusUseCase;
import com.eldevia.mobile.registered.business.earnwallv2.EarnWallSdkUseService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills networkStatus, inherited from AbstractSubscriptionFragment, and the six fields the
 * fragment declares.
 */
public final class OverviewFragmentV2_MembersInjector implements MembersInjector<OverviewFragmentV2> {
  /**
   * Provider for the inherited field; it is listed first and assigned first.
   */
  private final Provider<StatusUseCase> networkStatusProvider;

  private final Provider<ProgressUseCaseV2> progressUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ApptentiveUseCase> apptentiveUseCaseProvider;

  private final Provider<EldeviaFirebaseRemoteConfig> eldeviaFirebaseRemoteConfigProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<EarnWallSdkUseService> earnWallSdkServiceProvider;

  /**
   * Parameters match the fields one to one; the seven types all differ, so a swapped pair would
   * not compile.
   */
  public OverviewFragmentV2_MembersInjector(
      Provider<StatusUseCase> networkStatusProvider,
      Provider<ProgressUseCaseV2> progressUseCaseProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ApptentiveUseCase> apptentiveUseCaseProvider,
      Provider<EldeviaFirebaseRemoteConfig> eldeviaFirebaseRemoteConfigProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<EarnWallSdkUseService> earnWallSdkServiceProvider) {
    this.networkStatusProvider = networkStatusProvider;
    this.progressUseCaseProvider = progressUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.apptentiveUseCaseProvider = apptentiveUseCaseProvider;
    this.eldeviaFirebaseRemoteConfigProvider = eldeviaFirebaseRemoteConfigProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.earnWallSdkServiceProvider = earnWallSdkServiceProvider;
  }

  /**
   * Static factory that forwards unchanged to the constructor and keeps no state beyond the
   * providers.
   */
  public static MembersInjector<OverviewFragmentV2> create(
      Provider<StatusUseCase> networkStatusProvider,
      Provider<ProgressUseCaseV2> progressUseCaseProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ApptentiveUseCase> apptentiveUseCaseProvider,
      Provider<EldeviaFirebaseRemoteConfig> eldeviaFirebaseRemoteConfigProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<EarnWallSdkUseService> earnWallSdkServiceProvider) {
    return new OverviewFragmentV2_MembersInjector(
        networkStatusProvider,
        progressUseCaseProvider,
        analyticsProvider,
        apptentiveUseCaseProvider,
        eldeviaFirebaseRemoteConfigProvider,
        dateFormatterProvider,
        earnWallSdkServiceProvider);
  }

  @Override
  public void injectMembers(OverviewFragmentV2 instance) {
    // Null is rejected before any provider runs, so a failed call resolves nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited field is written through this fragment's reference, so it must be reachable
    // from this package. If a later get() throws, the fields written before it keep their values.
    instance.networkStatus = networkStatusProvider.get();
    instance.progressUseCase = progressUseCaseProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.apptentiveUseCase = apptentiveUseCaseProvider.get();
    instance.eldeviaFirebaseRemoteConfig = eldeviaFirebaseRemoteConfigProvider.get();
    instance.dateFormatter = dateFormatterProvider.get();
    // Last assignment; after it all seven fields hold values from this call.
    instance.earnWallSdkService = earnWallSdkServiceProvider.get();
  }
}
