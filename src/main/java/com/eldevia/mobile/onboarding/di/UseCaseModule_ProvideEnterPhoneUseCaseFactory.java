/*
 * Dagger Factory that yields a RegistrationUseCase by calling the module's no-argument
 * provideEnterPhoneUseCase each time get() is invoked.
 */
package com.eldevia.mobile.onboarding.di;

import com.eldevia.mobile.onboarding.business.RegistrationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCaseModule_ProvideEnterPhoneUseCaseFactory implements Factory<RegistrationUseCase> {
  private final UseCaseModule module;

  public UseCaseModule_ProvideEnterPhoneUseCaseFactory(UseCaseModule module) {  
    this.module = module;
  }

  @Override
  public RegistrationUseCase get() {  
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of returning it.
    return Preconditions.checkNotNull(
        module.provideEnterPhoneUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegistrationUseCase> create(UseCaseModule module) {  
    return new UseCaseModule_ProvideEnterPhoneUseCaseFactory(module);
  }
}
