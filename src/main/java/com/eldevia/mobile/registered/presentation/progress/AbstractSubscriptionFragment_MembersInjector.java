/*
 * Injects only the networkStatus field of an AbstractSubscriptionFragment, taking its value from a
 * StatusUseCase provider each time injectMembers runs.
 */
package com.eldevia.mobile.registered.presentation.progress;

import com.eldevia.mobile.registered.business.StatusUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractSubscriptionFragment_MembersInjector implements MembersInjector<AbstractSubscriptionFragment> {
  private final Provider<StatusUseCase> networkStatusProvider;

  public AbstractSubscriptionFragment_MembersInjector(
      Provider<StatusUseCase> networkStatusProvider) {
    this.networkStatusProvider = networkStatusProvider;
  }

  public static MembersInjector<AbstractSubscriptionFragment> create(
      Provider<StatusUseCase> networkStatusProvider) {
    return new AbstractSubscriptionFragment_MembersInjector(
        networkStatusProvider);
  }

  @Override
  public void injectMembers(AbstractSubscriptionFragment instance) {
    // A null target throws NullPointerException before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The value is stored without a null check, so the field holds exactly what get() returns.
    instance.networkStatus = networkStatusProvider.get();
  }
}
