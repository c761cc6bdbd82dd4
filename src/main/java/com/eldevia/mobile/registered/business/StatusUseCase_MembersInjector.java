/*
 * Supplies a StatusUseCase with a RegistrationDataLayer taken from a single provider, rejecting a
 * null target before asking the provider.
 */
package com.eldevia.mobile.registered.business;

import com.eldevia.mobile.onboarding.data.RegistrationDataLayer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatusUseCase_MembersInjector implements MembersInjector<StatusUseCase> {
  /**
   * Although named registrationService, this provider yields a RegistrationDataLayer, and the use
   * case's field carries the same name.
   */
  private final Provider<RegistrationDataLayer> registrationServiceProvider;

  public StatusUseCase_MembersInjector(Provider<RegistrationDataLayer> registrationServiceProvider) {  
    this.registrationServiceProvider = registrationServiceProvider;
  }

  public static MembersInjector<StatusUseCase> create(Provider<RegistrationDataLayer> registrationServiceProvider) {  
    return new StatusUseCase_MembersInjector(registrationServiceProvider);
  }

  @Override
  public void injectMembers(StatusUseCase instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each call, so repeated injection replaces the field with its
    // current value.
    instance.registrationService = registrationServiceProvider.get();
  }
}
