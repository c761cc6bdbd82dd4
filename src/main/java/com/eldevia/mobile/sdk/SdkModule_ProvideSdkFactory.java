/*
 * Adapts SdkModule.provideSdk to Dagger's Factory interface. On each get() it resolves a
 * ServiceProvider and an SdkService from their providers, hands both to the module, and throws a
 * NullPointerException if the resulting Sdk is null.
 */
package com.eldevia.mobile.sdk;

import com.eldevia.mobile.sdk.api.ServiceProvider;
import com.eldevia.mobile.sdk.service.SdkService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SdkModule_ProvideSdkFactory implements Factory<Sdk> {
  private final SdkModule module;
  private final Provider<ServiceProvider> serviceProviderProvider;
  private final Provider<SdkService> sdkServiceProvider;

  static final private boolean assertionsDisabled;

  static {
    // Always true, so the chain of nested checks in the constructor is skipped and all three
    // arguments are stored even when null.
    assertionsDisabled = true;
  }

  public SdkModule_ProvideSdkFactory(SdkModule module, Provider<ServiceProvider> serviceProviderProvider,
                                     Provider<SdkService> sdkServiceProvider) {
    // With the flag set to false, the checks would run in argument order (module, then
    // serviceProviderProvider, then sdkServiceProvider), and the first null argument would throw
    // AssertionError.
    if (assertionsDisabled || module != null) {
      this.module = module;
      if (assertionsDisabled || serviceProviderProvider != null) {
        this.serviceProviderProvider = serviceProviderProvider;
        if (assertionsDisabled || sdkServiceProvider != null) {
          this.sdkServiceProvider = sdkServiceProvider;
          return;
        }
        throw new AssertionError();
      }
      throw new AssertionError();
    }
    throw new AssertionError();
  }

  @Override
  public Sdk get() {
    // Java evaluates arguments left to right, so ServiceProvider is resolved before SdkService.
    // Every call builds a new Sdk, because this factory itself keeps no instance.
    return Preconditions.checkNotNull(this.module.provideSdk(this.serviceProviderProvider.get(),
      this.sdkServiceProvider.get()),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Sdk> create(SdkModule module, Provider<ServiceProvider> serviceProviderProvider,
                                    Provider<SdkService> sdkServiceProvider) {
    return new SdkModule_ProvideSdkFactory(module, serviceProviderProvider, sdkServiceProvider);
  }
}
