/*
 * Returns the UserIdUseCase produced by the module's no-argument provider method, calling that
 * method again on every get() since nothing is stored.
 */
package com.eldevia.mobile.onboarding.di;

import com.eldevia.mobile.common.business.UserIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCaseModule_ProvideUserIdUseCaseFactory implements Factory<UserIdUseCase> {
  private final UseCaseModule module;

  public UseCaseModule_ProvideUserIdUseCaseFactory(UseCaseModule module) {
    this.module = module;
  }

  @Override
  public UserIdUseCase get() {
    // A null return from provideUserIdUseCase throws NullPointerException instead of being handed
    // on.
    return Preconditions.checkNotNull(
        module.provideUserIdUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserIdUseCase> create(UseCaseModule module) {
    return new UseCaseModule_ProvideUserIdUseCaseFactory(module);
  }
}
