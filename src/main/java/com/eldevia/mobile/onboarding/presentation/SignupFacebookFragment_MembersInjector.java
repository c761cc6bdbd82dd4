/*
 * Fills the three dependency fields of a SignupFacebookFragment from providers held since
 * construction. Callers build the injector with create or the constructor, then call injectMembers
 * on each fragment instance. Every call asks each provider again, in the order analytics, use
 * case, flow.
 */
package com.eldevia.mobile.onboarding.presentation;

import com.eldevia.mobile.common.business.Analytics;
import com.eldevia.mobile.common.business.Flow;
import com.eldevia.mobile.onboarding.business.FacebookUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignupFacebookFragment_MembersInjector implements MembersInjector<SignupFacebookFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<FacebookUseCase> facebookUseCaseProvider;

  private final Provider<Flow> flowProvider;

  public SignupFacebookFragment_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<FacebookUseCase> facebookUseCaseProvider,
      Provider<Flow> flowProvider) {  
    this.analyticsProvider = analyticsProvider;
    this.facebookUseCaseProvider = facebookUseCaseProvider;
    this.flowProvider = flowProvider;
  }

  public static MembersInjector<SignupFacebookFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<FacebookUseCase> facebookUseCaseProvider,
      Provider<Flow> flowProvider) {  
    return new SignupFacebookFragment_MembersInjector(analyticsProvider, facebookUseCaseProvider, flowProvider);
  }

  @Override
  public void injectMembers(SignupFacebookFragment instance) {  
    // A null target is rejected before any provider is consulted, so no get() call happens for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned one at a time. If a provider throws, the fields already set keep their
    // new values and the rest stay untouched.
    instance.analytics = analyticsProvider.get();
    instance.facebookUseCase = facebookUseCaseProvider.get();
    instance.flow = flowProvider.get();
  }
}
