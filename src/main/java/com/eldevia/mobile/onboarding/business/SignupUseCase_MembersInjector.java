/*
 * Supplies an existing SignupUseCase with its RegistrationDataLayer by assigning the registration
 * field from a provider held since construction.
 */
package com.eldevia.mobile.onboarding.business;

import com.eldevia.mobile.onboarding.data.RegistrationDataLayer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignupUseCase_MembersInjector implements MembersInjector<SignupUseCase> {
  private final Provider<RegistrationDataLayer> registrationProvider;

  public SignupUseCase_MembersInjector(Provider<RegistrationDataLayer> registrationProvider) {
    this.registrationProvider = registrationProvider;
  }

  public static MembersInjector<SignupUseCase> create(
      Provider<RegistrationDataLayer> registrationProvider) {
    return new SignupUseCase_MembersInjector(registrationProvider);
  }

  @Override
  public void injectMembers(SignupUseCase instance) {
    // Rejecting null up front gives a NullPointerException with a clear message instead of a
    // failure on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Replaces any earlier value, and each call asks the provider again.
    instance.registration = registrationProvider.get();
  }
}
