/*
 * Supplies an SmsVerifyActivity with seven collaborators, from logging and registration use cases
 * to remote config, by copying each provider's current value into the activity's fields. The
 * providers are captured once, through create or the constructor. injectMembers can then run
 * against any number of activity instances, calling get() on every provider each time.
 */
package com.eldevia.mobile.onboarding.presentation;

import com.eldevia.mobile.common.business.Analytics;
import com.eldevia.mobile.common.business.Flow;
import com.eldevia.mobile.common.business.TuneLoggingUseCase;
import com.eldevia.mobile.common.business.EldeviaFirebaseRemoteConfig;
import com.eldevia.mobile.common.business.UserIdUseCase;
import com.eldevia.mobile.onboarding.business.RegistrationUseCase;
import com.eldevia.mobile.registered.business.UpdateUserApiUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmsVerifyActivity_MembersInjector implements MembersInjector<SmsVerifyActivity> {
  private final Provider<TuneLoggingUseCase> tuneLoggingUseCaseProvider;

  private final Provider<RegistrationUseCase> useCaseProvider;

  private final Provider<UpdateUserApiUseCase> updateApiUseCaseProvider;

  private final Provider<Flow> flowProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<UserIdUseCase> userIdUseCaseProvider;

  private final Provider<EldeviaFirebaseRemoteConfig> eldeviaFirebaseRemoteConfigProvider;

  /**
   * Arguments are stored as given, with no null check. A null provider only shows up as a
   * NullPointerException once injectMembers calls get() on it.
   */
  public SmsVerifyActivity_MembersInjector(
      Provider<TuneLoggingUseCase> tuneLoggingUseCaseProvider,
      Provider<RegistrationUseCase> useCaseProvider,
      Provider<UpdateUserApiUseCase> updateApiUseCaseProvider,
      Provider<Flow> flowProvider,
      Provider<Analytics> analyticsProvider,
      Provider<UserIdUseCase> userIdUseCaseProvider,
      Provider<EldeviaFirebaseRemoteConfig> eldeviaFirebaseRemoteConfigProvider) {  
    this.tuneLoggingUseCaseProvider = tuneLoggingUseCaseProvider;
    this.useCaseProvider = useCaseProvider;
    this.updateApiUseCaseProvider = updateApiUseCaseProvider;
    this.flowProvider = flowProvider;
    this.analyticsProvider = analyticsProvider;
    this.userIdUseCaseProvider = userIdUseCaseProvider;
    this.eldeviaFirebaseRemoteConfigProvider = eldeviaFirebaseRemoteConfigProvider;
  }

  /**
   * Static entry point that forwards its seven providers to the constructor in the same order; it
   * adds no caching or validation.
   */
  public static MembersInjector<SmsVerifyActivity> create(
      Provider<TuneLoggingUseCase> tuneLoggingUseCaseProvider,
      Provider<RegistrationUseCase> useCaseProvider,
      Provider<UpdateUserApiUseCase> updateApiUseCaseProvider,
      Provider<Flow> flowProvider,
      Provider<Analytics> analyticsProvider,
      Provider<UserIdUseCase> userIdUseCaseProvider,
      Provider<EldeviaFirebaseRemoteConfig> eldeviaFirebaseRemoteConfigProvider) {  
    return new SmsVerifyActivity_MembersInjector(tuneLoggingUseCaseProvider, useCaseProvider, updateApiUseCaseProvider, flowProvider, analyticsProvider, userIdUseCaseProvider, eldeviaFirebaseRemoteConfigProvider);
  }

  @Override
  public void injectMembers(SmsVerifyActivity instance) {  
    // Rejecting a null activity here means no provider is touched for a call that cannot complete.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignment order follows the field declarations, with tune logging first and remote config
    // last. A provider that throws midway leaves the earlier fields filled and the later ones
    // holding their previous values.
    instance.tuneLoggingUseCase = tuneLoggingUseCaseProvider.get();
    instance.useCase = useCaseProvider.get();
    instance.updateApiUseCase = updateApiUseCaseProvider.get();
    instance.flow = flowProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.userIdUseCase = userIdUseCaseProvider.get();
    instance.eldeviaFirebaseRemoteConfig = eldeviaFirebaseRemoteConfigProvider.get();
  }
}
