/*
 * Supplies an OkHttpClientFactory by passing the Context from its provider to
 * OkHttpClientFactoryModule.provideClientFactory each time get is called.
 */
package com.eldevia.mobile.common.di;

import android.content.Context;

import com.eldevia.mobile.common.data.OkHttpClientFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OkHttpClientFactoryModule_ProvideClientFactoryFactory
    implements Factory<OkHttpClientFactory> {
  private final OkHttpClientFactoryModule module;

  private final Provider<Context> ctxProvider;

  public OkHttpClientFactoryModule_ProvideClientFactoryFactory(
      OkHttpClientFactoryModule module, Provider<Context> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public OkHttpClientFactory get() {
    // checkNotNull rejects a null result with a NullPointerException, so anything that builds an
    // OkHttpClient from this factory, such as provideDefaultHttpClient, never receives null.
    return Preconditions.checkNotNull(
        module.provideClientFactory(ctxProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClientFactory> create(
      OkHttpClientFactoryModule module, Provider<Context> ctxProvider) {
    return new OkHttpClientFactoryModule_ProvideClientFactoryFactory(module, ctxProvider);
  }
}
