/*
 * Supplies a DefaultFlow from the no-argument BoostFlowModule.provideDefaultFlow. The bound type
 * is DefaultFlow, not the general Flow.
 */
package com.eldevia.mobile.common.di;

import com.eldevia.mobile.common.business.DefaultFlow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BoostFlowModule_ProvideDefaultFlowFactory implements Factory<DefaultFlow> {
  private final BoostFlowModule module;

  public BoostFlowModule_ProvideDefaultFlowFactory(BoostFlowModule module) {
    this.module = module;
  }

  @Override
  public DefaultFlow get() {
    // checkNotNull rejects a null module result by throwing a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideDefaultFlow(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DefaultFlow> create(BoostFlowModule module) {
    return new BoostFlowModule_ProvideDefaultFlowFactory(module);
  }
}
