/*
 * Dagger Factory that yields a ProfileUseCase by calling the module's no-argument
 * provideProfileUseCase on each get().
 */
package com.eldevia.mobile.onboarding.di;

import com.eldevia.mobile.registered.business.ProfileUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCaseModule_ProvideProfileUseCaseFactory implements Factory<ProfileUseCase> {
  private final UseCaseModule module;

  public UseCaseModule_ProvideProfileUseCaseFactory(UseCaseModule module) {  
    this.module = module;
  }

  @Override
  public ProfileUseCase get() {  
    // A null from the module makes checkNotNull throw a NullPointerException with this message
    // instead of returning it.
    return Preconditions.checkNotNull(
        module.provideProfileUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileUseCase> create(UseCaseModule module) {  
    return new UseCaseModule_ProvideProfileUseCaseFactory(module);
  }
}
