/*
 * Dagger Factory that yields a ProfileEditUseCase by calling the module's no-argument
 * provideEditProfileUseCase each time get() is invoked.
 */
package com.eldevia.mobile.onboarding.di;

import com.eldevia.mobile.registered.business.ProfileEditUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCaseModule_ProvideEditProfileUseCaseFactory implements Factory<ProfileEditUseCase> {
  private final UseCaseModule module;

  public UseCaseModule_ProvideEditProfileUseCaseFactory(UseCaseModule module) {  
    this.module = module;
  }

  @Override
  public ProfileEditUseCase get() {  
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of returning it.
    return Preconditions.checkNotNull(
        module.provideEditProfileUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileEditUseCase> create(UseCaseModule module) {  
    return new UseCaseModule_ProvideEditProfileUseCaseFactory(module);
  }
}
