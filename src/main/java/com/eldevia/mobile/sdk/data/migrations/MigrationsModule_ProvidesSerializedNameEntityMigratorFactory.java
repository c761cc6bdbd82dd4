/*
 * Provides the SerializedNameEntityMigrator. It keeps the module plus logger, Gson and Context
 * providers, and on each get() it resolves them in that order for
 * providesSerializedNameEntityMigrator.
 */
package com.eldevia.mobile.sdk.data.migrations;

import android.content.Context;

import com.google.gson.Gson;
import com.eldevia.logging.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MigrationsModule_ProvidesSerializedNameEntityMigratorFactory implements Factory<SerializedNameEntityMigrator> {
  private final MigrationsModule module;
  private final Provider<Logger> loggerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Context> contextProvider;

  public MigrationsModule_ProvidesSerializedNameEntityMigratorFactory(MigrationsModule module, Provider<Logger> loggerProvider, Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
    // The asserts take effect only when assertions are enabled; otherwise null providers are
    // accepted here.
    assert module != null;
    this.module = module;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SerializedNameEntityMigrator get() {
    // A null from the module method makes checkNotNull throw NullPointerException with the message
    // below, instead of returning null.
    return Preconditions.checkNotNull(
      module.providesSerializedNameEntityMigrator(loggerProvider.get(), gsonProvider.get(), contextProvider.get()), 
      "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public static Factory<SerializedNameEntityMigrator> create(MigrationsModule module, Provider<Logger> loggerProvider, Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
    return new MigrationsModule_ProvidesSerializedNameEntityMigratorFactory(module, loggerProvider, gsonProvider, contextProvider);
  }
}
