/*
 * Dagger Factory that yields a ProgressUseCase by calling the module's no-argument
 * provideOverviewUseCase on each get().
 */
package com.eldevia.mobile.onboarding.di;

import com.eldevia.mobile.registered.business.ProgressUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCaseModule_ProvideOverviewUseCaseFactory implements Factory<ProgressUseCase> {
  private final UseCaseModule module;

  public UseCaseModule_ProvideOverviewUseCaseFactory(UseCaseModule module) {  
    this.module = module;
  }

  @Override
  public ProgressUseCase get() {  
    // A null from the module makes checkNotNull throw a NullPointerException with this message
    // instead of returning it.
    return Preconditions.checkNotNull(
        module.provideOverviewUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProgressUseCase> create(UseCaseModule module) {  
    return new UseCaseModule_ProvideOverviewUseCaseFactory(module);
  }
}
