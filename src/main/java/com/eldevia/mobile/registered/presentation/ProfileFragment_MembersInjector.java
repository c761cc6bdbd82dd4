/*
 * Field injection for ProfileFragment: the constructor only stores one provider per dependency,
 * and injectMembers asks each provider for a value and writes it straight into the fragment's
 * fields. Those fields must therefore be visible to this package. Whether each get() hands back a
 * new or a shared object depends on how the providers were bound.
 */
package com.eldevia.mobile.registered.presentation;

import com.eldevia.mobile.common.business.Analytics;
import com.eldevia.mobile.common.business.Flow;
import com.eldevia.mobile.registered.business.AdPauseUseCase;
import com.eldevia.mobile.registered.business.ProfileUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets analytics, the profile and ad-pause use cases and the flow on an existing fragment.
 */
public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<ProfileUseCase> profileUseCaseProvider;

  private final Provider<AdPauseUseCase> pauseUseCaseProvider;

  private final Provider<Flow> flowProvider;

  public ProfileFragment_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<AdPauseUseCase> pauseUseCaseProvider,
      Provider<Flow> flowProvider) {
    this.analyticsProvider = analyticsProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.pauseUseCaseProvider = pauseUseCaseProvider;
    this.flowProvider = flowProvider;
  }

  /**
   * Static factory equal to the constructor. No provider is called here, so nothing is resolved
   * until injectMembers runs.
   */
  public static MembersInjector<ProfileFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<AdPauseUseCase> pauseUseCaseProvider,
      Provider<Flow> flowProvider) {
    return new ProfileFragment_MembersInjector(
        analyticsProvider,
        profileUseCaseProvider,
        pauseUseCaseProvider,
        flowProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // A null fragment fails here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order, so a provider that throws leaves the later fields
    // unset.
    instance.analytics = analyticsProvider.get();
    instance.profileUseCase = profileUseCaseProvider.get();
    instance.pauseUseCase = pauseUseCaseProvider.get();
    instance.flow = flowProvider.get();
  }
}
