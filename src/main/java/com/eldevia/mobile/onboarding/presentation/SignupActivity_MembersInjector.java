/*
 * Sets four fields of an existing SignupActivity: its SignupUseCase, the logging use case, Flow
 * and Analytics. The values come from providers held since construction. injectMembers reads every
 * provider on each call, so a second call replaces all four values.
 */
package com.eldevia.mobile.onboarding.presentation;

import com.eldevia.mobile.common.business.Analytics;
import com.eldevia.mobile.common.business.Flow;
import com.eldevia.mobile.common.business.TuneLoggingUseCase;
import com.eldevia.mobile.onboarding.business.SignupUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignupActivity_MembersInjector implements MembersInjector<SignupActivity> {
  /**
   * This provider supplies the activity's useCase field, which takes a SignupUseCase.
   */
  private final Provider<SignupUseCase> useCaseProvider;

  private final Provider<TuneLoggingUseCase> tuneLoggingUseCaseProvider;

  private final Provider<Flow> flowProvider;

  private final Provider<Analytics> analyticsProvider;

  public SignupActivity_MembersInjector(
      Provider<SignupUseCase> useCaseProvider,
      Provider<TuneLoggingUseCase> tuneLoggingUseCaseProvider,
      Provider<Flow> flowProvider,
      Provider<Analytics> analyticsProvider) {
    this.useCaseProvider = useCaseProvider;
    this.tuneLoggingUseCaseProvider = tuneLoggingUseCaseProvider;
    this.flowProvider = flowProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<SignupActivity> create(
      Provider<SignupUseCase> useCaseProvider,
      Provider<TuneLoggingUseCase> tuneLoggingUseCaseProvider,
      Provider<Flow> flowProvider,
      Provider<Analytics> analyticsProvider) {
    return new SignupActivity_MembersInjector(
        useCaseProvider, tuneLoggingUseCaseProvider, flowProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(SignupActivity instance) {
    // A null activity is rejected before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order. If a later provider throws, the earlier fields
    // have already been written and the rest are unchanged.
    instance.useCase = useCaseProvider.get();
    instance.tuneLoggingUseCase = tuneLoggingUseCaseProvider.get();
    instance.flow = flowProvider.get();
    instance.analytics = analyticsProvider.get();
  }
}
