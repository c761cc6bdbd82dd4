/*
 * Dagger factory that produces a BackgroundStatusRetriever by calling the module's provider
 * method. On each get call it pulls a Context from the supplied provider.
 */
package com.eldevia.mobile.sdk.service;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseComponentModule_ProvideBackgroundStatusRetrieverFactory implements Factory<BackgroundStatusRetriever> {
  private static final boolean assertionsDisabled;
  private final FirebaseComponentModule module;
  private final Provider<Context> contextProvider;

  static {
    // This is set to true, so the constructor's null checks never throw; a null argument is stored
    // and fails only when get is called.
    assertionsDisabled = true;
  }

  public FirebaseComponentModule_ProvideBackgroundStatusRetrieverFactory(FirebaseComponentModule module, Provider<Context> contextProvider) {
    if (!assertionsDisabled && module == null) {
      throw new AssertionError();
    }
    this.module = module;
    if (!assertionsDisabled && contextProvider == null) {
      throw new AssertionError();
    }
    this.contextProvider = contextProvider;
  }

  @Override
  public BackgroundStatusRetriever get() {
    // A null result is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(this.module.provideBackgroundStatusRetriever(this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BackgroundStatusRetriever> create(FirebaseComponentModule module, Provider<Context> contextProvider) {
    return new FirebaseComponentModule_ProvideBackgroundStatusRetrieverFactory(module, contextProvider);
  }
}
