/*
 * Returns the TimeCheckerUseCase built by the module's no-argument provider method. No instance is
 * kept, so every get() asks the module again.
 */
package com.eldevia.mobile.onboarding.di;

import com.eldevia.mobile.common.business.TimeCheckerUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCaseModule_ProvideTimeCheckerUseCaseFactory
    implements Factory<TimeCheckerUseCase> {
  private final UseCaseModule module;

  public UseCaseModule_ProvideTimeCheckerUseCaseFactory(UseCaseModule module) {
    this.module = module;
  }

  @Override
  public TimeCheckerUseCase get() {
    // A null result from provideTimeCheckerUseCase throws NullPointerException here, so callers
    // never receive null.
    return Preconditions.checkNotNull(
        module.provideTimeCheckerUseCase(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TimeCheckerUseCase> create(UseCaseModule module) {
    return new UseCaseModule_ProvideTimeCheckerUseCaseFactory(module);
  }
}
