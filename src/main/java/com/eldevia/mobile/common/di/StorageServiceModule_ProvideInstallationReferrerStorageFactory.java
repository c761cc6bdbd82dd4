/*
 * Supplies InstallationReferrerStorage by handing the provider's Context to
 * StorageServiceModule.provideInstallationReferrerStorage. Like the other storage factories here,
 * its only dependency is Context. Each get() resolves that Context again and calls the module,
 * with nothing cached.
 */
package com.eldevia.mobile.common.di;

import android.content.Context;

import com.eldevia.mobile.common.data.InstallationReferrerStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageServiceModule_ProvideInstallationReferrerStorageFactory implements Factory<InstallationReferrerStorage> {
  private final StorageServiceModule module;

  private final Provider<Context> ctxProvider;

  public StorageServiceModule_ProvideInstallationReferrerStorageFactory(
      StorageServiceModule module,
      Provider<Context> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public InstallationReferrerStorage get() {
    // Context is taken from its provider on every call. If the module returns null, checkNotNull
    // throws NullPointerException with the message below rather than passing null on.
    return Preconditions.checkNotNull(
        module.provideInstallationReferrerStorage(ctxProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InstallationReferrerStorage> create(
      StorageServiceModule module,
      Provider<Context> ctxProvider) {
    return new StorageServiceModule_ProvideInstallationReferrerStorageFactory(module, ctxProvider);
  }
}
