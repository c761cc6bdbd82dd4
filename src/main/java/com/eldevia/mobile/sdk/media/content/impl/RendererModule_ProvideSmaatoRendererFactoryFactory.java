/*
 * Supplies a SmaatoRendererProvider for dependency injection by reading a Logger and a plan
 * EntityRepository from their providers and passing both to
 * RendererModule.provideSmaatoRendererFactory. The module and both providers are fixed at
 * construction, and create is a static shortcut for the constructor. Nothing is cached here, so
 * each get() call asks the providers again and calls the module method anew.
 */
package com.eldevia.mobile.sdk.media.content.impl;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.media.content.impl.smaato.SmaatoRendererProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RendererModule_ProvideSmaatoRendererFactoryFactory implements Factory<SmaatoRendererProvider> {
  private final RendererModule module;

  private final Provider<Logger> loggerProvider;

  private final Provider<EntityRepository<Plan>> planRepositoryProvider;

  public RendererModule_ProvideSmaatoRendererFactoryFactory(
      RendererModule module,
      Provider<Logger> loggerProvider,
      Provider<EntityRepository<Plan>> planRepositoryProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later, inside get().
    assert module != null;
    this.module = module;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert planRepositoryProvider != null;
    this.planRepositoryProvider = planRepositoryProvider;
  }

  @Override
  public SmaatoRendererProvider get() {
    return Preconditions.checkNotNull(
        module.provideSmaatoRendererFactory(loggerProvider.get(), planRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SmaatoRendererProvider> create(
      RendererModule module,
      Provider<Logger> loggerProvider,
      Provider<EntityRepository<Plan>> planRepositoryProvider) {
    return new RendererModule_ProvideSmaatoRendererFactoryFactory(
        module, loggerProvider, planRepositoryProvider);
  }
}
