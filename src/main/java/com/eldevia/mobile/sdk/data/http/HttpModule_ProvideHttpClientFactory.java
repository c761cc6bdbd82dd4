/*
 * Dagger factory that fetches the interceptor from its provider on each get and passes it to
 * HttpModule.provideHttpClient. A null client becomes a NullPointerException carrying the given
 * message.
 */
package com.eldevia.mobile.sdk.data.http;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class HttpModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final HttpModule module;
  private final Provider<Interceptor> interceptorProvider;

  public HttpModule_ProvideHttpClientFactory(HttpModule module, Provider<Interceptor> interceptorProvider) {
    assert module != null;
    this.module = module;
    assert interceptorProvider != null;
    this.interceptorProvider = interceptorProvider;
  }

  /**
   * Each call builds a new OkHttpClient, because nothing is cached in this factory.
   */
  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        module.provideHttpClient(interceptorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(HttpModule module, Provider<Interceptor> interceptorProvider) {
    return new HttpModule_ProvideHttpClientFactory(module, interceptorProvider);
  }
}
