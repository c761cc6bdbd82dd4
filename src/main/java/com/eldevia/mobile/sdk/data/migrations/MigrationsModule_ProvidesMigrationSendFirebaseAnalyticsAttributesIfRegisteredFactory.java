/*
 * Supplies the key-7 Migration, the binding with the most inputs. It holds the module plus
 * providers for the logger, the command factory, the ad target adapter, the user repository and
 * the plan repository. Each get() resolves all five providers and passes them to
 * providesMigrationSendFirebaseAnalyticsAttributesIfRegistered, which wraps three of them in a new
 * AdTargetAnalyticsListener.
 */
package com.eldevia.mobile.sdk.data.migrations;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.domain.AdTargetEntity;
import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.migrations.commands.Migration;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.service.adapter.AdTargetEntityAdapter;
import com.eldevia.mobile.sdk.service.command.CommandFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MigrationsModule_ProvidesMigrationSendFirebaseAnalyticsAttributesIfRegisteredFactory implements Factory<Migration> {
  private final MigrationsModule module;
  private final Provider<Logger> loggerProvider;
  private final Provider<CommandFactory> commandFactoryProvider;
  private final Provider<AdTargetEntityAdapter> adapterProvider;
  /**
   * The module binds this repository under the name userRepository. Its value ends up inside the
   * listener rather than being passed to the migration directly.
   */
  private final Provider<EntityRepository<AdTargetEntity>> userRepositoryProvider;
  private final Provider<EntityRepository<Plan>> planRepositoryProvider;

  public MigrationsModule_ProvidesMigrationSendFirebaseAnalyticsAttributesIfRegisteredFactory(MigrationsModule module, Provider<Logger> loggerProvider, Provider<CommandFactory> commandFactoryProvider, Provider<AdTargetEntityAdapter> adapterProvider, Provider<EntityRepository<AdTargetEntity>> userRepositoryProvider, Provider<EntityRepository<Plan>> planRepositoryProvider) {
    // These null checks apply only when assertions are enabled; without them, a null provider
    // fails later in get().
    assert module != null;
    this.module = module;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert commandFactoryProvider != null;
    this.commandFactoryProvider = commandFactoryProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert planRepositoryProvider != null;
    this.planRepositoryProvider = planRepositoryProvider;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Migration get() {
    // Provider order must match the module method signature: logger, command factory, adapter,
    // user repository, plan repository. The two repositories differ only by their type argument.
    // checkNotNull turns a null result into a NullPointerException carrying this message.
    return (Migration) Preconditions.checkNotNull(
      module.providesMigrationSendFirebaseAnalyticsAttributesIfRegistered(loggerProvider.get(), commandFactoryProvider.get(), adapterProvider.get(), userRepositoryProvider.get(), planRepositoryProvider.get()), 
      "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the providers; resolution happens in get().
   */
  public static Factory<Migration> create(MigrationsModule module, Provider<Logger> loggerProvider, Provider<CommandFactory> commandFactoryProvider, Provider<AdTargetEntityAdapter> adapterProvider, Provider<EntityRepository<AdTargetEntity>> userRepositoryProvider, Provider<EntityRepository<Plan>> planRepositoryProvider) {
    return new MigrationsModule_ProvidesMigrationSendFirebaseAnalyticsAttributesIfRegisteredFactory(module, loggerProvider, commandFactoryProvider, adapterProvider, userRepositoryProvider, planRepositoryProvider);
  }
}
