/*
 * Creates ProgressApiService instances from a Context, a base URL String and an
 * OkHttpClientFactory, each fetched from its Provider only when get() runs.
 */
package com.eldevia.mobile.registered.data;

import android.content.Context;

import com.eldevia.mobile.common.data.OkHttpClientFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgressApiService_Factory implements Factory<ProgressApiService> {
  private final Provider<Context> ctxProvider;

  /**
   * The base URL arrives through a plain String Provider, so which String binding feeds it is
   * decided by whoever calls create or the constructor.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  public ProgressApiService_Factory(
      Provider<Context> ctxProvider,
      Provider<String> baseUrlProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    this.ctxProvider = ctxProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
  }

  @Override
  public ProgressApiService get() {
    // Every call builds a new service object; only the arguments may be shared, depending on how
    // their providers are scoped.
    return new ProgressApiService(
        ctxProvider.get(), baseUrlProvider.get(), okHttpClientFactoryProvider.get());
  }

  public static Factory<ProgressApiService> create(
      Provider<Context> ctxProvider,
      Provider<String> baseUrlProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    return new ProgressApiService_Factory(
        ctxProvider, baseUrlProvider, okHttpClientFactoryProvider);
  }
}
