/*
 * Supplies EldeviaSdk by calling providesSdk on the held module. The ad and health factories in
 * this package take this type through Provider<EldeviaSdk> parameters.
 */
package com.eldevia.mobile.common.di;

import com.eldevia.mobile.sdk.EldeviaSdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Takes no providers; the module alone decides which EldeviaSdk each get() returns.
 */
public final class SdkContextModule_ProvidesSdkFactory implements Factory<EldeviaSdk> {
  private final SdkContextModule module;

  public SdkContextModule_ProvidesSdkFactory(SdkContextModule module) {
    this.module = module;
  }

  @Override
  public EldeviaSdk get() {
    // This factory caches nothing, so whether get() returns the same EldeviaSdk each time is
    // decided by providesSdk. A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.providesSdk(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EldeviaSdk> create(SdkContextModule module) {
    return new SdkContextModule_ProvidesSdkFactory(module);
  }
}
