/*
 * Returns the SignupUseCase made by the module's no-argument provider method. Nothing is stored
 * here, so the module method runs again on every get().
 */
package com.eldevia.mobile.onboarding.di;

import com.eldevia.mobile.onboarding.business.SignupUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCaseModule_ProvideSignupUseCaseFactory implements Factory<SignupUseCase> {
  private final UseCaseModule module;

  public UseCaseModule_ProvideSignupUseCaseFactory(UseCaseModule module) {
    this.module = module;
  }

  @Override
  public SignupUseCase get() {
    // A null return from the module becomes a NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(
        module.provideSignupUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SignupUseCase> create(UseCaseModule module) {
    return new UseCaseModule_ProvideSignupUseCaseFactory(module);
  }
}
