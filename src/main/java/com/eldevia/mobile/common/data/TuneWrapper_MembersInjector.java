/*
 * Dagger MembersInjector for TuneWrapper. Each injectMembers call asks the flow provider for a
 * Flow and writes it into the wrapper's flow field. TuneWrapper_Factory runs this right after
 * construction.
 */
package com.eldevia.mobile.common.data;

import com.eldevia.mobile.common.business.Flow;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the flow of an existing TuneWrapper; initialiseTune reads it for the existing-user flag.
 */
public final class TuneWrapper_MembersInjector implements MembersInjector<TuneWrapper> {
  private final Provider<Flow> flowProvider;

  public TuneWrapper_MembersInjector(
      Provider<Flow> flowProvider) {
    this.flowProvider = flowProvider;
  }

  public static MembersInjector<TuneWrapper> create(
      Provider<Flow> flowProvider) {
    return new TuneWrapper_MembersInjector(flowProvider);
  }

  @Override
  public void injectMembers(TuneWrapper instance) {
    if (instance == null) {
      // Null is rejected before the provider is read.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, so the binding of Flow decides whether wrappers share
    // one.
    instance.flow = flowProvider.get();
  }
}
