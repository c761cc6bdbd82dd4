/*
 * Adapts BoostDiagnosticsModule.provideDiagnosticsMode to the Dagger Factory interface, so a
 * component can obtain an IDiagnosticsMode from this module.
 */
package com.eldevia.mobile.diagnostics.di;

import com.eldevia.mobile.diagnostics.business.IDiagnosticsMode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BoostDiagnosticsModule_ProvideDiagnosticsModeFactory
    implements Factory<IDiagnosticsMode> {
  private final BoostDiagnosticsModule module;

  public BoostDiagnosticsModule_ProvideDiagnosticsModeFactory(BoostDiagnosticsModule module) {
    this.module = module;
  }

  @Override
  public IDiagnosticsMode get() {
    // Each get() calls the module method again; a null result throws NullPointerException with
    // this message instead of reaching an injected field.
    return Preconditions
        .checkNotNull(module.provideDiagnosticsMode(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IDiagnosticsMode> create(BoostDiagnosticsModule module) {
    return new BoostDiagnosticsModule_ProvideDiagnosticsModeFactory(module);
  }
}
