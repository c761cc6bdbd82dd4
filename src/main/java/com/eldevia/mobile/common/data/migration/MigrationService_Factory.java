/*
 * Builds a MigrationService by taking one instance from each of eight Providers and passing them
 * to the MigrationService constructor in a fixed order. The providers are captured once, through
 * the constructor or the static create method, and the final fields keep them from changing
 * afterwards. Each get call asks every provider again, so the providers decide whether a
 * dependency is shared or built fresh. The argument order in get must match the MigrationService
 * constructor's parameter order.
 */
package com.eldevia.mobile.common.data.migration;

import android.content.Context;

import com.eldevia.mobile.api.device.IDeviceService;
import com.eldevia.mobile.common.business.TenantMigrationService;
import com.eldevia.mobile.common.data.AdSetupService;
import com.eldevia.mobile.common.data.IUserIdService;
import com.eldevia.mobile.common.data.Storage;
import com.eldevia.mobile.onboarding.data.IUserApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MigrationService_Factory implements Factory<MigrationService> {
  private final Provider<SecurePreferencesWrapper> securePrefWrapperProvider;

  private final Provider<Storage> storageProvider;

  private final Provider<AdSetupService> adSetupServiceProvider;

  private final Provider<TenantMigrationService> tenantMigrationProvider;

  private final Provider<IUserApiService> userApiServiceProvider;

  private final Provider<IDeviceService> deviceServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<IUserIdService> userIdServiceProvider;

  /**
   * The constructor only stores the providers and calls none of them, so no dependency is resolved
   * until get runs.
   */
  public MigrationService_Factory(
      Provider<SecurePreferencesWrapper> securePrefWrapperProvider,
      Provider<Storage> storageProvider,
      Provider<AdSetupService> adSetupServiceProvider,
      Provider<TenantMigrationService> tenantMigrationProvider,
      Provider<IUserApiService> userApiServiceProvider,
      Provider<IDeviceService> deviceServiceProvider,
      Provider<Context> contextProvider,
      Provider<IUserIdService> userIdServiceProvider) {
    this.securePrefWrapperProvider = securePrefWrapperProvider;
    this.storageProvider = storageProvider;
    this.adSetupServiceProvider = adSetupServiceProvider;
    this.tenantMigrationProvider = tenantMigrationProvider;
    this.userApiServiceProvider = userApiServiceProvider;
    this.deviceServiceProvider = deviceServiceProvider;
    this.contextProvider = contextProvider;
    this.userIdServiceProvider = userIdServiceProvider;
  }

  /**
   * Every call creates a new MigrationService and nothing is cached. Java evaluates the arguments
   * left to right, so the secure-preferences provider is queried first and the user-id provider
   * last. If any provider throws, the exception propagates and the constructor never runs.
   */
  @Override
  public MigrationService get() {
    return new MigrationService(
        securePrefWrapperProvider.get(),
        storageProvider.get(),
        adSetupServiceProvider.get(),
        tenantMigrationProvider.get(),
        userApiServiceProvider.get(),
        deviceServiceProvider.get(),
        contextProvider.get(),
        userIdServiceProvider.get());
  }

  /**
   * Takes the same arguments as the constructor and returns the new factory typed as the Factory
   * interface.
   */
  public static Factory<MigrationService> create(
      Provider<SecurePreferencesWrapper> securePrefWrapperProvider,
      Provider<Storage> storageProvider,
      Provider<AdSetupService> adSetupServiceProvider,
      Provider<TenantMigrationService> tenantMigrationProvider,
      Provider<IUserApiService> userApiServiceProvider,
      Provider<IDeviceService> deviceServiceProvider,
      Provider<Context> contextProvider,
      Provider<IUserIdService> userIdServiceProvider) {
    return new MigrationService_Factory(
        securePrefWrapperProvider,
        storageProvider,
        adSetupServiceProvider,
        tenantMigrationProvider,
        userApiServiceProvider,
        deviceServiceProvider,
        contextProvider,
        userIdServiceProvider);
  }
}
