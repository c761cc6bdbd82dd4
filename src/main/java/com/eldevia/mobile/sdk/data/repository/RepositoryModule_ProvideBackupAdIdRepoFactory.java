/*
 * Factory for the backup ad id repository binding: get() pulls Gson and Context from the providers
 * kept by the constructor and passes them to provideBackupAdIdRepo, creating a new repository on
 * each call.
 */
package com.eldevia.mobile.sdk.data.repository;

import android.content.Context;

import com.google.gson.Gson;
import com.eldevia.mobile.sdk.data.domain.BackupAdIdEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideBackupAdIdRepoFactory implements Factory<EntityRepository<BackupAdIdEntity>> {
  private final RepositoryModule module;
  private final Provider<Gson> gsonProvider;
  private final Provider<Context> contextProvider;

  /**
   * The asserts guard against null arguments only when the JVM runs with assertions enabled.
   */
  public RepositoryModule_ProvideBackupAdIdRepoFactory(RepositoryModule module, Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public EntityRepository<BackupAdIdEntity> get() {
    // A null module result becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideBackupAdIdRepo(gsonProvider.get(), contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to invoking the constructor directly.
   */
  public static Factory<EntityRepository<BackupAdIdEntity>> create(RepositoryModule module, Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideBackupAdIdRepoFactory(module, gsonProvider, contextProvider);
  }
}
