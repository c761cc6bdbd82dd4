/*
 * Provides a FacebookNativeRendererFactory to a Dagger graph through
 * RendererModule.provideFacebookNativeRendererFactory. It keeps providers for an
 * InterstitialFactory, a greenrobot EventBus and a Logger. Each get() resolves them in that order
 * and hands them to the module. A null return from the module raises a NullPointerException with a
 * fixed message. The factory caches nothing, so repeated get() calls repeat the module call.
 */
package com.eldevia.mobile.sdk.media.content.impl;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.media.content.impl.facebooknative.FacebookNativeRendererFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class RendererModule_ProvideFacebookNativeRendererFactoryFactory
    implements Factory<FacebookNativeRendererFactory> {
  private final RendererModule module;

  private final Provider<InterstitialFactory> interstitialFactoryProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Logger> loggerProvider;

  public RendererModule_ProvideFacebookNativeRendererFactoryFactory(
      RendererModule module,
      Provider<InterstitialFactory> interstitialFactoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Logger> loggerProvider) {
    // These checks exist only when assertions are enabled; in other runs a null slips through to
    // get().
    assert module != null;
    this.module = module;
    assert interstitialFactoryProvider != null;
    this.interstitialFactoryProvider = interstitialFactoryProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FacebookNativeRendererFactory get() {
    // The EventBus is fetched between the interstitial factory and the logger, following the
    // module method's parameter order.
    return Preconditions.checkNotNull(
        module.provideFacebookNativeRendererFactory(
            interstitialFactoryProvider.get(), eventBusProvider.get(), loggerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator taking the same arguments, in the same order, as the constructor.
   */
  public static Factory<FacebookNativeRendererFactory> create(
      RendererModule module,
      Provider<InterstitialFactory> interstitialFactoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Logger> loggerProvider) {
    return new RendererModule_ProvideFacebookNativeRendererFactoryFactory(
        module, interstitialFactoryProvider, eventBusProvider, loggerProvider);
  }
}
