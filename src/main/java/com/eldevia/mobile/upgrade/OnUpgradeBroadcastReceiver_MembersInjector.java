/*
 * Dagger members injector that fills the analytics field of an OnUpgradeBroadcastReceiver from a
 * provider. create and the constructor both just wrap that provider.
 */
package com.eldevia.mobile.upgrade;

import com.eldevia.mobile.common.business.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnUpgradeBroadcastReceiver_MembersInjector implements MembersInjector<OnUpgradeBroadcastReceiver> {
  private final Provider<Analytics> analyticsProvider;

  public OnUpgradeBroadcastReceiver_MembersInjector(Provider<Analytics> analyticsProvider) {  
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<OnUpgradeBroadcastReceiver> create(Provider<Analytics> analyticsProvider) {  
    return new OnUpgradeBroadcastReceiver_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(OnUpgradeBroadcastReceiver instance) {  
    // A null receiver fails fast with an explicit message instead of failing at the field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so whether receivers share one Analytics instance depends
    // on the provider's binding.
    instance.analytics = analyticsProvider.get();
  }
}
