/*
 * Returns RendererModule.provideFakeRendererFactory through the Dagger Factory interface. It needs
 * no dependencies besides the module. Each get() calls the module again and rejects a null result
 * with NullPointerException.
 */
package com.eldevia.mobile.sdk.media.content.impl;

import com.eldevia.mobile.sdk.media.content.impl.fake.FakeRendererFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RendererModule_ProvideFakeRendererFactoryFactory
    implements Factory<FakeRendererFactory> {
  private final RendererModule module;

  public RendererModule_ProvideFakeRendererFactoryFactory(RendererModule module) {
    // Effective only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public FakeRendererFactory get() {
    // No arguments are resolved, so the result depends solely on the module's own state.
    return Preconditions.checkNotNull(
        module.provideFakeRendererFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FakeRendererFactory> create(RendererModule module) {
    return new RendererModule_ProvideFakeRendererFactoryFactory(module);
  }
}
