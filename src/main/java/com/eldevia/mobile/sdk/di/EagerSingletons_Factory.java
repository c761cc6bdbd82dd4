/*
 * Stateless single-constant Dagger factory whose get returns a new EagerSingletons with no
 * dependencies.
 */
package com.eldevia.mobile.sdk.di;

import dagger.internal.Factory;

public enum EagerSingletons_Factory implements Factory<EagerSingletons> {
  INSTANCE;

  @Override
  public EagerSingletons get() {
    return new EagerSingletons();
  }

  public static Factory<EagerSingletons> create() {
    return INSTANCE;
  }
}
