/*
 * Supplies an OkHttpClient by handing the OkHttpClientFactory from its provider to
 * OkHttpClientFactoryModule.provideDefaultHttpClient. The factory dependency is resolved first
 * through its provider, so building the client depends on the OkHttpClientFactory binding, which
 * in this module needs a Context.
 */
package com.eldevia.mobile.common.di;

import com.eldevia.mobile.common.data.OkHttpClientFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactoryModule_ProvideDefaultHttpClientFactory
    implements Factory<OkHttpClient> {
  private final OkHttpClientFactoryModule module;

  private final Provider<OkHttpClientFactory> okClientFactoryProvider;

  public OkHttpClientFactoryModule_ProvideDefaultHttpClientFactory(
      OkHttpClientFactoryModule module,
      Provider<OkHttpClientFactory> okClientFactoryProvider) {
    this.module = module;
    this.okClientFactoryProvider = okClientFactoryProvider;
  }

  @Override
  public OkHttpClient get() {
    // A null client from the module method is turned into a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideDefaultHttpClient(okClientFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      OkHttpClientFactoryModule module,
      Provider<OkHttpClientFactory> okClientFactoryProvider) {
    return new OkHttpClientFactoryModule_ProvideDefaultHttpClientFactory(
        module, okClientFactoryProvider);
  }
}
