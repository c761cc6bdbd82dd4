/*
 * Dagger Factory for AdStatusEntityAdapter. Each get call invokes
 * AdapterModule.adStatusEntityAdapter again and keeps no instance itself. If the method returns
 * null, get throws a NullPointerException carrying the given message.
 */
package com.eldevia.mobile.sdk.service.adapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdapterModule_AdStatusEntityAdapterFactory implements Factory<AdStatusEntityAdapter> {
  private final AdapterModule module;

  public AdapterModule_AdStatusEntityAdapterFactory(AdapterModule module) {
    // This check runs only when the JVM has assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public AdStatusEntityAdapter get() {
    return Preconditions.checkNotNull(
        module.adStatusEntityAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdStatusEntityAdapter> create(AdapterModule module) {
    return new AdapterModule_AdStatusEntityAdapterFactory(module);
  }
}
