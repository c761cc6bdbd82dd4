/*
 * Returns the StatusUseCase made by the module's no-argument provider method. It holds only the
 * module, so each get() calls that method anew.
 */
package com.eldevia.mobile.onboarding.di;

import com.eldevia.mobile.registered.business.StatusUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCaseModule_ProvideStatusUseCaseFactory implements Factory<StatusUseCase> {
  private final UseCaseModule module;

  public UseCaseModule_ProvideStatusUseCaseFactory(UseCaseModule module) {
    this.module = module;
  }

  @Override
  public StatusUseCase get() {
    // If the module returns null, this throws NullPointerException with the message below rather
    // than passing null on.
    return Preconditions.checkNotNull(
        module.provideStatusUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StatusUseCase> create(UseCaseModule module) {
    return new UseCaseModule_ProvideStatusUseCaseFactory(module);
  }
}
