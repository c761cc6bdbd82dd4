/*
 * Injects five fields of a BaseHomeActivity, each from its own Provider captured by the
 * constructor or by create. injectMembers checks the target for null, then calls get() on each
 * provider once, in the order the fields are declared, and writes the result into the matching
 * field. No state besides the five providers is kept, so one injector can be reused for any number
 * of activities.
 */
package com.eldevia.mobile.registered.presentation.progress;

import com.eldevia.mobile.common.business.Analytics;
import com.eldevia.mobile.common.business.ApptentiveUseCase;
import com.eldevia.mobile.common.business.Flow;
import com.eldevia.mobile.common.business.TuneLoggingUseCase;
import com.eldevia.mobile.common.business.UserIdUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseHomeActivity_MembersInjector implements MembersInjector<BaseHomeActivity> {
  private final Provider<TuneLoggingUseCase> tuneLoggingUseCaseProvider;

  private final Provider<UserIdUseCase> userIdUseCaseProvider;

  private final Provider<Flow> flowProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ApptentiveUseCase> apptentiveUseCaseProvider;

  public BaseHomeActivity_MembersInjector(
      Provider<TuneLoggingUseCase> tuneLoggingUseCaseProvider,
      Provider<UserIdUseCase> userIdUseCaseProvider,
      Provider<Flow> flowProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ApptentiveUseCase> apptentiveUseCaseProvider) {
    this.tuneLoggingUseCaseProvider = tuneLoggingUseCaseProvider;
    this.userIdUseCaseProvider = userIdUseCaseProvider;
    this.flowProvider = flowProvider;
    this.analyticsProvider = analyticsProvider;
    this.apptentiveUseCaseProvider = apptentiveUseCaseProvider;
  }

  /**
   * Returns a new injector over the given providers; the parameter order, TuneLoggingUseCase first
   * and ApptentiveUseCase last, must match the constructor.
   */
  public static MembersInjector<BaseHomeActivity> create(
      Provider<TuneLoggingUseCase> tuneLoggingUseCaseProvider,
      Provider<UserIdUseCase> userIdUseCaseProvider,
      Provider<Flow> flowProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ApptentiveUseCase> apptentiveUseCaseProvider) {
    return new BaseHomeActivity_MembersInjector(
        tuneLoggingUseCaseProvider,
        userIdUseCaseProvider,
        flowProvider,
        analyticsProvider,
        apptentiveUseCaseProvider);
  }

  @Override
  public void injectMembers(BaseHomeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If any get() throws, fields assigned earlier in this sequence keep their new values while
    // the later ones are left untouched.
    instance.tuneLoggingUseCase = tuneLoggingUseCaseProvider.get();
    instance.userIdUseCase = userIdUseCaseProvider.get();
    instance.flow = flowProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.apptentiveUseCase = apptentiveUseCaseProvider.get();
  }
}
