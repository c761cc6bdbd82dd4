/*
 * Supplies a FacebookRendererFactory to a Dagger graph by calling
 * RendererModule.provideFacebookRendererFactory with an InterstitialFactory and a Logger. The
 * constructor records the module and both providers. get() resolves the two providers and passes
 * them on. It throws NullPointerException if the module yields null, and recomputes on every call
 * because nothing is stored.
 */
package com.eldevia.mobile.sdk.media.content.impl;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.media.content.impl.facebook.FacebookRendererFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RendererModule_ProvideFacebookRendererFactoryFactory
    implements Factory<FacebookRendererFactory> {
  private final RendererModule module;

  private final Provider<InterstitialFactory> interstitialFactoryProvider;

  private final Provider<Logger> loggerProvider;

  public RendererModule_ProvideFacebookRendererFactoryFactory(
      RendererModule module,
      Provider<InterstitialFactory> interstitialFactoryProvider,
      Provider<Logger> loggerProvider) {
    // Guards apply only under enabled assertions.
    assert module != null;
    this.module = module;
    assert interstitialFactoryProvider != null;
    this.interstitialFactoryProvider = interstitialFactoryProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FacebookRendererFactory get() {
    // Interstitial factory is resolved before the logger, matching the module signature.
    return Preconditions.checkNotNull(
        module.provideFacebookRendererFactory(
            interstitialFactoryProvider.get(), loggerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor directly.
   */
  public static Factory<FacebookRendererFactory> create(
      RendererModule module,
      Provider<InterstitialFactory> interstitialFactoryProvider,
      Provider<Logger> loggerProvider) {
    return new RendererModule_ProvideFacebookRendererFactoryFactory(
        module, interstitialFactoryProvider, loggerProvider);
  }
}
