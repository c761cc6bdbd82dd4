/*
 * Sets the flow and analytics fields of an existing LearnMoreWalkthroughActivity, resolving both
 * from their Providers each time injectMembers is called.
 */
package com.eldevia.mobile.registered.presentation;

import com.eldevia.mobile.common.business.Analytics;
import com.eldevia.mobile.common.business.Flow;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LearnMoreWalkthroughActivity_MembersInjector
    implements MembersInjector<LearnMoreWalkthroughActivity> {
  private final Provider<Flow> flowProvider;

  private final Provider<Analytics> analyticsProvider;

  public LearnMoreWalkthroughActivity_MembersInjector(
      Provider<Flow> flowProvider, Provider<Analytics> analyticsProvider) {
    this.flowProvider = flowProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<LearnMoreWalkthroughActivity> create(
      Provider<Flow> flowProvider, Provider<Analytics> analyticsProvider) {
    return new LearnMoreWalkthroughActivity_MembersInjector(flowProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(LearnMoreWalkthroughActivity instance) {
    if (instance == null) {
      // Rejects null before touching either provider, so no dependency is created for a missing
      // activity.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // flow is assigned before analytics, so a throwing flow provider leaves analytics unset, and a
    // repeat call replaces both values.
    instance.flow = flowProvider.get();
    instance.analytics = analyticsProvider.get();
  }
}
