/*
 * Adapts SdkModule.provideGoogleApiClient to Dagger's Factory interface. On each get() it resolves
 * a Context from contextProvider, passes it to the module, and rejects a null client with a
 * NullPointerException.
 */
package com.eldevia.mobile.sdk;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SdkModule_ProvideGoogleApiClientFactory implements Factory<GoogleApiClient> {
  private final SdkModule module;
  private final Provider<Context> contextProvider;

  static final private boolean assertionsDisabled;

  static {
    // Always true, so neither nested null check in the constructor runs, and both arguments are
    // stored unchecked.
    assertionsDisabled = true;
  }

  public SdkModule_ProvideGoogleApiClientFactory(SdkModule module, Provider<Context> contextProvider) {
    if (assertionsDisabled || module != null) {
      this.module = module;
      if (assertionsDisabled || contextProvider != null) {
        this.contextProvider = contextProvider;
        return;
      }
      throw new AssertionError();
    }
    throw new AssertionError();
  }

  @Override
  public GoogleApiClient get() {
    // Nothing is cached here: every get() fetches a Context and builds a new client, so singleton
    // behaviour must come from whatever wraps this factory.
    return Preconditions.checkNotNull(this.module.provideGoogleApiClient(this.contextProvider.get()),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoogleApiClient> create(SdkModule module, Provider<Context> contextProvider) {
    return new SdkModule_ProvideGoogleApiClientFactory(module, contextProvider);
  }
}
