/*
 * Supplies SdkAdTargetProfileService through SdkAdModule.provideSdkAdStatusModule. Each get()
 * resolves Context, EldeviaSdk and AdTargetProfileGenerator from their providers and hands all
 * three to the module. Nothing is cached, so repeated calls ask the module again. Unlike the setup
 * factory above, it takes no Storage provider.
 */
package com.eldevia.mobile.common.di;

import android.content.Context;

import com.eldevia.mobile.common.data.AdTargetProfileGenerator;
import com.eldevia.mobile.common.data.SdkAdTargetProfileService;
import com.eldevia.mobile.sdk.EldeviaSdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SdkAdModule_ProvideSdkAdStatusModuleFactory implements Factory<SdkAdTargetProfileService> {
  private final SdkAdModule module;

  private final Provider<Context> ctxProvider;

  private final Provider<EldeviaSdk> sdkProvider;

  /**
   * Supplies the profile generator passed as the third module argument; this is the same provider
   * type the setup factory uses.
   */
  private final Provider<AdTargetProfileGenerator> adProfileProvider;

  public SdkAdModule_ProvideSdkAdStatusModuleFactory(
      SdkAdModule module,
      Provider<Context> ctxProvider,
      Provider<EldeviaSdk> sdkProvider,
      Provider<AdTargetProfileGenerator> adProfileProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
    this.sdkProvider = sdkProvider;
    this.adProfileProvider = adProfileProvider;
  }

  @Override
  public SdkAdTargetProfileService get() {
    // Arguments are resolved left to right, and if any provider throws, the module method is never
    // called. A null from the module becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideSdkAdStatusModule(ctxProvider.get(), sdkProvider.get(), adProfileProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SdkAdTargetProfileService> create(
      SdkAdModule module,
      Provider<Context> ctxProvider,
      Provider<EldeviaSdk> sdkProvider,
      Provider<AdTargetProfileGenerator> adProfileProvider) {
    return new SdkAdModule_ProvideSdkAdStatusModuleFactory(
        module, ctxProvider, sdkProvider, adProfileProvider);
  }
}
