/*
 * Supplies the key-1 Migration binding. It stores the module with Gson and Context providers, and
 * on each get() it pulls one instance from each provider and hands them to
 * providesMediaServerBeaconUrlRemovalMigration.
 */
package com.eldevia.mobile.sdk.data.migrations;

import android.content.Context;

import com.google.gson.Gson;
import com.eldevia.mobile.sdk.data.migrations.commands.Migration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MigrationsModule_ProvidesMediaServerBeaconUrlRemovalMigrationFactory implements Factory<Migration> {
  private final MigrationsModule module;
  private final Provider<Gson> gsonProvider;
  private final Provider<Context> contextProvider;

  public MigrationsModule_ProvidesMediaServerBeaconUrlRemovalMigrationFactory(MigrationsModule module, Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
    // The asserts take effect only with assertions enabled, so a null provider otherwise goes
    // unnoticed until get().
    assert module != null;
    this.module = module;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Migration get() {
    // Gson is resolved before Context, matching the module method's parameter order. A null result
    // raises NullPointerException with the message below.
    return (Migration) Preconditions.checkNotNull(
      module.providesMediaServerBeaconUrlRemovalMigration(gsonProvider.get(), contextProvider.get()), 
      "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Migration> create(MigrationsModule module, Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
    return new MigrationsModule_ProvidesMediaServerBeaconUrlRemovalMigrationFactory(module, gsonProvider, contextProvider);
  }
}
