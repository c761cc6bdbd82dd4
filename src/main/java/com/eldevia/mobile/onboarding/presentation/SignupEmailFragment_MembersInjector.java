/*
 * Gives an existing SignupEmailFragment its Flow by reading one provider each time injectMembers
 * runs, replacing any earlier value.
 */
package com.eldevia.mobile.onboarding.presentation;

import com.eldevia.mobile.common.business.Flow;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignupEmailFragment_MembersInjector
    implements MembersInjector<SignupEmailFragment> {
  private final Provider<Flow> flowProvider;

  public SignupEmailFragment_MembersInjector(Provider<Flow> flowProvider) {
    this.flowProvider = flowProvider;
  }

  public static MembersInjector<SignupEmailFragment> create(Provider<Flow> flowProvider) {
    return new SignupEmailFragment_MembersInjector(flowProvider);
  }

  @Override
  public void injectMembers(SignupEmailFragment instance) {
    // A null fragment is rejected with NullPointerException before the provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.flow = flowProvider.get();
  }
}
