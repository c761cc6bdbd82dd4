/*
 * Injects four dependencies into an existing RegistrationCompleteActivity: the logging use case,
 * the user-id use case, Flow and Analytics. Each injectMembers call reads all four providers anew
 * and overwrites the activity's fields. Injection therefore has to run before the activity relies
 * on those fields.
 */
package com.eldevia.mobile.onboarding.presentation;

import com.eldevia.mobile.common.business.Analytics;
import com.eldevia.mobile.common.business.Flow;
import com.eldevia.mobile.common.business.TuneLoggingUseCase;
import com.eldevia.mobile.common.business.UserIdUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationCompleteActivity_MembersInjector
    implements MembersInjector<RegistrationCompleteActivity> {
  private final Provider<TuneLoggingUseCase> tuneLoggingUseCaseProvider;

  private final Provider<UserIdUseCase> userIdUseCaseProvider;

  private final Provider<Flow> flowProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * The constructor, and create() below, take the providers in the same order in which the fields
   * are later assigned.
   */
  public RegistrationCompleteActivity_MembersInjector(
      Provider<TuneLoggingUseCase> tuneLoggingUseCaseProvider,
      Provider<UserIdUseCase> userIdUseCaseProvider,
      Provider<Flow> flowProvider,
      Provider<Analytics> analyticsProvider) {
    this.tuneLoggingUseCaseProvider = tuneLoggingUseCaseProvider;
    this.userIdUseCaseProvider = userIdUseCaseProvider;
    this.flowProvider = flowProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<RegistrationCompleteActivity> create(
      Provider<TuneLoggingUseCase> tuneLoggingUseCaseProvider,
      Provider<UserIdUseCase> userIdUseCaseProvider,
      Provider<Flow> flowProvider,
      Provider<Analytics> analyticsProvider) {
    return new RegistrationCompleteActivity_MembersInjector(
        tuneLoggingUseCaseProvider, userIdUseCaseProvider, flowProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(RegistrationCompleteActivity instance) {
    // The null check comes before every provider read, so a null activity causes no provider
    // calls.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in the order tuneLoggingUseCase, userIdUseCase, flow, analytics. For example,
    // if the user-id provider throws, tuneLoggingUseCase is already set while userIdUseCase, flow
    // and analytics keep whatever they held.
    instance.tuneLoggingUseCase = tuneLoggingUseCaseProvider.get();
    instance.userIdUseCase = userIdUseCaseProvider.get();
    instance.flow = flowProvider.get();
    instance.analytics = analyticsProvider.get();
  }
}
