/*
 * Injects four fields of a ProgressFragment, namely networkStatus, progressUseCase, analytics and
 * flow, from providers stored at construction. injectMembers rejects a null target, then takes one
 * value from each provider in that order and assigns it; repeated calls overwrite all four fields
 * with newly obtained values.
 */
package com.eldevia.mobile.registered.presentation.progress;

import com.eldevia.mobile.common.business.Analytics;
import com.eldevia.mobile.common.business.Flow;
import com.eldevia.mobile.registered.business.ProgressUseCase;
import com.eldevia.mobile.registered.business.StatusUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgressFragment_MembersInjector implements MembersInjector<ProgressFragment> {
  /**
   * Backs networkStatus, whose name does not match the StatusUseCase type this provider yields.
   */
  private final Provider<StatusUseCase> networkStatusProvider;

  private final Provider<ProgressUseCase> progressUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Flow> flowProvider;

  public ProgressFragment_MembersInjector(
      Provider<StatusUseCase> networkStatusProvider,
      Provider<ProgressUseCase> progressUseCaseProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Flow> flowProvider) {
    this.networkStatusProvider = networkStatusProvider;
    this.progressUseCaseProvider = progressUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.flowProvider = flowProvider;
  }

  /**
   * Wraps the four providers in a new injector; the arguments go in the same order as the
   * constructor's.
   */
  public static MembersInjector<ProgressFragment> create(
      Provider<StatusUseCase> networkStatusProvider,
      Provider<ProgressUseCase> progressUseCaseProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Flow> flowProvider) {
    return new ProgressFragment_MembersInjector(
        networkStatusProvider,
        progressUseCaseProvider,
        analyticsProvider,
        flowProvider);
  }

  @Override
  public void injectMembers(ProgressFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order matters only on failure: a throw from a later get() leaves the fields above it
    // already set.
    instance.networkStatus = networkStatusProvider.get();
    instance.progressUseCase = progressUseCaseProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.flow = flowProvider.get();
  }
}
