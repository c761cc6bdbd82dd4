/*
 * Supplies an AdMobRendererFactory to a Dagger graph by delegating to
 * RendererModule.provideAdMobRendererFactory. The constructor stores the module and three
 * providers. Each get() pulls one value from every provider, passes them to the module method and
 * rejects a null result. The class keeps no result, so every get() runs the module method again.
 */
package com.eldevia.mobile.sdk.media.content.impl;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.media.content.impl.admob.AdMobMediaRequestAdapter;
import com.eldevia.mobile.sdk.media.content.impl.admob.AdMobRendererFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RendererModule_ProvideAdMobRendererFactoryFactory
    implements Factory<AdMobRendererFactory> {
  private final RendererModule module;

  private final Provider<AdMobMediaRequestAdapter> adMobRequestAdapterProvider;

  private final Provider<InterstitialFactory> interstitialFactoryProvider;

  private final Provider<Logger> loggerProvider;

  public RendererModule_ProvideAdMobRendererFactoryFactory(
      RendererModule module,
      Provider<AdMobMediaRequestAdapter> adMobRequestAdapterProvider,
      Provider<InterstitialFactory> interstitialFactoryProvider,
      Provider<Logger> loggerProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored as is and fails later, as a NullPointerException when get() dereferences it.
    assert module != null;
    this.module = module;
    assert adMobRequestAdapterProvider != null;
    this.adMobRequestAdapterProvider = adMobRequestAdapterProvider;
    assert interstitialFactoryProvider != null;
    this.interstitialFactoryProvider = interstitialFactoryProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AdMobRendererFactory get() {
    // Java evaluates the arguments left to right, so the request adapter is fetched first, then
    // the interstitial factory, then the logger. A null from the module throws
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideAdMobRendererFactory(
            adMobRequestAdapterProvider.get(), interstitialFactoryProvider.get(), loggerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor that returns the instance typed as the Factory interface.
   */
  public static Factory<AdMobRendererFactory> create(
      RendererModule module,
      Provider<AdMobMediaRequestAdapter> adMobRequestAdapterProvider,
      Provider<InterstitialFactory> interstitialFactoryProvider,
      Provider<Logger> loggerProvider) {
    return new RendererModule_ProvideAdMobRendererFactoryFactory(
        module, adMobRequestAdapterProvider, interstitialFactoryProvider, loggerProvider);
  }
}
