/*
 * Wraps SdkHealthModule.provideSdkHealthService as a Factory. The constructor and create() store
 * the module together with the Context and EldeviaSdk providers. Each get() resolves both
 * providers and asks the module for a result again.
 */
package com.eldevia.mobile.common.di;

import android.content.Context;

import com.eldevia.mobile.common.data.SdkHealthService;
import com.eldevia.mobile.sdk.EldeviaSdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds SdkHealthService from Context and EldeviaSdk. UserIdModule_ProvideUserIdServiceFactory
 * takes this type through a provider.
 */
public final class SdkHealthModule_ProvideSdkHealthServiceFactory implements Factory<SdkHealthService> {
  private final SdkHealthModule module;

  /**
   * Resolved first on each get(), ahead of sdkProvider, because of left-to-right argument
   * evaluation.
   */
  private final Provider<Context> ctxProvider;

  private final Provider<EldeviaSdk> sdkProvider;

  public SdkHealthModule_ProvideSdkHealthServiceFactory(
      SdkHealthModule module,
      Provider<Context> ctxProvider,
      Provider<EldeviaSdk> sdkProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
    this.sdkProvider = sdkProvider;
  }

  @Override
  public SdkHealthService get() {
    // Nothing is stored between calls, so every get() runs provideSdkHealthService again with
    // freshly resolved arguments; a null result throws NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideSdkHealthService(ctxProvider.get(), sdkProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SdkHealthService> create(
      SdkHealthModule module,
      Provider<Context> ctxProvider,
      Provider<EldeviaSdk> sdkProvider) {
    return new SdkHealthModule_ProvideSdkHealthServiceFactory(module, ctxProvider, sdkProvider);
  }
}
