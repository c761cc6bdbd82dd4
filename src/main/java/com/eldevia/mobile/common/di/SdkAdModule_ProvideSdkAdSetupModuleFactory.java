/*
 * Supplies SdkAdSetupService by passing four resolved dependencies, Context, Storage, EldeviaSdk
 * and AdTargetProfileGenerator, to SdkAdModule.provideSdkAdSetupModule. The constructor and
 * create() just store the module and the providers. Each get() resolves all four providers again
 * and calls the module, keeping nothing between calls.
 */
package com.eldevia.mobile.common.di;

import android.content.Context;

import com.eldevia.mobile.common.data.AdTargetProfileGenerator;
import com.eldevia.mobile.common.data.SdkAdSetupService;
import com.eldevia.mobile.common.data.Storage;
import com.eldevia.mobile.sdk.EldeviaSdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SdkAdModule_ProvideSdkAdSetupModuleFactory implements Factory<SdkAdSetupService> {
  private final SdkAdModule module;

  private final Provider<Context> ctxProvider;

  /**
   * Provides the Storage that becomes the second argument of provideSdkAdSetupModule.
   */
  private final Provider<Storage> storageProvider;

  private final Provider<EldeviaSdk> sdkProvider;

  /**
   * Provides the AdTargetProfileGenerator that becomes the fourth and last module argument.
   */
  private final Provider<AdTargetProfileGenerator> adProfileProvider;

  public SdkAdModule_ProvideSdkAdSetupModuleFactory(
      SdkAdModule module,
      Provider<Context> ctxProvider,
      Provider<Storage> storageProvider,
      Provider<EldeviaSdk> sdkProvider,
      Provider<AdTargetProfileGenerator> adProfileProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
    this.storageProvider = storageProvider;
    this.sdkProvider = sdkProvider;
    this.adProfileProvider = adProfileProvider;
  }

  @Override
  public SdkAdSetupService get() {
    // Providers are resolved left to right (context, storage, SDK, profile generator) before the
    // module method runs, so an exception from any of them ends get() without reaching the module.
    // A null module result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideSdkAdSetupModule(
            ctxProvider.get(), storageProvider.get(), sdkProvider.get(), adProfileProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SdkAdSetupService> create(
      SdkAdModule module,
      Provider<Context> ctxProvider,
      Provider<Storage> storageProvider,
      Provider<EldeviaSdk> sdkProvider,
      Provider<AdTargetProfileGenerator> adProfileProvider) {
    return new SdkAdModule_ProvideSdkAdSetupModuleFactory(
        module, ctxProvider, storageProvider, sdkProvider, adProfileProvider);
  }
}
