/*
 * Dagger Factory that yields an OffersWallUseCase by calling the module's no-argument
 * provideOffersWall on each get().
 */
package com.eldevia.mobile.onboarding.di;

import com.eldevia.mobile.registered.business.OffersWallUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCaseModule_ProvideOffersWallFactory implements Factory<OffersWallUseCase> {
  private final UseCaseModule module;

  public UseCaseModule_ProvideOffersWallFactory(UseCaseModule module) {  
    this.module = module;
  }

  @Override
  public OffersWallUseCase get() {  
    // A null from the module makes checkNotNull throw a NullPointerException with this message
    // instead of returning it.
    return Preconditions.checkNotNull(
        module.provideOffersWall(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OffersWallUseCase> create(UseCaseModule module) {  
    return new UseCaseModule_ProvideOffersWallFactory(module);
  }
}
