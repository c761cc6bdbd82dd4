/*
 * Dagger module that supplies one EntityRepository per entity type, each built from the injected
 * Gson and Android Context and scoped @Singleton, so it is created once per component. Consumers
 * pick a repository by its @Named qualifier, so an injection point must repeat the exact string,
 * not just the generic type. Every binding except the advertising-id one returns the concrete
 * repository directly; that one is wrapped in CachingEntityRepository. Six qualifiers are public
 * constants, and the rest are string literals in their annotations.
 */
package com.eldevia.mobile.sdk.data.repository;

import android.content.Context;

import com.google.gson.Gson;
import com.eldevia.mobile.sdk.data.domain.ActivationEntity;
import com.eldevia.mobile.sdk.data.domain.AdFrequencyPreferenceEntity;
import com.eldevia.mobile.sdk.data.domain.AdStatusEntity;
import com.eldevia.mobile.sdk.data.domain.AdTargetEntity;
import com.eldevia.mobile.sdk.data.domain.AuthTokenEntity;
import com.eldevia.mobile.sdk.data.domain.BackupAdIdEntity;
import com.eldevia.mobile.sdk.data.domain.Configuration;
import com.eldevia.mobile.sdk.data.domain.DeImpressionBeaconEntity;
import com.eldevia.mobile.sdk.data.domain.KinesisFileRecordActivityEntity;
import com.eldevia.mobile.sdk.data.domain.MediaStats;
import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.domain.SdkAdvertisingId;
import com.eldevia.mobile.sdk.data.domain.SdkStatusEntity;
import com.eldevia.mobile.sdk.data.migrations.MigrationStatusEntity;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

@dagger.Module
public class RepositoryModule {

    /**
     * Public so injection points can reference these instead of retyping the strings; the values
     * need not match the constant names, e.g. DE_IMPRESSION_BEACON_REPOSITORY is
     * "deImpressionRepository".
     */
    public static final String BACKUP_AD_ID_REPOSITORY = "backupAdIdRepository";
    public static final String SDK_ADVERTISING_ID_REPOSITORY = "sdkAdvertisingIdRepository";
    public static final String DE_IMPRESSION_BEACON_REPOSITORY = "deImpressionRepository";
    public static final String PLAN_REPOSITORY = "planRepository";
    public static final String ACTIVATION_REPOSITORY = "activationRepository";
    public static final String AUTH_TOKEN_REPOSITORY = "authTokenRepository";

    /**
     * Every provider takes its Gson and Context from the graph and checks neither, so both must be
     * bound elsewhere in the component.
     */
    @Provides
    @Named(RepositoryModule.BACKUP_AD_ID_REPOSITORY)
    @Singleton
    public EntityRepository<BackupAdIdEntity> provideBackupAdIdRepo(
            final Gson gson,
            final Context context) {

        return new BackupAdIdEntityRepository(gson, context);
    }

    @Provides
    @Named(RepositoryModule.SDK_ADVERTISING_ID_REPOSITORY)
    @Singleton
    public EntityRepository<SdkAdvertisingId> provideSdkAdvertisingIdRepo(
            final Gson gson,
            final Context context) {

        // Because the binding is @Singleton, every consumer of this qualifier shares the same
        // caching wrapper and the repository inside it.
        return new CachingEntityRepository<>(new SdkAdvertisingIdEntityRepository(gson, context));
    }

    /**
     * Qualified by the literal "userRepository" even though it serves AdTargetEntity, so consumers
     * must ask for that name.
     */
    @Provides
    @Named("userRepository")
    @Singleton
    public EntityRepository<AdTargetEntity> provideUserRepository(
            final Gson gson,
            final Context context) {

        return new AdTargetEntityRepository(gson, context);
    }

    @Provides
    @Named(PLAN_REPOSITORY)
    @Singleton
    public EntityRepository<Plan> providePlanRepository(final Gson gson,
                                                                         final Context context) {
        return new PlanEntityRepository(gson, context);
    }

    @Provides
    @Named(DE_IMPRESSION_BEACON_REPOSITORY)
    @Singleton
    public EntityRepository<DeImpressionBeaconEntity> provideDeImpressionRepository(final Gson gson,
                                                                                    final Context context) {
        // Unlike the other constructors used here, DeImpressionBeaconRepository takes the Context
        // first and the Gson second.
        return new DeImpressionBeaconRepository(context, gson);
    }

    /**
     * Literal qualifiers such as this one have no shared constant, so a rename must be repeated at
     * every injection point.
     */
    @Provides
    @Named("configurationRepository")
    @Singleton
    public EntityRepository<Configuration> provideConfigurationRepository(Gson gson, Context context) {
        return new ConfigurationEntityRepository(gson, context);
    }

    /**
     * RepositoryModule_ProvideAuthTokenRepositoryFactory calls this method each time its get()
     * runs.
     */
    @Provides
    @Named(AUTH_TOKEN_REPOSITORY)
    @Singleton
    public EntityRepository<AuthTokenEntity> provideAuthTokenRepository(final Gson gson, final Context context) {
        return new AuthTokenEntityRepository(gson, context);
    }

    @Provides
    @Named("adFrequencyPreferenceRepository")
    @Singleton
    public EntityRepository<AdFrequencyPreferenceEntity> provideAdFrequencyPreferenceRepository(final Gson gson, final Context context) {
        return new AdFrequencyPreferenceEntityRepository(gson, context);
    }

    /**
     * RepositoryModule_ProvideActivationRespositoryFactory calls this method by name, so a rename
     * has to be carried over there.
     */
    @Provides
    @Named(ACTIVATION_REPOSITORY)
    @Singleton
    public EntityRepository<ActivationEntity> provideActivationRespository(final Gson gson, final Context context) {
        return new ActivationEntityRepository(gson, context);
    }

    @Provides
    @Named("mediaStatsRepository")
    @Singleton
    public EntityRepository<MediaStats> provideMediaStatsRepository(Gson gson, Context context) {
        return new MediaStatsEntityRepository(gson, context);
    }

    @Provides
    @Named("adStatusRepository")
    @Singleton
    public EntityRepository<AdStatusEntity> provideAdStatusRepository(Gson gson, Context context) {
        return new AdStatusEntityRepository(gson, context);
    }

    @Provides
    @Named("sdkStatusRepository")
    @Singleton
    public EntityRepository<SdkStatusEntity> provideSdkStatusRepository(Gson gson, Context context) {
        return new SdkStatusEntityRepository(gson, context);
    }

    /**
     * Consumers must match the qualifier "migrationStatusEntityEntityRepository" exactly, repeated
     * word included.
     */
    @Provides
    @Named("migrationStatusEntityEntityRepository")
    @Singleton
    public EntityRepository<MigrationStatusEntity> providesMigrationStatusEntityRepository(Gson gson, Context context) {
        return new MigrationStatusEntityRepository(gson, context);
    }

    @Provides
    @Named("kinesisFileRecordActivityRepository")
    @Singleton
    public EntityRepository<KinesisFileRecordActivityEntity> providesSharedPreferencesKinesisFileRecordActivityRepository(Gson gson, Context context) {
        return new KinesisFileRecordActivityEntityRepository(gson, context);
    }
}
