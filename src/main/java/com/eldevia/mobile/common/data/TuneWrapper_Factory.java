/*
 * Dagger Factory for TuneWrapper. The wrapper is built with its no-argument constructor, and the
 * members injector held here then fills its fields.
 */
package com.eldevia.mobile.common.data;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds TuneWrapper instances by calling its no-argument constructor and then injecting its
 * fields.
 */
public final class TuneWrapper_Factory implements Factory<TuneWrapper> {
  private final MembersInjector<TuneWrapper> tuneWrapperMembersInjector;

  public TuneWrapper_Factory(MembersInjector<TuneWrapper> tuneWrapperMembersInjector) {
    this.tuneWrapperMembersInjector = tuneWrapperMembersInjector;
  }

  @Override
  public TuneWrapper get() {
    // MembersInjectors.injectMembers returns the same instance after injecting it, so the wrapper
    // is never handed out with its flow unset.
    return MembersInjectors.injectMembers(tuneWrapperMembersInjector, new TuneWrapper());
  }

  /**
   * Static shortcut for the constructor.
   */
  public static Factory<TuneWrapper> create(MembersInjector<TuneWrapper> tuneWrapperMembersInjector) {
    return new TuneWrapper_Factory(tuneWrapperMembersInjector);
  }
}
