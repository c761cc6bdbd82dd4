/*
 * Assigns the network status, analytics and URL processor from three providers onto an activity's
 * lateinit properties, whose backing fields Kotlin exposes for this. Each injectMembers call asks
 * every provider once; until it runs, reading those properties throws.
 */
package com.eldevia.mobile.registered.presentation;

import com.eldevia.mobile.common.business.Analytics;
import com.eldevia.mobile.registered.business.OfferDetailUrlProcessor;
import com.eldevia.mobile.registered.business.StatusUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the status use case, analytics and URL processor on an existing activity.
 */
public final class OfferDetailActivity_MembersInjector implements MembersInjector<OfferDetailActivity> {
  /**
   * Kept as providers, so nothing is resolved until an activity is injected.
   */
  private final Provider<StatusUseCase> networkStatusProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<OfferDetailUrlProcessor> offerDetailUrlProcessorProvider;

  public OfferDetailActivity_MembersInjector(
      Provider<StatusUseCase> networkStatusProvider,
      Provider<Analytics> analyticsProvider,
      Provider<OfferDetailUrlProcessor> offerDetailUrlProcessorProvider) {
    this.networkStatusProvider = networkStatusProvider;
    this.analyticsProvider = analyticsProvider;
    this.offerDetailUrlProcessorProvider = offerDetailUrlProcessorProvider;
  }

  /**
   * Each call builds a new injector; nothing is cached.
   */
  public static MembersInjector<OfferDetailActivity> create(
      Provider<StatusUseCase> networkStatusProvider,
      Provider<Analytics> analyticsProvider,
      Provider<OfferDetailUrlProcessor> offerDetailUrlProcessorProvider) {
    return new OfferDetailActivity_MembersInjector(
        networkStatusProvider,
        analyticsProvider,
        offerDetailUrlProcessorProvider);
  }

  @Override
  public void injectMembers(OfferDetailActivity instance) {
    // Rejects null before any provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignment order is fixed; if a get() throws, the properties set before it keep their
    // values.
    instance.networkStatus = networkStatusProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.offerDetailUrlProcessor = offerDetailUrlProcessorProvider.get();
  }
}
