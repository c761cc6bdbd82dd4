/*
 * Injects a Flow and an Analytics into a WelcomeActivity, reading both from providers captured at
 * construction and asking them again on every injectMembers call.
 */
package com.eldevia.mobile.onboarding.presentation;

import com.eldevia.mobile.common.business.Analytics;
import com.eldevia.mobile.common.business.Flow;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  private final Provider<Flow> flowProvider;

  private final Provider<Analytics> analyticsProvider;

  public WelcomeActivity_MembersInjector(
      Provider<Flow> flowProvider,
      Provider<Analytics> analyticsProvider) {  
    this.flowProvider = flowProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<WelcomeActivity> create(
      Provider<Flow> flowProvider,
      Provider<Analytics> analyticsProvider) {  
    return new WelcomeActivity_MembersInjector(flowProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These direct field writes require WelcomeActivity's flow and analytics fields to stay
    // non-private and visible from this package. Flow is set before analytics, so a failure in the
    // flow provider leaves analytics unset.
    instance.flow = flowProvider.get();
    instance.analytics = analyticsProvider.get();
  }
}
