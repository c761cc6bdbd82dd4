/*
 * Has the same factory shape as the boost variant, but reads the IDiagnosticsMode from
 * DiagnosticsModule; the factory a component wires in decides which module supplies the mode.
 */
package com.eldevia.mobile.diagnostics.di;

import com.eldevia.mobile.diagnostics.business.IDiagnosticsMode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiagnosticsModule_ProvideDiagnosticsModeFactory
    implements Factory<IDiagnosticsMode> {
  private final DiagnosticsModule module;

  public DiagnosticsModule_ProvideDiagnosticsModeFactory(DiagnosticsModule module) {
    this.module = module;
  }

  @Override
  public IDiagnosticsMode get() {
    // Nothing is cached here: every get() calls provideDiagnosticsMode again and rejects a null
    // with NullPointerException.
    return Preconditions
        .checkNotNull(module.provideDiagnosticsMode(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IDiagnosticsMode> create(DiagnosticsModule module) {
    return new DiagnosticsModule_ProvideDiagnosticsModeFactory(module);
  }
}
