/*
 * Dagger Factory for CacheEntryAdapter. Every get delegates to AdapterModule.cacheEntryAdapter and
 * rejects a null result with a NullPointerException. The static create method wraps a module in a
 * new factory.
 */
package com.eldevia.mobile.sdk.service.adapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdapterModule_CacheEntryAdapterFactory implements Factory<CacheEntryAdapter> {
  private final AdapterModule module;

  public AdapterModule_CacheEntryAdapterFactory(AdapterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CacheEntryAdapter get() {
    return Preconditions.checkNotNull(
        module.cacheEntryAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CacheEntryAdapter> create(AdapterModule module) {
    return new AdapterModule_CacheEntryAdapterFactory(module);
  }
}
