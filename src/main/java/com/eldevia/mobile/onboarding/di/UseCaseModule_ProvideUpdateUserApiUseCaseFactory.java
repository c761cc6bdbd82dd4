/*
 * Returns the UpdateUserApiUseCase built by the module's no-argument provider method. Because only
 * the module is held, every get() calls provideUpdateUserApiUseCase once more.
 */
package com.eldevia.mobile.onboarding.di;

import com.eldevia.mobile.registered.business.UpdateUserApiUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCaseModule_ProvideUpdateUserApiUseCaseFactory
    implements Factory<UpdateUserApiUseCase> {
  private final UseCaseModule module;

  public UseCaseModule_ProvideUpdateUserApiUseCaseFactory(UseCaseModule module) {
    this.module = module;
  }

  @Override
  public UpdateUserApiUseCase get() {
    // If the module yields null, NullPointerException is thrown here with the message below, so
    // null never leaves this method.
    return Preconditions.checkNotNull(
        module.provideUpdateUserApiUseCase(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UpdateUserApiUseCase> create(UseCaseModule module) {
    return new UseCaseModule_ProvideUpdateUserApiUseCaseFactory(module);
  }
}
