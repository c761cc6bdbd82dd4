/*
 * Supplies an IUserApiService through ApiModule.provideUserApiService, giving it an Android
 * Context and an OkHttpClient from providers and checking that the result is non-null.
 */
package com.eldevia.mobile.onboarding.di;

import android.content.Context;

import com.eldevia.mobile.onboarding.data.IUserApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideUserApiServiceFactory implements Factory<IUserApiService> {
  private final ApiModule module;

  private final Provider<Context> ctxProvider;

  /**
   * Unlike the progress API factory, which receives a client factory, this passes a ready
   * OkHttpClient to the module.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideUserApiServiceFactory(
      ApiModule module,
      Provider<Context> ctxProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public IUserApiService get() {
    // The context is obtained first, then the client; if the module returns null, get throws
    // NullPointerException with the message below instead of returning it.
    return Preconditions.checkNotNull(
        module.provideUserApiService(ctxProvider.get(), okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, taking the same three arguments in the same order.
   */
  public static Factory<IUserApiService> create(
      ApiModule module,
      Provider<Context> ctxProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideUserApiServiceFactory(module, ctxProvider, okHttpClientProvider);
  }
}
