/*
 * Injects only the network status use case into TutorialFragment. That field is what
 * WebViewFragment's loadPage checks before loading, to choose between requesting the page and
 * showing the offline error.
 */
package com.eldevia.mobile.registered.presentation;

import com.eldevia.mobile.registered.business.StatusUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets networkStatus, declared by WebViewFragment, on an existing fragment.
 */
public final class TutorialFragment_MembersInjector implements MembersInjector<TutorialFragment> {
  private final Provider<StatusUseCase> networkStatusProvider;

  public TutorialFragment_MembersInjector(
      Provider<StatusUseCase> networkStatusProvider) {
    this.networkStatusProvider = networkStatusProvider;
  }

  public static MembersInjector<TutorialFragment> create(
      Provider<StatusUseCase> networkStatusProvider) {
    return new TutorialFragment_MembersInjector(
        networkStatusProvider);
  }

  @Override
  public void injectMembers(TutorialFragment instance) {
    // A null fragment throws before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.networkStatus = networkStatusProvider.get();
  }
}
