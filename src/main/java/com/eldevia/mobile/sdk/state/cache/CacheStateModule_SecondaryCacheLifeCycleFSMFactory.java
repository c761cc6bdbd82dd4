/*
 * Supplies the secondary cache life-cycle FSM: get() pulls a CacheActionFactory from its provider
 * and passes it to CacheStateModule.secondaryCacheLifeCycleFSM.
 */
package com.eldevia.mobile.sdk.state.cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.statefulj.fsm.FSM;

public final class CacheStateModule_SecondaryCacheLifeCycleFSMFactory implements Factory<FSM<CacheLifeCycle>> {
  private final CacheStateModule module;
  private final Provider<CacheActionFactory> cacheActionFactory;

  public CacheStateModule_SecondaryCacheLifeCycleFSMFactory(CacheStateModule module, Provider<CacheActionFactory> cacheActionFactoryProvider) {
    assert module != null;
    this.module = module;
    assert cacheActionFactoryProvider != null;
    this.cacheActionFactory = cacheActionFactoryProvider;
  }

  /**
   * The action-factory provider is called here. If it is bound to the secondary action factory,
   * that factory's trigger-state-machine dependency must stay lazy for this call to finish. A null
   * FSM throws NullPointerException.
   */
  @Override public FSM<CacheLifeCycle> get() {
    return Preconditions.checkNotNull(module.secondaryCacheLifeCycleFSM(cacheActionFactory.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FSM<CacheLifeCycle>> create(CacheStateModule module, Provider<CacheActionFactory> cacheActionFactoryProvider) {
    return new CacheStateModule_SecondaryCacheLifeCycleFSMFactory(module, cacheActionFactoryProvider);
  }
}
