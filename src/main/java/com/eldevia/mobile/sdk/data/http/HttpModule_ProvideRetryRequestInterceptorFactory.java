/*
 * Dagger factory that calls HttpModule.provideRetryRequestInterceptor on each get, so each call
 * yields a new RetryInterceptor with its own policy. A null return is rejected with a
 * NullPointerException.
 */
package com.eldevia.mobile.sdk.data.http;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class HttpModule_ProvideRetryRequestInterceptorFactory implements Factory<Interceptor> {
  private final HttpModule module;

  public HttpModule_ProvideRetryRequestInterceptorFactory(HttpModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return Preconditions.checkNotNull(
        module.provideRetryRequestInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Interceptor> create(HttpModule module) {
    return new HttpModule_ProvideRetryRequestInterceptorFactory(module);
  }
}
