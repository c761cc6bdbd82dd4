/*
 * Fills five fields of an AllInOneSignupActivity that already exists: the signup and registration
 * use cases, the logging use case, the Flow and Analytics. The values come from providers given at
 * construction. injectMembers must run after the activity is created and before code reads those
 * fields. Each call reads every provider afresh and overwrites the earlier values.
 */
package com.eldevia.mobile.onboarding.presentation;

import com.eldevia.mobile.common.business.Analytics;
import com.eldevia.mobile.common.business.Flow;
import com.eldevia.mobile.common.business.TuneLoggingUseCase;
import com.eldevia.mobile.onboarding.business.RegistrationUseCase;
import com.eldevia.mobile.onboarding.business.SignupUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllInOneSignupActivity_MembersInjector
    implements MembersInjector<AllInOneSignupActivity> {
  private final Provider<SignupUseCase> signUpUseCaseProvider;

  /**
   * This provider is named useCaseProvider but supplies a RegistrationUseCase. It fills the
   * activity's useCase field, which is separate from signUpUseCase.
   */
  private final Provider<RegistrationUseCase> useCaseProvider;

  private final Provider<TuneLoggingUseCase> tuneLoggingUseCaseProvider;

  private final Provider<Flow> flowProvider;

  private final Provider<Analytics> analyticsProvider;

  public AllInOneSignupActivity_MembersInjector(
      Provider<SignupUseCase> signUpUseCaseProvider,
      Provider<RegistrationUseCase> useCaseProvider,
      Provider<TuneLoggingUseCase> tuneLoggingUseCaseProvider,
      Provider<Flow> flowProvider,
      Provider<Analytics> analyticsProvider) {
    this.signUpUseCaseProvider = signUpUseCaseProvider;
    this.useCaseProvider = useCaseProvider;
    this.tuneLoggingUseCaseProvider = tuneLoggingUseCaseProvider;
    this.flowProvider = flowProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<AllInOneSignupActivity> create(
      Provider<SignupUseCase> signUpUseCaseProvider,
      Provider<RegistrationUseCase> useCaseProvider,
      Provider<TuneLoggingUseCase> tuneLoggingUseCaseProvider,
      Provider<Flow> flowProvider,
      Provider<Analytics> analyticsProvider) {
    return new AllInOneSignupActivity_MembersInjector(
        signUpUseCaseProvider,
        useCaseProvider,
        tuneLoggingUseCaseProvider,
        flowProvider,
        analyticsProvider);
  }

  @Override
  public void injectMembers(AllInOneSignupActivity instance) {
    // The null check comes before any provider is read, so a null instance triggers no provider
    // work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this fixed order. If a provider throws partway through, the fields before
    // it are already assigned and the later ones keep their previous values.
    instance.signUpUseCase = signUpUseCaseProvider.get();
    instance.useCase = useCaseProvider.get();
    instance.tuneLoggingUseCase = tuneLoggingUseCaseProvider.get();
    instance.flow = flowProvider.get();
    instance.analytics = analyticsProvider.get();
  }
}
