/*
 * Supplies a LandingActivity with its Flow, its EldeviaFirebaseRemoteConfig and its
 * AppConfigUseCase by pulling one value from each stored provider whenever injectMembers runs. The
 * providers are fixed at construction, through the public constructor or through the static create
 * that only forwards to it. They are never replaced, so one injector can fill any number of
 * activities.
 */
package com.eldevia.mobile.landing.presentation;

import com.eldevia.mobile.common.business.Flow;
import com.eldevia.mobile.common.business.EldeviaFirebaseRemoteConfig;
import com.eldevia.mobile.registered.business.AppConfigUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LandingActivity_MembersInjector
    implements MembersInjector<LandingActivity> {
  private final Provider<Flow> flowProvider;

  private final Provider<EldeviaFirebaseRemoteConfig> eldeviaFirebaseRemoteConfigProvider;

  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  public LandingActivity_MembersInjector(
      Provider<Flow> flowProvider,
      Provider<EldeviaFirebaseRemoteConfig> eldeviaFirebaseRemoteConfigProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    this.flowProvider = flowProvider;
    this.eldeviaFirebaseRemoteConfigProvider = eldeviaFirebaseRemoteConfigProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
  }

  public static MembersInjector<LandingActivity> create(
      Provider<Flow> flowProvider,
      Provider<EldeviaFirebaseRemoteConfig> eldeviaFirebaseRemoteConfigProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    return new LandingActivity_MembersInjector(
        flowProvider, eldeviaFirebaseRemoteConfigProvider, appConfigUseCaseProvider);
  }

  @Override
  public void injectMembers(LandingActivity instance) {
    // A null activity is rejected with NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The three fields are filled in this order; a provider that throws leaves the later fields
    // unassigned.
    instance.flow = flowProvider.get();
    instance.eldeviaFirebaseRemoteConfig = eldeviaFirebaseRemoteConfigProvider.get();
    instance.appConfigUseCase = appConfigUseCaseProvider.get();
  }
}
