/*
 * Declares the Dagger bindings for the migration layer: a singleton MigrationService, a singleton
 * SerializedNameEntityMigrator, and seven Migration singletons. Each Migration is contributed into
 * a Map<Integer, Migration> under one of the keys 1 to 7. Dagger gathers those contributions into
 * the map handed to providesMigrationService, together with the named status repository. Adding a
 * migration therefore means adding another @IntoMap method with an unused key. Keys 2 to 7 all
 * inject the same named plan repository binding.
 */
package com.eldevia.mobile.sdk.data.migrations;

import android.content.Context;

import com.google.gson.Gson;
import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.domain.ActivationEntity;
import com.eldevia.mobile.sdk.data.domain.AdTargetEntity;
import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.migrations.commands.MigrateDaysInstalled;
import com.eldevia.mobile.sdk.data.migrations.commands.Migration;
import com.eldevia.mobile.sdk.data.migrations.commands.MigrationCacheQueueMaxSize;
import com.eldevia.mobile.sdk.data.migrations.commands.MigrationFallbackAdTimeout;
import com.eldevia.mobile.sdk.data.migrations.commands.MigrationMediaServerBeaconUrlRemoval;
import com.eldevia.mobile.sdk.data.migrations.commands.MigrationSendFirebaseAnalyticsAttributesIfRegistered;
import com.eldevia.mobile.sdk.data.migrations.commands.MigrationSetDefaultRetryCount;
import com.eldevia.mobile.sdk.data.migrations.commands.MigrationSetDefaultRetryPassbackCount;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.service.adapter.AdTargetEntityAdapter;
import com.eldevia.mobile.sdk.service.command.CommandFactory;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntKey;
import dagger.multibindings.IntoMap;

import java.util.Map;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * The dagger module for dependency injection migration related classes.
 */
@Module
public class MigrationsModule {

    /**
     * @param migrationStatusEntityEntityRepository the migration status entity repository
     * @param logger for logging errors
     * @param migrations all migrations, keyed by their number
     * @return an instance of migration service
     */
    @Singleton
    @Named("migrationService")
    @Provides
    public MigrationService providesMigrationService(
            @Named("migrationStatusEntityEntityRepository")
            EntityRepository<MigrationStatusEntity> migrationStatusEntityEntityRepository,
            Logger logger,
            Map<Integer, Migration> migrations) {
        // The service receives the whole keyed map along with the status repository, whose
        // MigrationStatusEntity holds an int migrationNumber that defaults to 0.
        return new MigrationServiceImpl(migrationStatusEntityEntityRepository, logger, migrations);
    }

    /**
     * @param logger for logging errors
     * @param gson the gson instance
     * @param context the application context
     * @return an instance of the serialized name entity migrator
     */
    @Singleton
    @Named("serializedNameEntityMigrator")
    @Provides
    public SerializedNameEntityMigrator providesSerializedNameEntityMigrator(Logger logger, Gson gson, Context context) {
        // Uses the same Gson and Context bindings that migration 1 injects.
        return new SerializedNameEntityMigratorImpl(logger, gson, context);
    }

    @Singleton
    @IntoMap
    @IntKey(1)
    @Provides
    public Migration providesMediaServerBeaconUrlRemovalMigration(Gson gson, Context context) {
        return new MigrationMediaServerBeaconUrlRemoval(gson, context);
    }

    /**
     * Key 2, built on the named plan repository.
     */
    @Singleton
    @IntoMap
    @IntKey(2)
    @Provides
    public Migration providesSetDefaultRetryCountMigration(
            @Named("planRepository") EntityRepository<Plan> planRepository) {
        return new MigrationSetDefaultRetryCount(planRepository);
    }

    /**
     * Key 3 is the only migration given both the activation and plan repositories, plus the
     * context.
     */
    @Singleton
    @IntoMap
    @IntKey(3)
    @Provides
    public Migration providesMigrateDaysInstalledMigration(
            @Named("activationRepository") EntityRepository<ActivationEntity> activationRepository,
            @Named("planRepository") EntityRepository<Plan> planRepository,
            Context context
    ) {
        return new MigrateDaysInstalled(activationRepository, planRepository, context);
    }

    /**
     * Key 4, which takes only the plan repository, like keys 2, 5 and 6.
     */
    @Singleton
    @IntoMap
    @IntKey(4)
    @Provides
    public Migration providesSetDefaultCacueQueueMaxSizeMigration(
            @Named("planRepository") EntityRepository<Plan> planRepository
    ) {
        return new MigrationCacheQueueMaxSize(planRepository);
    }

    /**
     * Key 5, plan repository only.
     */
    @Singleton
    @IntoMap
    @IntKey(5)
    @Provides
    public Migration providesSetDefaultRetryPassbackCountMigration(
            @Named("planRepository") EntityRepository<Plan> planRepository) {
        return new MigrationSetDefaultRetryPassbackCount(planRepository);
    }

    /**
     * Key 6. The provider method name and the migration class name differ, so search by key or
     * class when tracing it.
     */
    @Singleton
    @IntoMap
    @IntKey(6)
    @Provides
    public Migration providesMediaLoadTimeoutMigration(
            @Named("planRepository") EntityRepository<Plan> planRepository) {
        return new MigrationFallbackAdTimeout(planRepository);
    }

    /**
     * Key 7 needs the most dependencies: the logger, the command factory, the adapter, the named
     * user repository and the plan repository.
     */
    @Singleton
    @IntoMap
    @IntKey(7)
    @Provides
    public Migration providesMigrationSendFirebaseAnalyticsAttributesIfRegistered(
            Logger logger,
            CommandFactory commandFactory,
            AdTargetEntityAdapter adapter,
            @Named("userRepository") EntityRepository<AdTargetEntity> userRepository,
            @Named("planRepository") EntityRepository<Plan> planRepository
    ) {
        // The listener is constructed here with new rather than injected, so this singleton
        // migration owns one listener built from the user repository, adapter and command factory.
        // The migration itself receives only the logger, the plan repository and that listener.
        return new MigrationSendFirebaseAnalyticsAttributesIfRegistered(
                logger,
                planRepository,
                new AdTargetAnalyticsListener(userRepository, adapter, commandFactory)
        );
    }
}
