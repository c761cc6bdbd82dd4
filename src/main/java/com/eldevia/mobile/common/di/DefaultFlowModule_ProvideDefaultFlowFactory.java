/*
 * Supplies a Flow from DefaultFlowModule.provideDefaultFlow. Unlike the Boost module's method of
 * the same name, this one is bound to the general Flow type.
 */
package com.eldevia.mobile.common.di;

import com.eldevia.mobile.common.business.Flow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultFlowModule_ProvideDefaultFlowFactory implements Factory<Flow> {
  private final DefaultFlowModule module;

  public DefaultFlowModule_ProvideDefaultFlowFactory(DefaultFlowModule module) {
    this.module = module;
  }

  @Override
  public Flow get() {
    // A null result is rejected through checkNotNull with the message below.
    return Preconditions.checkNotNull(
        module.provideDefaultFlow(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Flow> create(DefaultFlowModule module) {
    return new DefaultFlowModule_ProvideDefaultFlowFactory(module);
  }
}
