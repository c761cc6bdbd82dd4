/*
 * Supplies the primary cache life-cycle state machine to Dagger. Each get() call pulls a
 * CacheActionFactory from its provider and hands it to CacheStateModule.primaryCacheLifeCycleFSM.
 */
package com.eldevia.mobile.sdk.state.cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.statefulj.fsm.FSM;

public final class CacheStateModule_PrimaryCacheLifeCycleFSMFactory implements Factory<FSM<CacheLifeCycle>> {
  private final CacheStateModule module;
  private final Provider<CacheActionFactory> cacheActionFactory;

  public CacheStateModule_PrimaryCacheLifeCycleFSMFactory(CacheStateModule module, Provider<CacheActionFactory> cacheActionFactoryProvider) {
    assert module != null;
    this.module = module;
    assert cacheActionFactoryProvider != null;
    this.cacheActionFactory = cacheActionFactoryProvider;
  }

  /**
   * If the module method returns null, this throws NullPointerException with the message below.
   * Each call asks the action-factory provider afresh, so whether calls share one factory depends
   * on how that provider is bound.
   */
  @Override public FSM<CacheLifeCycle> get() {
    return Preconditions.checkNotNull(module.primaryCacheLifeCycleFSM(cacheActionFactory.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FSM<CacheLifeCycle>> create(CacheStateModule module, Provider<CacheActionFactory> cacheActionFactoryProvider) {
    return new CacheStateModule_PrimaryCacheLifeCycleFSMFactory(module, cacheActionFactoryProvider);
  }
}
