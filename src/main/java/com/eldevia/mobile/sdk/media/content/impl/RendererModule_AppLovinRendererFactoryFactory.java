/*
 * Supplies AppLovinRendererFactory to the Dagger graph. On each get call it takes a logger and the
 * plan repository from their providers, calls RendererModule.appLovinRendererFactory with them and
 * rejects a null result.
 */
package com.eldevia.mobile.sdk.media.content.impl;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.media.content.impl.applovin.AppLovinRendererFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RendererModule_AppLovinRendererFactoryFactory implements Factory<AppLovinRendererFactory> {
  private final RendererModule module;
  private final Provider<Logger> loggerProvider;
  private final Provider<EntityRepository<Plan>> repositoryProvider;

  public RendererModule_AppLovinRendererFactoryFactory(
      RendererModule module,
      Provider<Logger> loggerProvider,
      Provider<EntityRepository<Plan>> repositoryProvider) {
    assert module != null;
    this.module = module;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AppLovinRendererFactory get() {
    // Both providers are resolved before the module method runs, logger first; checkNotNull throws
    // NullPointerException with the given message if the module returns null.
    return Preconditions.checkNotNull(
        module.appLovinRendererFactory(loggerProvider.get(), repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the module and providers; nothing is resolved until get.
   */
  public static Factory<AppLovinRendererFactory> create(
      RendererModule module,
      Provider<Logger> loggerProvider,
      Provider<EntityRepository<Plan>> repositoryProvider) {
    return new RendererModule_AppLovinRendererFactoryFactory(module, loggerProvider, repositoryProvider);
  }
}
