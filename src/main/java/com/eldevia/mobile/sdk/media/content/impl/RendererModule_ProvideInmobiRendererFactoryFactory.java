/*
 * Provides an InMobiRendererFactory to a Dagger graph by calling
 * RendererModule.provideInmobiRendererFactory with a Logger. That Logger is the only dependency.
 * Each get() fetches a logger, calls the module and throws NullPointerException on a null return.
 */
package com.eldevia.mobile.sdk.media.content.impl;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.media.content.impl.inmobi.InMobiRendererFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RendererModule_ProvideInmobiRendererFactoryFactory
    implements Factory<InMobiRendererFactory> {
  private final RendererModule module;

  private final Provider<Logger> loggerProvider;

  public RendererModule_ProvideInmobiRendererFactoryFactory(
      RendererModule module, Provider<Logger> loggerProvider) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public InMobiRendererFactory get() {
    // One logger lookup per call; nothing is reused from earlier calls.
    return Preconditions.checkNotNull(
        module.provideInmobiRendererFactory(loggerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor.
   */
  public static Factory<InMobiRendererFactory> create(
      RendererModule module, Provider<Logger> loggerProvider) {
    return new RendererModule_ProvideInmobiRendererFactoryFactory(module, loggerProvider);
  }
}
