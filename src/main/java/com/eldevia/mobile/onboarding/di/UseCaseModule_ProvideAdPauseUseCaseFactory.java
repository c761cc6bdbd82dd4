/*
 * Dagger Factory that yields an AdPauseUseCase by calling the module's no-argument
 * provideAdPauseUseCase on every get().
 */
package com.eldevia.mobile.onboarding.di;

import com.eldevia.mobile.registered.business.AdPauseUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCaseModule_ProvideAdPauseUseCaseFactory implements Factory<AdPauseUseCase> {
  private final UseCaseModule module;

  public UseCaseModule_ProvideAdPauseUseCaseFactory(UseCaseModule module) {  
    this.module = module;
  }

  @Override
  public AdPauseUseCase get() {  
    // A null from the module makes checkNotNull throw a NullPointerException with this message
    // instead of returning it.
    return Preconditions.checkNotNull(
        module.provideAdPauseUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdPauseUseCase> create(UseCaseModule module) {  
    return new UseCaseModule_ProvideAdPauseUseCaseFactory(module);
  }
}
