/*
 * Dagger MembersInjector for TuneLoggingUseCase. It holds providers for the Tune logging service
 * and the analytics storage. Each injectMembers call fetches both and assigns them to the
 * instance's lateinit fields. Until those fields are assigned, getViewModel and the logging calls
 * would throw when they read them.
 */
package com.eldevia.mobile.common.business;

import com.eldevia.mobile.common.data.AnalyticsStorage;
import com.eldevia.mobile.common.data.TuneLoggingService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the Tune logging service and analytics storage of an existing TuneLoggingUseCase.
 */
public final class TuneLoggingUseCase_MembersInjector implements MembersInjector<TuneLoggingUseCase> {
  private final Provider<TuneLoggingService> tuneLoggingServiceProvider;

  private final Provider<AnalyticsStorage> analyticsStorageProvider;

  public TuneLoggingUseCase_MembersInjector(
      Provider<TuneLoggingService> tuneLoggingServiceProvider,
      Provider<AnalyticsStorage> analyticsStorageProvider) {
    this.tuneLoggingServiceProvider = tuneLoggingServiceProvider;
    this.analyticsStorageProvider = analyticsStorageProvider;
  }

  /**
   * Static shortcut for the constructor.
   */
  public static MembersInjector<TuneLoggingUseCase> create(
      Provider<TuneLoggingService> tuneLoggingServiceProvider,
      Provider<AnalyticsStorage> analyticsStorageProvider) {
    return new TuneLoggingUseCase_MembersInjector(tuneLoggingServiceProvider, analyticsStorageProvider);
  }

  @Override
  public void injectMembers(TuneLoggingUseCase instance) {
    // Null is rejected before either provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are asked again on each call, so the number of service instances depends on
    // their binding.
    instance.tuneLoggingService = tuneLoggingServiceProvider.get();
    instance.analyticsStorage = analyticsStorageProvider.get();
  }
}
