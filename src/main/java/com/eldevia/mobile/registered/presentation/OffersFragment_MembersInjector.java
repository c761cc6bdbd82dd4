/*
 * Resolves three providers into an offers fragment's fields, with one get() per provider on every
 * injectMembers call. Building the injector, by constructor or create, stores the providers and
 * resolves nothing.
 */
package com.eldevia.mobile.registered.presentation;

import com.eldevia.mobile.common.business.Analytics;
import com.eldevia.mobile.registered.business.OffersWallUseCase;
import com.eldevia.mobile.registered.business.StatusUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets networkStatus, offersWall and analytics on an existing fragment.
 */
public final class OffersFragment_MembersInjector implements MembersInjector<OffersFragment> {
  /**
   * Held as providers; each injection asks again, so sharing depends on the binding.
   */
  private final Provider<StatusUseCase> networkStatusProvider;

  private final Provider<OffersWallUseCase> offersWallProvider;

  private final Provider<Analytics> analyticsProvider;

  public OffersFragment_MembersInjector(
      Provider<StatusUseCase> networkStatusProvider,
      Provider<OffersWallUseCase> offersWallProvider,
      Provider<Analytics> analyticsProvider) {
    this.networkStatusProvider = networkStatusProvider;
    this.offersWallProvider = offersWallProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Plain factory over the constructor, with the same argument order.
   */
  public static MembersInjector<OffersFragment> create(
      Provider<StatusUseCase> networkStatusProvider,
      Provider<OffersWallUseCase> offersWallProvider,
      Provider<Analytics> analyticsProvider) {
    return new OffersFragment_MembersInjector(
        networkStatusProvider,
        offersWallProvider,
        analyticsProvider);
  }

  @Override
  public void injectMembers(OffersFragment instance) {
    // Null fails fast, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written directly and must be visible from this package.
    instance.networkStatus = networkStatusProvider.get();
    instance.offersWall = offersWallProvider.get();
    instance.analytics = analyticsProvider.get();
  }
}
