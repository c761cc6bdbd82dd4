/*
 * Supplies a SecurePreferencesWrapper through MigrationModule.provideSecurePreferencesWrapper,
 * passing it the Context from its provider on each get. It yields the same type as
 * SecurePreferencesWrapper_Factory, but through the module method rather than the wrapper's
 * constructor.
 */
package com.eldevia.mobile.common.di;

import android.content.Context;

import com.eldevia.mobile.common.data.migration.SecurePreferencesWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MigrationModule_ProvideSecurePreferencesWrapperFactory
    implements Factory<SecurePreferencesWrapper> {
  private final MigrationModule module;

  private final Provider<Context> ctxProvider;

  public MigrationModule_ProvideSecurePreferencesWrapperFactory(
      MigrationModule module, Provider<Context> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public SecurePreferencesWrapper get() {
    // A null wrapper from the module becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideSecurePreferencesWrapper(ctxProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SecurePreferencesWrapper> create(
      MigrationModule module, Provider<Context> ctxProvider) {
    return new MigrationModule_ProvideSecurePreferencesWrapperFactory(module, ctxProvider);
  }
}
