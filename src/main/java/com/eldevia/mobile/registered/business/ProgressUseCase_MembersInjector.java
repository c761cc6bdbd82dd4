/*
 * Gives a ProgressUseCase a RegistrationDataLayer, an Android Context, a DateFormatter and
 * Analytics, each read from a provider held since construction. Callers build the injector with
 * create and call injectMembers once per instance. Each call repeats all four get() calls, so a
 * long-lived injector always hands out what the providers currently return.
 */
package com.eldevia.mobile.registered.business;

import android.content.Context;

import com.eldevia.mobile.common.business.Analytics;
import com.eldevia.mobile.common.presentation.DateFormatter;
import com.eldevia.mobile.onboarding.data.RegistrationDataLayer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgressUseCase_MembersInjector implements MembersInjector<ProgressUseCase> {
  /**
   * Source of the registration data layer, which the use case holds in its field named dataLayer.
   */
  private final Provider<RegistrationDataLayer> dataLayerProvider;

  private final Provider<Context> ctxProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<Analytics> analyticsProvider;

  public ProgressUseCase_MembersInjector(
      Provider<RegistrationDataLayer> dataLayerProvider,
      Provider<Context> ctxProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<Analytics> analyticsProvider) {  
    this.dataLayerProvider = dataLayerProvider;
    this.ctxProvider = ctxProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ProgressUseCase> create(
      Provider<RegistrationDataLayer> dataLayerProvider,
      Provider<Context> ctxProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<Analytics> analyticsProvider) {  
    return new ProgressUseCase_MembersInjector(dataLayerProvider, ctxProvider, dateFormatterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ProgressUseCase instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The data layer is set first and analytics last. A provider that throws stops the remaining
    // assignments, leaving those fields as they were.
    instance.dataLayer = dataLayerProvider.get();
    instance.ctx = ctxProvider.get();
    instance.dateFormatter = dateFormatterProvider.get();
    instance.analytics = analyticsProvider.get();
  }
}
