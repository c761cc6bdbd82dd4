/*
 * Gives an existing InterestsActivity its Flow, InterestsUseCase and Analytics by reading three
 * providers on each injectMembers call. The providers are fixed at construction, and the
 * activity's fields are overwritten whenever injection runs again.
 */
package com.eldevia.mobile.onboarding.presentation;

import com.eldevia.mobile.common.business.Analytics;
import com.eldevia.mobile.common.business.Flow;
import com.eldevia.mobile.onboarding.business.InterestsUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InterestsActivity_MembersInjector implements MembersInjector<InterestsActivity> {
  private final Provider<Flow> flowProvider;

  /**
   * This provider fills the activity field named useCase, which takes an InterestsUseCase.
   */
  private final Provider<InterestsUseCase> useCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  public InterestsActivity_MembersInjector(
      Provider<Flow> flowProvider,
      Provider<InterestsUseCase> useCaseProvider,
      Provider<Analytics> analyticsProvider) {
    this.flowProvider = flowProvider;
    this.useCaseProvider = useCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<InterestsActivity> create(
      Provider<Flow> flowProvider,
      Provider<InterestsUseCase> useCaseProvider,
      Provider<Analytics> analyticsProvider) {
    return new InterestsActivity_MembersInjector(flowProvider, useCaseProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(InterestsActivity instance) {
    // The null check runs first, so no provider is read for a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in the order flow, useCase, analytics. If a provider throws, the fields after
    // it are left untouched.
    instance.flow = flowProvider.get();
    instance.useCase = useCaseProvider.get();
    instance.analytics = analyticsProvider.get();
  }
}
