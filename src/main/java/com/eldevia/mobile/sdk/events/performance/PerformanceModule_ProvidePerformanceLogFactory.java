/*
 * Dagger Factory that produces the "performanceLog" binding. Each get() calls
 * PerformanceModule.providePerformanceLog on the stored module and rejects a null result.
 */
package com.eldevia.mobile.sdk.events.performance;

import com.eldevia.logging.aspect.PerformanceLog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PerformanceModule_ProvidePerformanceLogFactory implements Factory<PerformanceLog> {
  private final PerformanceModule module;

  public PerformanceModule_ProvidePerformanceLogFactory(PerformanceModule module) {
    // This assert only checks when Java assertions are enabled; otherwise a null module is stored
    // and fails later in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public PerformanceLog get() {
    // If providePerformanceLog returns null, this throws a NullPointerException with the given
    // message instead of handing null to injection sites.
    return Preconditions.checkNotNull(
        module.providePerformanceLog(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation point that wraps the module in a new factory.
   */
  public static Factory<PerformanceLog> create(PerformanceModule module) {
    return new PerformanceModule_ProvidePerformanceLogFactory(module);
  }
}
