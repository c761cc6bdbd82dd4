/*
 * Produces a DfpRendererFactory for a Dagger graph by calling
 * RendererModule.provideDfpRendererFactory with an InterstitialFactory, a Logger and an Android
 * Context. The constructor keeps the module and the three providers. Each get() resolves all three
 * and passes them on, and throws NullPointerException if the module returns null. Nothing is
 * cached, so the module method runs on every request.
 */
package com.eldevia.mobile.sdk.media.content.impl;

import android.content.Context;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.media.content.impl.admob.DfpRendererFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RendererModule_ProvideDfpRendererFactoryFactory
    implements Factory<DfpRendererFactory> {
  private final RendererModule module;

  private final Provider<InterstitialFactory> interstitialFactoryProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Context> contextProvider;

  public RendererModule_ProvideDfpRendererFactoryFactory(
      RendererModule module,
      Provider<InterstitialFactory> interstitialFactoryProvider,
      Provider<Logger> loggerProvider,
      Provider<Context> contextProvider) {
    // Active only with assertions enabled; a null provider otherwise slips through to get().
    assert module != null;
    this.module = module;
    assert interstitialFactoryProvider != null;
    this.interstitialFactoryProvider = interstitialFactoryProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DfpRendererFactory get() {
    // Argument order here must match the module method's signature: interstitial factory, logger,
    // then context.
    return Preconditions.checkNotNull(
        module.provideDfpRendererFactory(
            interstitialFactoryProvider.get(), loggerProvider.get(), contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new instance on every call, typed as Factory.
   */
  public static Factory<DfpRendererFactory> create(
      RendererModule module,
      Provider<InterstitialFactory> interstitialFactoryProvider,
      Provider<Logger> loggerProvider,
      Provider<Context> contextProvider) {
    return new RendererModule_ProvideDfpRendererFactoryFactory(
        module, interstitialFactoryProvider, loggerProvider, contextProvider);
  }
}
