/*
 * Sets the two dependency fields of an existing InterestsUseCase, a RegistrationDataLayer and a
 * ProfileEditUseCase, by taking one value from each provider. The providers are fixed at
 * construction and reused for every instance passed to injectMembers.
 */
package com.eldevia.mobile.onboarding.business;

import com.eldevia.mobile.onboarding.data.RegistrationDataLayer;
import com.eldevia.mobile.registered.business.ProfileEditUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InterestsUseCase_MembersInjector implements MembersInjector<InterestsUseCase> {
  private final Provider<RegistrationDataLayer> registrationServiceProvider;

  private final Provider<ProfileEditUseCase> profileEditUseCaseProvider;

  public InterestsUseCase_MembersInjector(
      Provider<RegistrationDataLayer> registrationServiceProvider,
      Provider<ProfileEditUseCase> profileEditUseCaseProvider) {
    this.registrationServiceProvider = registrationServiceProvider;
    this.profileEditUseCaseProvider = profileEditUseCaseProvider;
  }

  /**
   * Static entry point equivalent to the constructor; the argument order must match it, with the
   * registration provider first.
   */
  public static MembersInjector<InterestsUseCase> create(
      Provider<RegistrationDataLayer> registrationServiceProvider,
      Provider<ProfileEditUseCase> profileEditUseCaseProvider) {
    return new InterestsUseCase_MembersInjector(
        registrationServiceProvider, profileEditUseCaseProvider);
  }

  @Override
  public void injectMembers(InterestsUseCase instance) {
    // The null check runs before any provider is touched, so a null argument leaves both providers
    // unused.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in this order, so if the profile edit provider throws,
    // registrationService has already been set.
    instance.registrationService = registrationServiceProvider.get();
    instance.profileEditUseCase = profileEditUseCaseProvider.get();
  }
}
