/*
 * Sets the single Analytics field of an existing SignupChooserActivity from one provider, which is
 * read again on every injectMembers call.
 */
package com.eldevia.mobile.onboarding.presentation;

import com.eldevia.mobile.common.business.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignupChooserActivity_MembersInjector
    implements MembersInjector<SignupChooserActivity> {
  private final Provider<Analytics> analyticsProvider;

  public SignupChooserActivity_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<SignupChooserActivity> create(
      Provider<Analytics> analyticsProvider) {
    return new SignupChooserActivity_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(SignupChooserActivity instance) {
    // A null activity throws NullPointerException, and the analytics provider is not read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.analytics = analyticsProvider.get();
  }
}
