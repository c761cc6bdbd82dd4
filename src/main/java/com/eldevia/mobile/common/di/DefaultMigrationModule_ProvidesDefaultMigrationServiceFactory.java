/*
 * Supplies the TenantMigrationService from DefaultMigrationModule.providesDefaultMigrationService,
 * a no-argument module method called on every get.
 */
package com.eldevia.mobile.common.di;

import com.eldevia.mobile.common.business.TenantMigrationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultMigrationModule_ProvidesDefaultMigrationServiceFactory
    implements Factory<TenantMigrationService> {
  private final DefaultMigrationModule module;

  public DefaultMigrationModule_ProvidesDefaultMigrationServiceFactory(
      DefaultMigrationModule module) {
    this.module = module;
  }

  @Override
  public TenantMigrationService get() {
    // If the module returns null, checkNotNull throws a NullPointerException with the message
    // below, so no null service reaches consumers such as the MigrationService factories.
    return Preconditions.checkNotNull(
        module.providesDefaultMigrationService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TenantMigrationService> create(DefaultMigrationModule module) {
    return new DefaultMigrationModule_ProvidesDefaultMigrationServiceFactory(module);
  }
}
