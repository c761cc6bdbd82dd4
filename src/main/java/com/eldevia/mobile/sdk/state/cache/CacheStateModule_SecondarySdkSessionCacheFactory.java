/*
 * Supplies the secondary SdkSessionCache by passing a provider-supplied Logger to
 * CacheStateModule.secondarySdkSessionCache on every get().
 */
package com.eldevia.mobile.sdk.state.cache;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.state.SdkSessionCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheStateModule_SecondarySdkSessionCacheFactory implements Factory<SdkSessionCache> {
  private final CacheStateModule module;
  private final Provider<Logger> logger;

  public CacheStateModule_SecondarySdkSessionCacheFactory(CacheStateModule module,
      Provider<Logger> loggerProvider) {
    assert module != null;
    this.module = module;
    assert loggerProvider != null;
    this.logger = loggerProvider;
  }

  /**
   * Nothing is cached, so two calls mean two module invocations and, unless the module itself
   * reuses an instance, two session caches. A null return throws NullPointerException.
   */
  @Override public SdkSessionCache get() {
    return Preconditions.checkNotNull(module.secondarySdkSessionCache(logger.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SdkSessionCache> create(CacheStateModule module,
      Provider<Logger> loggerProvider) {
    return new CacheStateModule_SecondarySdkSessionCacheFactory(module, loggerProvider);
  }
}
