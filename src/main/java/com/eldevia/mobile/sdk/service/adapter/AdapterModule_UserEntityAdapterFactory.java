/*
 * Dagger Factory for AdTargetEntityAdapter, reached through the module method userEntityAdapter.
 * Each get calls that method again and throws a NullPointerException if it returns null. create
 * builds a factory around a given module.
 */
package com.eldevia.mobile.sdk.service.adapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdapterModule_UserEntityAdapterFactory implements Factory<AdTargetEntityAdapter> {
  private final AdapterModule module;

  public AdapterModule_UserEntityAdapterFactory(AdapterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AdTargetEntityAdapter get() {
    return Preconditions.checkNotNull(
        module.userEntityAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdTargetEntityAdapter> create(AdapterModule module) {
    return new AdapterModule_UserEntityAdapterFactory(module);
  }
}
