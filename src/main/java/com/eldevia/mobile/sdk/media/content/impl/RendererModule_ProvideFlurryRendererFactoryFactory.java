/*
 * Supplies a FlurryRendererFactory to a Dagger graph via
 * RendererModule.provideFlurryRendererFactory. It needs an EventBus and a Logger, each drawn from
 * its provider on every get(). A null module result is turned into a NullPointerException. No
 * instance is kept between calls.
 */
package com.eldevia.mobile.sdk.media.content.impl;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.media.content.impl.flurry.FlurryRendererFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class RendererModule_ProvideFlurryRendererFactoryFactory
    implements Factory<FlurryRendererFactory> {
  private final RendererModule module;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Logger> loggerProvider;

  public RendererModule_ProvideFlurryRendererFactoryFactory(
      RendererModule module, Provider<EventBus> eventBusProvider, Provider<Logger> loggerProvider) {
    // Null checks run only with assertions enabled.
    assert module != null;
    this.module = module;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FlurryRendererFactory get() {
    // The EventBus is resolved first, then the logger, as Java evaluates arguments left to right.
    return Preconditions.checkNotNull(
        module.provideFlurryRendererFactory(eventBusProvider.get(), loggerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shorthand for the constructor with identical argument order.
   */
  public static Factory<FlurryRendererFactory> create(
      RendererModule module, Provider<EventBus> eventBusProvider, Provider<Logger> loggerProvider) {
    return new RendererModule_ProvideFlurryRendererFactoryFactory(
        module, eventBusProvider, loggerProvider);
  }
}
