/*
 * Supplies the primary SdkSessionCache by passing a Logger from its provider into
 * CacheStateModule.primarySdkSessionCache each time get() is called.
 */
package com.eldevia.mobile.sdk.state.cache;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.state.SdkSessionCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheStateModule_PrimarySdkSessionCacheFactory implements Factory<SdkSessionCache> {
  private final CacheStateModule module;
  private final Provider<Logger> logger;

  /**
   * The asserts only run when the JVM has assertions enabled. Without them, a null module or
   * provider is stored as is and fails later, on the first get().
   */
  public CacheStateModule_PrimarySdkSessionCacheFactory(CacheStateModule module, Provider<Logger> loggerProvider) {
    assert module != null;
    this.module = module;
    assert loggerProvider != null;
    this.logger = loggerProvider;
  }

  @Override public SdkSessionCache get() {
    return Preconditions.checkNotNull(module.primarySdkSessionCache(logger.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SdkSessionCache> create(CacheStateModule module, Provider<Logger> loggerProvider) {
    return new CacheStateModule_PrimarySdkSessionCacheFactory(module, loggerProvider);
  }
}
