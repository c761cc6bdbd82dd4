/*
 * Supplies a MigrationService through MigrationModule.provideMigrationService, feeding it eight
 * dependencies taken from providers at call time. It takes the same dependencies as the
 * MigrationService factory in the migration package, except that the device dependency is
 * requested as the concrete DeviceService rather than the IDeviceService interface. The module and
 * providers are fixed at construction. Each get queries every provider again, in argument order,
 * and then calls the module method once.
 */
package com.eldevia.mobile.common.di;

import android.content.Context;

import com.eldevia.mobile.api.device.DeviceService;
import com.eldevia.mobile.common.business.TenantMigrationService;
import com.eldevia.mobile.common.data.AdSetupService;
import com.eldevia.mobile.common.data.IUserIdService;
import com.eldevia.mobile.common.data.Storage;
import com.eldevia.mobile.common.data.migration.MigrationService;
import com.eldevia.mobile.common.data.migration.SecurePreferencesWrapper;
import com.eldevia.mobile.onboarding.data.IUserApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MigrationModule_ProvideMigrationServiceFactory
    implements Factory<MigrationService> {
  private final MigrationModule module;

  private final Provider<SecurePreferencesWrapper> wrapperProvider;

  private final Provider<Storage> storageProvider;

  private final Provider<AdSetupService> adSetupServiceProvider;

  private final Provider<TenantMigrationService> tenantMigrationServiceProvider;

  private final Provider<IUserApiService> userApiServiceProvider;

  /**
   * Because this is typed as DeviceService, the graph must offer a binding for that concrete type;
   * a binding for IDeviceService alone does not satisfy it.
   */
  private final Provider<DeviceService> deviceServiceProvider;

  private final Provider<Context> ctxProvider;

  private final Provider<IUserIdService> userIdServiceProvider;

  /**
   * The module instance is kept because provideMigrationService is called on it as an instance
   * method.
   */
  public MigrationModule_ProvideMigrationServiceFactory(
      MigrationModule module,
      Provider<SecurePreferencesWrapper> wrapperProvider,
      Provider<Storage> storageProvider,
      Provider<AdSetupService> adSetupServiceProvider,
      Provider<TenantMigrationService> tenantMigrationServiceProvider,
      Provider<IUserApiService> userApiServiceProvider,
      Provider<DeviceService> deviceServiceProvider,
      Provider<Context> ctxProvider,
      Provider<IUserIdService> userIdServiceProvider) {
    this.module = module;
    this.wrapperProvider = wrapperProvider;
    this.storageProvider = storageProvider;
    this.adSetupServiceProvider = adSetupServiceProvider;
    this.tenantMigrationServiceProvider = tenantMigrationServiceProvider;
    this.userApiServiceProvider = userApiServiceProvider;
    this.deviceServiceProvider = deviceServiceProvider;
    this.ctxProvider = ctxProvider;
    this.userIdServiceProvider = userIdServiceProvider;
  }

  @Override
  public MigrationService get() {
    // If any provider throws, the module method is never called. If the module returns null,
    // checkNotNull throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideMigrationService(
            wrapperProvider.get(),
            storageProvider.get(),
            adSetupServiceProvider.get(),
            tenantMigrationServiceProvider.get(),
            userApiServiceProvider.get(),
            deviceServiceProvider.get(),
            ctxProvider.get(),
            userIdServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the factory from the same arguments, in the same order, as the constructor and returns
   * it typed as the Factory interface.
   */
  public static Factory<MigrationService> create(
      MigrationModule module,
      Provider<SecurePreferencesWrapper> wrapperProvider,
      Provider<Storage> storageProvider,
      Provider<AdSetupService> adSetupServiceProvider,
      Provider<TenantMigrationService> tenantMigrationServiceProvider,
      Provider<IUserApiService> userApiServiceProvider,
      Provider<DeviceService> deviceServiceProvider,
      Provider<Context> ctxProvider,
      Provider<IUserIdService> userIdServiceProvider) {
    return new MigrationModule_ProvideMigrationServiceFactory(
        module,
        wrapperProvider,
        storageProvider,
        adSetupServiceProvider,
        tenantMigrationServiceProvider,
        userApiServiceProvider,
        deviceServiceProvider,
        ctxProvider,
        userIdServiceProvider);
  }
}
