/*
 * Dagger factory that calls HttpModule.provideAdServingHttpClient on each get and turns a null
 * result into a NullPointerException with the given message. The module null check is an assert,
 * so it runs only when assertions are enabled.
 */
package com.eldevia.mobile.sdk.data.http;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class HttpModule_ProvideAdServingHttpClientFactory implements Factory<OkHttpClient> {
  private final HttpModule module;

  public HttpModule_ProvideAdServingHttpClientFactory(HttpModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        module.provideAdServingHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(HttpModule module) {
    return new HttpModule_ProvideAdServingHttpClientFactory(module);
  }
}
