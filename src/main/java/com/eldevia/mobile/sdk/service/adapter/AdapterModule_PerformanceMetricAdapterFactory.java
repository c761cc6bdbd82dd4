/*
 * Dagger Factory for PerformanceMetricAdapter. get calls AdapterModule.performanceMetricAdapter on
 * every request and keeps no instance itself. A null from that method ends in a
 * NullPointerException instead of being handed to the caller.
 */
package com.eldevia.mobile.sdk.service.adapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdapterModule_PerformanceMetricAdapterFactory
    implements Factory<PerformanceMetricAdapter> {
  private final AdapterModule module;

  public AdapterModule_PerformanceMetricAdapterFactory(AdapterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PerformanceMetricAdapter get() {
    return Preconditions.checkNotNull(
        module.performanceMetricAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PerformanceMetricAdapter> create(AdapterModule module) {
    return new AdapterModule_PerformanceMetricAdapterFactory(module);
  }
}
