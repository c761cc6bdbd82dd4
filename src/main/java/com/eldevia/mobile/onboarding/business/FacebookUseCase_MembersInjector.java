/*
 * Fills the storage field of an already constructed FacebookUseCase from a Storage provider, so
 * the object can be created elsewhere and get its dependency set afterwards.
 */
package com.eldevia.mobile.onboarding.business;

import com.eldevia.mobile.common.data.Storage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FacebookUseCase_MembersInjector implements MembersInjector<FacebookUseCase> {
  /**
   * The same provider serves every instance passed to injectMembers.
   */
  private final Provider<Storage> storageProvider;

  public FacebookUseCase_MembersInjector(Provider<Storage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  public static MembersInjector<FacebookUseCase> create(Provider<Storage> storageProvider) {
    return new FacebookUseCase_MembersInjector(storageProvider);
  }

  @Override
  public void injectMembers(FacebookUseCase instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Overwrites any value already in the field; injecting the same object twice asks the provider
    // twice.
    instance.storage = storageProvider.get();
  }
}
