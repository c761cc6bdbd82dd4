/*
 * Writes six dependencies into an already constructed BoostOverviewFragment: status, progress,
 * analytics, Apptentive, remote config and a date formatter. The Providers passed to the
 * constructor or create are kept as they are and resolved only inside injectMembers, once per
 * field per call. The fragment's target fields must be assignable from this package for the direct
 * writes to compile.
 */
package com.eldevia.mobile.registered.presentation;

import com.eldevia.mobile.common.business.Analytics;
import com.eldevia.mobile.common.business.ApptentiveUseCase;
import com.eldevia.mobile.common.business.EldeviaFirebaseRemoteConfig;
import com.eldevia.mobile.common.presentation.DateFormatter;
import com.eldevia.mobile.registered.business.ProgressUseCaseV2;
import com.eldevia.mobile.registered.business.StatusUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BoostOverviewFragment_MembersInjector
    implements MembersInjector<BoostOverviewFragment> {
  private final Provider<StatusUseCase> networkStatusProvider;

  private final Provider<ProgressUseCaseV2> progressUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ApptentiveUseCase> apptentiveUseCaseProvider;

  private final Provider<EldeviaFirebaseRemoteConfig> eldeviaFirebaseRemoteConfigProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  /**
   * Only stores the providers; construction does no resolution and cannot fail on a provider.
   */
  public BoostOverviewFragment_MembersInjector(
      Provider<StatusUseCase> networkStatusProvider,
      Provider<ProgressUseCaseV2> progressUseCaseProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ApptentiveUseCase> apptentiveUseCaseProvider,
      Provider<EldeviaFirebaseRemoteConfig> eldeviaFirebaseRemoteConfigProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    this.networkStatusProvider = networkStatusProvider;
    this.progressUseCaseProvider = progressUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.apptentiveUseCaseProvider = apptentiveUseCaseProvider;
    this.eldeviaFirebaseRemoteConfigProvider = eldeviaFirebaseRemoteConfigProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  public static MembersInjector<BoostOverviewFragment> create(
      Provider<StatusUseCase> networkStatusProvider,
      Provider<ProgressUseCaseV2> progressUseCaseProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ApptentiveUseCase> apptentiveUseCaseProvider,
      Provider<EldeviaFirebaseRemoteConfig> eldeviaFirebaseRemoteConfigProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    return new BoostOverviewFragment_MembersInjector(
        networkStatusProvider,
        progressUseCaseProvider,
        analyticsProvider,
        apptentiveUseCaseProvider,
        eldeviaFirebaseRemoteConfigProvider,
        dateFormatterProvider);
  }

  @Override
  public void injectMembers(BoostOverviewFragment instance) {
    // Checks for a null target first, so no provider runs when there is nothing to inject into.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments happen in a fixed sequence. An exception from one provider leaves earlier fields
    // set and later ones unchanged, so the fragment can end up partly injected.
    instance.networkStatus = networkStatusProvider.get();
    instance.progressUseCase = progressUseCaseProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.apptentiveUseCase = apptentiveUseCaseProvider.get();
    instance.eldeviaFirebaseRemoteConfig = eldeviaFirebaseRemoteConfigProvider.get();
    // Re-running injectMembers overwrites every field with new provider results rather than
    // skipping ones already set.
    instance.dateFormatter = dateFormatterProvider.get();
  }
}
