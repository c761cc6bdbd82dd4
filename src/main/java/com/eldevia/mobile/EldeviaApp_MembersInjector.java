/*
 * Puts a DataMigrationUseCase, an Analytics, a TuneWrapper and an ApptentiveUseCase into an
 * EldeviaApp that already exists, taking each from a Dagger Provider. The providers are set once,
 * through the constructor or create, and kept for the injector's whole life, so every
 * injectMembers call draws from the same sources. Whether each call gets fresh or shared objects
 * depends on the providers that were passed in.
 */
package com.eldevia.mobile;

import com.eldevia.mobile.common.business.Analytics;
import com.eldevia.mobile.common.business.ApptentiveUseCase;
import com.eldevia.mobile.common.business.DataMigrationUseCase;
import com.eldevia.mobile.common.data.TuneWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the four injected fields of EldeviaApp. Each provider is asked for a value once per
 * injectMembers call.
 */
public final class EldeviaApp_MembersInjector implements MembersInjector<EldeviaApp> {
  private final Provider<DataMigrationUseCase> dataMigrationUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<TuneWrapper> tuneWrapperProvider;

  private final Provider<ApptentiveUseCase> apptentiveUseCaseProvider;

  public EldeviaApp_MembersInjector(
      Provider<DataMigrationUseCase> dataMigrationUseCaseProvider,
      Provider<Analytics> analyticsProvider,
      Provider<TuneWrapper> tuneWrapperProvider,
      Provider<ApptentiveUseCase> apptentiveUseCaseProvider) {
    this.dataMigrationUseCaseProvider = dataMigrationUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.tuneWrapperProvider = tuneWrapperProvider;
    this.apptentiveUseCaseProvider = apptentiveUseCaseProvider;
  }

  /**
   * Same as calling the constructor. The providers are not null-checked here, so a null provider
   * only fails later, when injectMembers calls get on it.
   */
  public static MembersInjector<EldeviaApp> create(
      Provider<DataMigrationUseCase> dataMigrationUseCaseProvider,
      Provider<Analytics> analyticsProvider,
      Provider<TuneWrapper> tuneWrapperProvider,
      Provider<ApptentiveUseCase> apptentiveUseCaseProvider) {
    return new EldeviaApp_MembersInjector(
        dataMigrationUseCaseProvider, analyticsProvider, tuneWrapperProvider, apptentiveUseCaseProvider);
  }

  @Override
  public void injectMembers(EldeviaApp instance) {
    // This check runs before any provider is called. A null target therefore fails with a clear
    // message, and no provider does any work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this order. If a provider throws, the fields before it stay set and the
    // fields after it stay untouched.
    instance.dataMigrationUseCase = dataMigrationUseCaseProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.tuneWrapper = tuneWrapperProvider.get();
    instance.apptentiveUseCase = apptentiveUseCaseProvider.get();
  }
}
