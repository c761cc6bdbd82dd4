/*
 * Dagger factory for the secondaryCache binding: it stores the module with Context and Logger
 * providers, and get() resolves both and forwards them to secondaryMediaCache.
 */
package com.eldevia.mobile.sdk.data.cache;

import android.content.Context;

import com.eldevia.logging.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaCacheModule_SecondaryMediaCacheFactory implements Factory<MediaCache> {
  private final MediaCacheModule module;
  private final Provider<Context> contextProvider;
  private final Provider<Logger> loggerProvider;

  public MediaCacheModule_SecondaryMediaCacheFactory(
      MediaCacheModule module,
      Provider<Context> contextProvider,
      Provider<Logger> loggerProvider) {  
    // Assertions are checked only when enabled at runtime; without them a null provider fails
    // later, when get() dereferences it.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public MediaCache get() {  
    // No instance is kept here, so every call constructs a new MediaCache; a null from the module
    // raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.secondaryMediaCache(contextProvider.get(), loggerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MediaCache> create(
      MediaCacheModule module,
      Provider<Context> contextProvider,
      Provider<Logger> loggerProvider) {  
    return new MediaCacheModule_SecondaryMediaCacheFactory(module, contextProvider, loggerProvider);
  }
}
