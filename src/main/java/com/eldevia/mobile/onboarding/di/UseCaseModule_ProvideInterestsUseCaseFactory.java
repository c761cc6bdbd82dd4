/*
 * Dagger Factory that yields an InterestsUseCase by calling the module's no-argument
 * provideInterestsUseCase each time get() is invoked.
 */
package com.eldevia.mobile.onboarding.di;

import com.eldevia.mobile.onboarding.business.InterestsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCaseModule_ProvideInterestsUseCaseFactory implements Factory<InterestsUseCase> {
  private final UseCaseModule module;

  public UseCaseModule_ProvideInterestsUseCaseFactory(UseCaseModule module) {  
    this.module = module;
  }

  @Override
  public InterestsUseCase get() {  
    // A null from the module is not passed on; checkNotNull throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideInterestsUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InterestsUseCase> create(UseCaseModule module) {  
    return new UseCaseModule_ProvideInterestsUseCaseFactory(module);
  }
}
