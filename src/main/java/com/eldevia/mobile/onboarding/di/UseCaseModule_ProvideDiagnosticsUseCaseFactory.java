/*
 * Dagger Factory that yields a DiagnosticsUseCase by calling the module's no-argument
 * provideDiagnosticsUseCase on each get().
 */
package com.eldevia.mobile.onboarding.di;

import com.eldevia.mobile.diagnostics.business.DiagnosticsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCaseModule_ProvideDiagnosticsUseCaseFactory implements Factory<DiagnosticsUseCase> {
  private final UseCaseModule module;

  public UseCaseModule_ProvideDiagnosticsUseCaseFactory(UseCaseModule module) {  
    this.module = module;
  }

  @Override
  public DiagnosticsUseCase get() {  
    // checkNotNull turns a null module result into a NullPointerException carrying this message,
    // so callers never receive null.
    return Preconditions.checkNotNull(
        module.provideDiagnosticsUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DiagnosticsUseCase> create(UseCaseModule module) {  
    return new UseCaseModule_ProvideDiagnosticsUseCaseFactory(module);
  }
}
