/*
 * Creates a SecurePreferencesWrapper from the Context given by its single provider, asking that
 * provider again on every get, so each call yields a new wrapper.
 */
package com.eldevia.mobile.common.data.migration;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecurePreferencesWrapper_Factory implements Factory<SecurePreferencesWrapper> {
  private final Provider<Context> ctxProvider;

  public SecurePreferencesWrapper_Factory(Provider<Context> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public SecurePreferencesWrapper get() {
    return new SecurePreferencesWrapper(ctxProvider.get());
  }

  public static Factory<SecurePreferencesWrapper> create(Provider<Context> ctxProvider) {
    return new SecurePreferencesWrapper_Factory(ctxProvider);
  }
}
