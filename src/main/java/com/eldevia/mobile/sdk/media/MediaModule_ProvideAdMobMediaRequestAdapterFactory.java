/*
 * Supplies AdMobMediaRequestAdapter instances to Dagger. On each get call it reads an Android
 * Context, a Logger and AndroidUtils from their providers and passes them to
 * MediaModule.provideAdMobMediaRequestAdapter. It keeps no instance between calls.
 */
package com.eldevia.mobile.sdk.media;

import android.content.Context;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.android.AndroidUtils;
import com.eldevia.mobile.sdk.media.content.impl.admob.AdMobMediaRequestAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaModule_ProvideAdMobMediaRequestAdapterFactory implements Factory<AdMobMediaRequestAdapter> {
  private final MediaModule module;
  
  private final Provider<Context> contextProvider;
  
  private final Provider<Logger> loggerProvider;
  
  private final Provider<AndroidUtils> androidUtilsProvider;
  
  /**
   * Assertions check each argument only when enabled; otherwise a null provider fails later,
   * inside get.
   */
  public MediaModule_ProvideAdMobMediaRequestAdapterFactory(MediaModule module, Provider<Context> contextProvider, Provider<Logger> loggerProvider, Provider<AndroidUtils> androidUtilsProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert androidUtilsProvider != null;
    this.androidUtilsProvider = androidUtilsProvider;
  }
  
  @Override
  public AdMobMediaRequestAdapter get() {
    // The Context is read first, then the logger, then AndroidUtils. A null result from the module
    // is turned into a NullPointerException with the quoted message.
    return Preconditions.checkNotNull(this.module.provideAdMobMediaRequestAdapter(this.contextProvider.get(), this.loggerProvider.get(), this.androidUtilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<AdMobMediaRequestAdapter> create(MediaModule module, Provider<Context> contextProvider, Provider<Logger> loggerProvider, Provider<AndroidUtils> androidUtilsProvider) {
    return new MediaModule_ProvideAdMobMediaRequestAdapterFactory(module, contextProvider, loggerProvider, androidUtilsProvider);
  }
}
