/*
 * Sets the Flow and Analytics fields of an existing BoostUpgradeWalkthroughActivity from two
 * providers. Each injectMembers call reads both providers again, replacing any values set before.
 */
package com.eldevia.mobile.onboarding.presentation;

import com.eldevia.mobile.common.business.Analytics;
import com.eldevia.mobile.common.business.Flow;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BoostUpgradeWalkthroughActivity_MembersInjector
    implements MembersInjector<BoostUpgradeWalkthroughActivity> {
  private final Provider<Flow> flowProvider;

  private final Provider<Analytics> analyticsProvider;

  public BoostUpgradeWalkthroughActivity_MembersInjector(
      Provider<Flow> flowProvider, Provider<Analytics> analyticsProvider) {
    this.flowProvider = flowProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<BoostUpgradeWalkthroughActivity> create(
      Provider<Flow> flowProvider, Provider<Analytics> analyticsProvider) {
    return new BoostUpgradeWalkthroughActivity_MembersInjector(flowProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(BoostUpgradeWalkthroughActivity instance) {
    // A null activity is rejected before either provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // flow is assigned first, so if the analytics provider throws, flow stays set while analytics
    // keeps its prior value.
    instance.flow = flowProvider.get();
    instance.analytics = analyticsProvider.get();
  }
}
