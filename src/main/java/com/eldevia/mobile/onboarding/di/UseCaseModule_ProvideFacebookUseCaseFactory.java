/*
 * Dagger Factory that yields a FacebookUseCase by calling the module's no-argument
 * provideFacebookUseCase each time get() is invoked.
 */
package com.eldevia.mobile.onboarding.di;

import com.eldevia.mobile.onboarding.business.FacebookUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCaseModule_ProvideFacebookUseCaseFactory implements Factory<FacebookUseCase> {
  private final UseCaseModule module;

  public UseCaseModule_ProvideFacebookUseCaseFactory(UseCaseModule module) {  
    this.module = module;
  }

  @Override
  public FacebookUseCase get() {  
    // A null from the module is not passed on; checkNotNull throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideFacebookUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FacebookUseCase> create(UseCaseModule module) {  
    return new UseCaseModule_ProvideFacebookUseCaseFactory(module);
  }
}
