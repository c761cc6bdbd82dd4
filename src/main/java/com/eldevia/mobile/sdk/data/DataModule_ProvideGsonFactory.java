/*
 * Dagger factory for the Gson binding: get() calls provideGson() on the module passed in at
 * construction and rejects a null result.
 */
package com.eldevia.mobile.sdk.data;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideGsonFactory implements Factory<Gson> {
  private final DataModule module;

  public DataModule_ProvideGsonFactory(DataModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Gson get() {  
    // Each call builds a new Gson; a null return would raise a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(DataModule module) {  
    return new DataModule_ProvideGsonFactory(module);
  }
}
