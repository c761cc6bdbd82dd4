/*
 * Fills the injectable fields of an existing BaseOverviewFragment from six Providers. The fragment
 * is created elsewhere, and injectMembers runs afterwards to write status, progress, analytics,
 * Apptentive, remote-config and date-formatting dependencies straight into its fields. Those
 * fields must therefore stay visible to this package. Each injectMembers call queries every
 * provider again, so unscoped bindings yield new objects per injection.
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

public final class BaseOverviewFragment_MembersInjector
    implements MembersInjector<BaseOverviewFragment> {
  private final Provider<StatusUseCase> networkStatusProvider;

  private final Provider<ProgressUseCaseV2> progressUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ApptentiveUseCase> apptentiveUseCaseProvider;

  private final Provider<EldeviaFirebaseRemoteConfig> eldeviaFirebaseRemoteConfigProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  /**
   * The constructor only stores the providers; nothing is resolved until injectMembers runs.
   */
  public BaseOverviewFragment_MembersInjector(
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

  public static MembersInjector<BaseOverviewFragment> create(
      Provider<StatusUseCase> networkStatusProvider,
      Provider<ProgressUseCaseV2> progressUseCaseProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ApptentiveUseCase> apptentiveUseCaseProvider,
      Provider<EldeviaFirebaseRemoteConfig> eldeviaFirebaseRemoteConfigProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    return new BaseOverviewFragment_MembersInjector(
        networkStatusProvider,
        progressUseCaseProvider,
        analyticsProvider,
        apptentiveUseCaseProvider,
        eldeviaFirebaseRemoteConfigProvider,
        dateFormatterProvider);
  }

  @Override
  public void injectMembers(BaseOverviewFragment instance) {
    // A null target is rejected before any provider is queried, so a failed call triggers no
    // provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in this fixed order. If a provider throws partway, the fragment keeps
    // the fields already set, and the rest keep whatever values they held before.
    instance.networkStatus = networkStatusProvider.get();
    instance.progressUseCase = progressUseCaseProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.apptentiveUseCase = apptentiveUseCaseProvider.get();
    instance.eldeviaFirebaseRemoteConfig = eldeviaFirebaseRemoteConfigProvider.get();
    // Existing field values are overwritten, so calling injectMembers twice replaces all six
    // dependencies with freshly provided ones.
    instance.dateFormatter = dateFormatterProvider.get();
  }
}
