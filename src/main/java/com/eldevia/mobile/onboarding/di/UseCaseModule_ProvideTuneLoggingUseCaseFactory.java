/*
 * Returns the TuneLoggingUseCase built by the module's no-argument provider method. No instance is
 * kept here, so each get() goes back to the module.
 */
package com.eldevia.mobile.onboarding.di;

import com.eldevia.mobile.common.business.TuneLoggingUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCaseModule_ProvideTuneLoggingUseCaseFactory
    implements Factory<TuneLoggingUseCase> {
  private final UseCaseModule module;

  public UseCaseModule_ProvideTuneLoggingUseCaseFactory(UseCaseModule module) {
    this.module = module;
  }

  @Override
  public TuneLoggingUseCase get() {
    // A null from provideTuneLoggingUseCase is turned into a NullPointerException carrying this
    // message instead of being returned.
    return Preconditions.checkNotNull(
        module.provideTuneLoggingUseCase(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TuneLoggingUseCase> create(UseCaseModule module) {
    return new UseCaseModule_ProvideTuneLoggingUseCaseFactory(module);
  }
}
