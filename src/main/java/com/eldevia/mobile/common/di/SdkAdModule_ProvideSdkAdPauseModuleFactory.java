/*
 * Turns an SdkAdModule and two providers into a Factory for SdkAdPauseService. The constructor and
 * create() only store their arguments, and get() does all the work. It resolves both providers and
 * passes their results to provideSdkAdPauseModule.
 */
package com.eldevia.mobile.common.di;

import android.content.Context;

import com.eldevia.mobile.common.data.SdkAdPauseService;
import com.eldevia.mobile.sdk.EldeviaSdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds SdkAdPauseService from the module, using a Context and an EldeviaSdk pulled from their
 * providers on each get().
 */
public final class SdkAdModule_ProvideSdkAdPauseModuleFactory implements Factory<SdkAdPauseService> {
  private final SdkAdModule module;

  /**
   * Resolved before sdkProvider in get(), because Java evaluates call arguments from left to
   * right; if it throws, the SDK is never requested.
   */
  private final Provider<Context> ctxProvider;

  private final Provider<EldeviaSdk> sdkProvider;

  public SdkAdModule_ProvideSdkAdPauseModuleFactory(
      SdkAdModule module,
      Provider<Context> ctxProvider,
      Provider<EldeviaSdk> sdkProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
    this.sdkProvider = sdkProvider;
  }

  @Override
  public SdkAdPauseService get() {
    // No instance is kept between calls, so each get() returns whatever the module builds at that
    // moment; a null result throws NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideSdkAdPauseModule(ctxProvider.get(), sdkProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SdkAdPauseService> create(
      SdkAdModule module,
      Provider<Context> ctxProvider,
      Provider<EldeviaSdk> sdkProvider) {
    return new SdkAdModule_ProvideSdkAdPauseModuleFactory(module, ctxProvider, sdkProvider);
  }
}
