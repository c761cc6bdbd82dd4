/*
 * Supplies the Flow binding by handing BoostFlowModule.provideBoostFlow the DefaultFlow that its
 * provider currently returns. The DefaultFlow provider is asked again on each get.
 */
package com.eldevia.mobile.common.di;

import com.eldevia.mobile.common.business.DefaultFlow;
import com.eldevia.mobile.common.business.Flow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BoostFlowModule_ProvideBoostFlowFactory implements Factory<Flow> {
  private final BoostFlowModule module;

  private final Provider<DefaultFlow> defaultFlowProvider;

  public BoostFlowModule_ProvideBoostFlowFactory(
      BoostFlowModule module, Provider<DefaultFlow> defaultFlowProvider) {
    this.module = module;
    this.defaultFlowProvider = defaultFlowProvider;
  }

  @Override
  public Flow get() {
    // A null result is not passed on: checkNotNull throws a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideBoostFlow(defaultFlowProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Flow> create(
      BoostFlowModule module, Provider<DefaultFlow> defaultFlowProvider) {
    return new BoostFlowModule_ProvideBoostFlowFactory(module, defaultFlowProvider);
  }
}
