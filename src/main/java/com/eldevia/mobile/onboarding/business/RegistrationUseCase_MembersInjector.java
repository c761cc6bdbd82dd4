/*
 * Injects a RegistrationDataLayer and a Storage into the registrationService and storage fields of
 * an existing RegistrationUseCase. Each injectMembers call draws one value from each provider held
 * since construction, so every injected instance goes through the same pair of providers.
 */
package com.eldevia.mobile.onboarding.business;

import com.eldevia.mobile.common.data.Storage;
import com.eldevia.mobile.onboarding.data.RegistrationDataLayer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationUseCase_MembersInjector implements MembersInjector<RegistrationUseCase> {
  private final Provider<RegistrationDataLayer> registrationServiceProvider;

  private final Provider<Storage> storageProvider;

  public RegistrationUseCase_MembersInjector(
      Provider<RegistrationDataLayer> registrationServiceProvider,
      Provider<Storage> storageProvider) {
    this.registrationServiceProvider = registrationServiceProvider;
    this.storageProvider = storageProvider;
  }

  /**
   * Same as calling the constructor, with the registration provider before the storage provider.
   */
  public static MembersInjector<RegistrationUseCase> create(
      Provider<RegistrationDataLayer> registrationServiceProvider,
      Provider<Storage> storageProvider) {
    return new RegistrationUseCase_MembersInjector(registrationServiceProvider, storageProvider);
  }

  @Override
  public void injectMembers(RegistrationUseCase instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigned before storage, so a failure in the storage provider leaves registrationService set
    // and storage untouched.
    instance.registrationService = registrationServiceProvider.get();
    instance.storage = storageProvider.get();
  }
}
