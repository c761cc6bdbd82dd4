/*
 * Dagger Factory that builds SdkAdTargetProfileService through its constructor from a context, the
 * SDK object and an ad target profile generator. No instance is kept, so each get() yields a new
 * service. Whether the three arguments are shared between services depends on how their providers
 * are bound.
 */
package com.eldevia.mobile.common.data;

import android.content.Context;

import com.eldevia.mobile.sdk.EldeviaSdk;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Constructor path for SdkAdTargetProfileService. The providers are read in constructor order on
 * every get().
 */
public final class SdkAdTargetProfileService_Factory implements Factory<SdkAdTargetProfileService> {
  private final Provider<Context> ctxProvider;

  private final Provider<EldeviaSdk> sdkProvider;

  private final Provider<AdTargetProfileGenerator> adProfileGeneratorProvider;

  public SdkAdTargetProfileService_Factory(
      Provider<Context> ctxProvider,
      Provider<EldeviaSdk> sdkProvider,
      Provider<AdTargetProfileGenerator> adProfileGeneratorProvider) {
    this.ctxProvider = ctxProvider;
    this.sdkProvider = sdkProvider;
    this.adProfileGeneratorProvider = adProfileGeneratorProvider;
  }

  @Override
  public SdkAdTargetProfileService get() {
    // The arguments follow the constructor's parameter order. Their types all differ, so swapping
    // two would not compile.
    return new SdkAdTargetProfileService(
        ctxProvider.get(), sdkProvider.get(), adProfileGeneratorProvider.get());
  }

  /**
   * Static shortcut for the constructor.
   */
  public static Factory<SdkAdTargetProfileService> create(
      Provider<Context> ctxProvider,
      Provider<EldeviaSdk> sdkProvider,
      Provider<AdTargetProfileGenerator> adProfileGeneratorProvider) {
    return new SdkAdTargetProfileService_Factory(ctxProvider, sdkProvider, adProfileGeneratorProvider);
  }
}
