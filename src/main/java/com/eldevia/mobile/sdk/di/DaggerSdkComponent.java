package com.eldevia.mobile.sdk.di;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.gson.Gson;
import com.eldevia.logging.Logger;
import com.eldevia.logging.aspect.PerformanceLog;
import com.eldevia.logging.aspect.PerformanceTraceAspect;
import com.eldevia.mobile.sdk.Sdk;
import com.eldevia.mobile.sdk.SdkConfiguration;
import com.eldevia.mobile.sdk.SdkModule;
import com.eldevia.mobile.sdk.SdkModule_ProvideConfigurationFactory;
import com.eldevia.mobile.sdk.SdkModule_ProvideContextFactory;
import com.eldevia.mobile.sdk.SdkModule_ProvideGoogleApiClientFactory;
import com.eldevia.mobile.sdk.SdkModule_ProvideSdkFactory;
import com.eldevia.mobile.sdk.abtesting.SdkAbTestingService;
import com.eldevia.mobile.sdk.android.AndroidEnvironment;
import com.eldevia.mobile.sdk.android.AndroidModule;
import com.eldevia.mobile.sdk.android.AndroidModule_ProvidesConnectivityManagerFactory;
import com.eldevia.mobile.sdk.android.AndroidModule_ProvidesEnvironmentFactory;
import com.eldevia.mobile.sdk.android.AndroidModule_ProvidesLAdvertisingFactory;
import com.eldevia.mobile.sdk.android.AndroidModule_ProvidesLocationManagerFactory;
import com.eldevia.mobile.sdk.android.AndroidModule_ProvidesPermissionFactory;
import com.eldevia.mobile.sdk.android.AndroidModule_ProvidesTelephonyManagerFactory;
import com.eldevia.mobile.sdk.android.AndroidUtils;
import com.eldevia.mobile.sdk.android.AndroidUtils_Factory;
import com.eldevia.mobile.sdk.android.SdkBootstrapService;
import com.eldevia.mobile.sdk.android.SdkBootstrapService_MembersInjector;
import com.eldevia.mobile.sdk.android.manager.Advertising;
import com.eldevia.mobile.sdk.android.manager.Connectivity;
import com.eldevia.mobile.sdk.android.manager.CurrentLocation;
import com.eldevia.mobile.sdk.android.manager.Telephony;
import com.eldevia.mobile.sdk.android.receiver.ScreenStateReceiver;
import com.eldevia.mobile.sdk.android.receiver.ScreenStateReceiver_MembersInjector;
import com.eldevia.mobile.sdk.android.receiver.UserPresentReceiver;
import com.eldevia.mobile.sdk.android.receiver.UserPresentReceiver_MembersInjector;
import com.eldevia.mobile.sdk.android.service.ScheduledTaskRunner;
import com.eldevia.mobile.sdk.android.service.ScheduledTaskRunner_MembersInjector;
import com.eldevia.mobile.sdk.api.ServiceProvider;
import com.eldevia.mobile.sdk.api.service.ABTestingService;
import com.eldevia.mobile.sdk.api.service.AdService;
import com.eldevia.mobile.sdk.api.service.CacheService;
import com.eldevia.mobile.sdk.api.service.HealthService;
import com.eldevia.mobile.sdk.common.CommonModule;
import com.eldevia.mobile.sdk.common.executor.ExecutorModule;
import com.eldevia.mobile.sdk.common.executor.ExecutorModule_JobSchedulerFactory;
import com.eldevia.mobile.sdk.common.executor.EldeviaExecutor;
import com.eldevia.mobile.sdk.data.DataModule;
import com.eldevia.mobile.sdk.data.DataModule_ProvideGsonFactory;
import com.eldevia.mobile.sdk.data.cache.MediaCache;
import com.eldevia.mobile.sdk.data.cache.MediaCacheContentTypes;
import com.eldevia.mobile.sdk.data.cache.MediaCacheModule;
import com.eldevia.mobile.sdk.data.cache.MediaCacheModule_PrimaryMediaCacheFactory;
import com.eldevia.mobile.sdk.data.cache.MediaCacheModule_ProvidesMediaCacheContentTypesFactory;
import com.eldevia.mobile.sdk.data.cache.MediaCacheModule_SecondaryMediaCacheFactory;
import com.eldevia.mobile.sdk.data.domain.ActivationEntity;
import com.eldevia.mobile.sdk.data.domain.AdFrequencyPreferenceEntity;
import com.eldevia.mobile.sdk.data.domain.AdStatusEntity;
import com.eldevia.mobile.sdk.data.domain.AdTargetEntity;
import com.eldevia.mobile.sdk.data.domain.AuthTokenEntity;
import com.eldevia.mobile.sdk.data.domain.BackupAdIdEntity;
import com.eldevia.mobile.sdk.data.domain.Configuration;
import com.eldevia.mobile.sdk.data.domain.DataUsage;
import com.eldevia.mobile.sdk.data.domain.DeImpressionBeaconEntity;
import com.eldevia.mobile.sdk.data.domain.KinesisFileRecordActivityEntity;
import com.eldevia.mobile.sdk.data.domain.MediaStats;
import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.domain.SdkAdvertisingId;
import com.eldevia.mobile.sdk.data.domain.SdkStatusEntity;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.data.http.HttpCallExecutor;
import com.eldevia.mobile.sdk.data.http.HttpModule;
import com.eldevia.mobile.sdk.data.http.HttpModule_ProvideAdServingHttpClientFactory;
import com.eldevia.mobile.sdk.data.http.HttpModule_ProvideHttpCallExecutorFactory;
import com.eldevia.mobile.sdk.data.http.HttpModule_ProvideHttpClientFactory;
import com.eldevia.mobile.sdk.data.http.HttpModule_ProvideRetryRequestInterceptorFactory;
import com.eldevia.mobile.sdk.data.http.beacons.BeaconApi;
import com.eldevia.mobile.sdk.data.http.beacons.BeaconModule;
import com.eldevia.mobile.sdk.data.http.beacons.BeaconModule_ProvidesBeaconApiFactory;
import com.eldevia.mobile.sdk.data.http.mediaserver.MediaServerClient;
import com.eldevia.mobile.sdk.data.http.mediaserver.MediaServerModule;
import com.eldevia.mobile.sdk.data.http.mediaserver.MediaServerModule_AolRequestParamAdapterFactory;
import com.eldevia.mobile.sdk.data.http.mediaserver.MediaServerModule_MediaServerClientFactory;
import com.eldevia.mobile.sdk.data.http.mediaserver.MediaServerModule_ProvideAdServerServiceFactory;
import com.eldevia.mobile.sdk.data.http.mediaserver.MediaServerModule_SasRequestParamAdapterFactory;
import com.eldevia.mobile.sdk.data.http.mediaserver.SasRequestParamAdapter;
import com.eldevia.mobile.sdk.data.http.mobile.MobileApiClient;
import com.eldevia.mobile.sdk.data.http.mobile.MobileApiModule;
import com.eldevia.mobile.sdk.data.http.mobile.MobileApiModule_ProvideDeviceInformationServiceFactory;
import com.eldevia.mobile.sdk.data.http.mobile.MobileApiModule_ProvideMobileApiClientFactory;
import com.eldevia.mobile.sdk.data.http.mobile.MobileApiModule_ProvideMobileApiServiceFactory;
import com.eldevia.mobile.sdk.data.http.mobile.configuration.ConfigurationModule;
import com.eldevia.mobile.sdk.data.http.mobile.configuration.ConfigurationModule_ProvideConfigurationResponseAdapterFactory;
import com.eldevia.mobile.sdk.data.http.mobile.configuration.ConfigurationResponseAdapter;
import com.eldevia.mobile.sdk.data.http.mobile.heartbeat.HeartbeatClient;
import com.eldevia.mobile.sdk.data.http.mobile.plan.MediaServiceResponseAdapter;
import com.eldevia.mobile.sdk.data.http.mobile.plan.PlanModule;
import com.eldevia.mobile.sdk.data.http.mobile.plan.PlanModule_ProvideMediaServiceResponseAdapterFactory;
import com.eldevia.mobile.sdk.data.http.mobile.plan.PlanModule_ProvidePlanResponseAdapterFactory;
import com.eldevia.mobile.sdk.data.http.mobile.plan.PlanResponseAdapter;
import com.eldevia.mobile.sdk.data.migrations.MigrationService;
import com.eldevia.mobile.sdk.data.migrations.MigrationStatusEntity;
import com.eldevia.mobile.sdk.data.migrations.MigrationsModule;
import com.eldevia.mobile.sdk.data.migrations.MigrationsModule_ProvidesMediaLoadTimeoutMigrationFactory;
import com.eldevia.mobile.sdk.data.migrations.MigrationsModule_ProvidesMediaServerBeaconUrlRemovalMigrationFactory;
import com.eldevia.mobile.sdk.data.migrations.MigrationsModule_ProvidesMigrateDaysInstalledMigrationFactory;
import com.eldevia.mobile.sdk.data.migrations.MigrationsModule_ProvidesMigrationSendFirebaseAnalyticsAttributesIfRegisteredFactory;
import com.eldevia.mobile.sdk.data.migrations.MigrationsModule_ProvidesMigrationServiceFactory;
import com.eldevia.mobile.sdk.data.migrations.MigrationsModule_ProvidesSerializedNameEntityMigratorFactory;
import com.eldevia.mobile.sdk.data.migrations.MigrationsModule_ProvidesSetDefaultCacueQueueMaxSizeMigrationFactory;
import com.eldevia.mobile.sdk.data.migrations.MigrationsModule_ProvidesSetDefaultRetryCountMigrationFactory;
import com.eldevia.mobile.sdk.data.migrations.MigrationsModule_ProvidesSetDefaultRetryPassbackCountMigrationFactory;
import com.eldevia.mobile.sdk.data.migrations.SerializedNameEntityMigrator;
import com.eldevia.mobile.sdk.data.migrations.commands.Migration;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.data.repository.RepositoryModule;
import com.eldevia.mobile.sdk.data.repository.RepositoryModule_ProvideActivationRespositoryFactory;
import com.eldevia.mobile.sdk.data.repository.RepositoryModule_ProvideAdFrequencyPreferenceRepositoryFactory;
import com.eldevia.mobile.sdk.data.repository.RepositoryModule_ProvideAdStatusRepositoryFactory;
import com.eldevia.mobile.sdk.data.repository.RepositoryModule_ProvideAuthTokenRepositoryFactory;
import com.eldevia.mobile.sdk.data.repository.RepositoryModule_ProvideBackupAdIdRepoFactory;
import com.eldevia.mobile.sdk.data.repository.RepositoryModule_ProvideConfigurationRepositoryFactory;
import com.eldevia.mobile.sdk.data.repository.RepositoryModule_ProvideDeImpressionRepositoryFactory;
import com.eldevia.mobile.sdk.data.repository.RepositoryModule_ProvideMediaStatsRepositoryFactory;
import com.eldevia.mobile.sdk.data.repository.RepositoryModule_ProvidePlanRepositoryFactory;
import com.eldevia.mobile.sdk.data.repository.RepositoryModule_ProvideSdkAdvertisingIdRepoFactory;
import com.eldevia.mobile.sdk.data.repository.RepositoryModule_ProvideSdkStatusRepositoryFactory;
import com.eldevia.mobile.sdk.data.repository.RepositoryModule_ProvideUserRepositoryFactory;
import com.eldevia.mobile.sdk.data.repository.RepositoryModule_ProvidesMigrationStatusEntityRepositoryFactory;
import com.eldevia.mobile.sdk.data.repository.RepositoryModule_ProvidesSharedPreferencesKinesisFileRecordActivityRepositoryFactory;
import com.eldevia.mobile.sdk.data.util.ParameterStringUtil;
import com.eldevia.mobile.sdk.data.util.Permission;
import com.eldevia.mobile.sdk.data.util.UtilsModule;
import com.eldevia.mobile.sdk.data.util.UtilsModule_ProvideAolParameterStringUtilFactory;
import com.eldevia.mobile.sdk.data.util.UtilsModule_ProvideDataUsageFactory;
import com.eldevia.mobile.sdk.data.util.UtilsModule_ProvideLoggerFactory;
import com.eldevia.mobile.sdk.data.util.UtilsModule_ProvideMopubParameterStringUtilFactory;
import com.eldevia.mobile.sdk.events.EventModule;
import com.eldevia.mobile.sdk.events.EventModule_ProvideDefaultEventBusFactory;
import com.eldevia.mobile.sdk.events.EventModule_ProvideDeviceInformationEventServiceFactory;
import com.eldevia.mobile.sdk.events.EventModule_ProvideEventProcessorFactory;
import com.eldevia.mobile.sdk.events.EventModule_ProvideNetworkInformationEventCreatorFactory;
import com.eldevia.mobile.sdk.events.EventModule_ProvideSnapshotAwarenessEventServiceFactory;
import com.eldevia.mobile.sdk.events.awareness.SnapshotAwarenessEventService;
import com.eldevia.mobile.sdk.events.device.DeviceInformationEventService;
import com.eldevia.mobile.sdk.events.device.NetworkInformationEventCreator;
import com.eldevia.mobile.sdk.events.exceptions.ExceptionHandler;
import com.eldevia.mobile.sdk.events.exceptions.ExceptionModule;
import com.eldevia.mobile.sdk.events.exceptions.ExceptionModule_ProvidesExceptionHandlerFactory;
import com.eldevia.mobile.sdk.events.file.FileEventLog;
import com.eldevia.mobile.sdk.events.file.FileEventLog_Factory;
import com.eldevia.mobile.sdk.events.file.FileLog;
import com.eldevia.mobile.sdk.events.file.FileLogAdapter;
import com.eldevia.mobile.sdk.events.file.FileLogModule;
import com.eldevia.mobile.sdk.events.file.FileLogModule_EventLogReaderFactory;
import com.eldevia.mobile.sdk.events.file.FileLogModule_EventLogWriterFactory;
import com.eldevia.mobile.sdk.events.file.FileLogModule_ProvideFileLogAdapterFactory;
import com.eldevia.mobile.sdk.events.file.FileLogModule_ProvideFileLogFactory;
import com.eldevia.mobile.sdk.events.file.FileLogRepository;
import com.eldevia.mobile.sdk.events.file.FileLogRepository_Factory;
import com.eldevia.mobile.sdk.events.kinesis.KinesisEventLog;
import com.eldevia.mobile.sdk.events.kinesis.KinesisEventLog_Factory;
import com.eldevia.mobile.sdk.events.kinesis.KinesisModule;
import com.eldevia.mobile.sdk.events.kinesis.KinesisModule_ProvideRecordAdapterFactory;
import com.eldevia.mobile.sdk.events.kinesis.KinesisModule_ProvideRecorderFactory;
import com.eldevia.mobile.sdk.events.kinesis.KinesisRecordRepository_Factory;
import com.eldevia.mobile.sdk.events.kinesis.Recorder;
import com.eldevia.mobile.sdk.events.kinesis.adapter.KinesisRecordAdapterFactory;
import com.eldevia.mobile.sdk.events.performance.PerformanceModule;
import com.eldevia.mobile.sdk.events.performance.PerformanceModule_ProvidePerformanceLogFactory;
import com.eldevia.mobile.sdk.media.MediaModule;
import com.eldevia.mobile.sdk.media.MediaModule_AllCacheMediaControllersFactory;
import com.eldevia.mobile.sdk.media.MediaModule_CacheStoreFactory;
import com.eldevia.mobile.sdk.media.MediaModule_ContentCacheProcessorFactory;
import com.eldevia.mobile.sdk.media.MediaModule_PrimaryCacheProcessorFactory;
import com.eldevia.mobile.sdk.media.MediaModule_ProvideAdMobMediaRequestAdapterFactory;
import com.eldevia.mobile.sdk.media.MediaModule_ProvidePrimaryMediaRequestFactory;
import com.eldevia.mobile.sdk.media.MediaModule_ProvideSecondaryMediaRequestFactory;
import com.eldevia.mobile.sdk.media.MediaModule_ProvidesMediaServerRequestAdapterFactory;
import com.eldevia.mobile.sdk.media.MediaModule_SecondCacheProcessorFactory;
import com.eldevia.mobile.sdk.media.MediaModule_WooIntervalProviderFactory;
import com.eldevia.mobile.sdk.media.MediaServerRequestAdapter;
import com.eldevia.mobile.sdk.media.SplashScreenActivity;
import com.eldevia.mobile.sdk.media.SplashScreenActivity_MembersInjector;
import com.eldevia.mobile.sdk.media.WooIntervalProvider;
import com.eldevia.mobile.sdk.media.cache.CacheProcessor;
import com.eldevia.mobile.sdk.media.cache.CacheProcessorStore;
import com.eldevia.mobile.sdk.media.cache.CacheQueueProcessor;
import com.eldevia.mobile.sdk.media.condition.ConditionModule;
import com.eldevia.mobile.sdk.media.condition.ConditionModule_ProvideCacheMediaOpportunityConditionsFactory;
import com.eldevia.mobile.sdk.media.condition.ConditionModule_ProvideUnlockMediaOpportunityConditionsFactory;
import com.eldevia.mobile.sdk.media.condition.MediaOpportunityCondition;
import com.eldevia.mobile.sdk.media.content.MediaRequest;
import com.eldevia.mobile.sdk.media.content.impl.CacheCleaner;
import com.eldevia.mobile.sdk.media.content.impl.CacheCleanerModule;
import com.eldevia.mobile.sdk.media.content.impl.CacheCleanerModule_ProvidesCacheCleanerFactory;
import com.eldevia.mobile.sdk.media.content.impl.CachingRendererFactory;
import com.eldevia.mobile.sdk.media.content.impl.InterstitialFactory;
import com.eldevia.mobile.sdk.media.content.impl.InterstitialFactory_Factory;
import com.eldevia.mobile.sdk.media.content.impl.MediaRendererFactory;
import com.eldevia.mobile.sdk.media.content.impl.MediaRendererFactory_Factory;
import com.eldevia.mobile.sdk.media.content.impl.RendererCache;
import com.eldevia.mobile.sdk.media.content.impl.RendererModule;
import com.eldevia.mobile.sdk.media.content.impl.RendererModule_AppLovinRendererFactoryFactory;
import com.eldevia.mobile.sdk.media.content.impl.RendererModule_ProvideAdMobRendererFactoryFactory;
import com.eldevia.mobile.sdk.media.content.impl.RendererModule_ProvideAolRendererFactoryFactory;
import com.eldevia.mobile.sdk.media.content.impl.RendererModule_ProvideDfpRendererFactoryFactory;
import com.eldevia.mobile.sdk.media.content.impl.RendererModule_ProvideDirectRendererFactoryFactory;
import com.eldevia.mobile.sdk.media.content.impl.RendererModule_ProvideFacebookNativeRendererFactoryFactory;
import com.eldevia.mobile.sdk.media.content.impl.RendererModule_ProvideFacebookRendererFactoryFactory;
import com.eldevia.mobile.sdk.media.content.impl.RendererModule_ProvideFakeRendererFactoryFactory;
import com.eldevia.mobile.sdk.media.content.impl.RendererModule_ProvideFlurryRendererFactoryFactory;
import com.eldevia.mobile.sdk.media.content.impl.RendererModule_ProvideInmobiRendererFactoryFactory;
import com.eldevia.mobile.sdk.media.content.impl.RendererModule_ProvideMoPubRendererFactoryFactory;
import com.eldevia.mobile.sdk.media.content.impl.RendererModule_ProvidePrimaryRenderCacheFactory;
import com.eldevia.mobile.sdk.media.content.impl.RendererModule_ProvideSecondaryRenderCacheFactory;
import com.eldevia.mobile.sdk.media.content.impl.RendererModule_ProvideSmaatoRendererFactoryFactory;
import com.eldevia.mobile.sdk.media.content.impl.admob.AdMobMediaRequestAdapter;
import com.eldevia.mobile.sdk.media.content.impl.admob.AdMobRendererFactory;
import com.eldevia.mobile.sdk.media.content.impl.admob.DfpRendererFactory;
import com.eldevia.mobile.sdk.media.content.impl.aol.AolRendererFactory;
import com.eldevia.mobile.sdk.media.content.impl.applovin.AppLovinRendererFactory;
import com.eldevia.mobile.sdk.media.content.impl.direct.DirectRendererFactory;
import com.eldevia.mobile.sdk.media.content.impl.facebook.FacebookRendererFactory;
import com.eldevia.mobile.sdk.media.content.impl.facebooknative.FacebookNativeActivity;
import com.eldevia.mobile.sdk.media.content.impl.facebooknative.FacebookNativeActivity_MembersInjector;
import com.eldevia.mobile.sdk.media.content.impl.facebooknative.FacebookNativeRendererFactory;
import com.eldevia.mobile.sdk.media.content.impl.fake.FakeRendererFactory;
import com.eldevia.mobile.sdk.media.content.impl.flurry.FlurryNativeActivity;
import com.eldevia.mobile.sdk.media.content.impl.flurry.FlurryNativeActivity_MembersInjector;
import com.eldevia.mobile.sdk.media.content.impl.flurry.FlurryRendererFactory;
import com.eldevia.mobile.sdk.media.content.impl.inmobi.InMobiRendererFactory;
import com.eldevia.mobile.sdk.media.content.impl.mopub.MoPubRendererFactory;
import com.eldevia.mobile.sdk.media.content.impl.smaato.SmaatoRendererProvider;
import com.eldevia.mobile.sdk.notifications.NotificationGenerator;
import com.eldevia.mobile.sdk.notifications.PushNotificationModule;
import com.eldevia.mobile.sdk.notifications.PushNotificationModule_ProvideFirebaseSubscriptionsFactory;
import com.eldevia.mobile.sdk.notifications.PushNotificationModule_ProvideGenerateLocalNotificationHandlerFactory;
import com.eldevia.mobile.sdk.notifications.PushNotificationModule_ProvidePushNotificationHandlerFactoryFactory;
import com.eldevia.mobile.sdk.notifications.PushNotificationModule_ProvideRefreshContentPushNotificationHandlerFactory;
import com.eldevia.mobile.sdk.notifications.PushNotificationModule_ProvideRefreshPlanNotificationHandlerFactory;
import com.eldevia.mobile.sdk.notifications.PushNotificationModule_ProvideTokenSourceFactory;
import com.eldevia.mobile.sdk.notifications.PushNotificationModule_ProvidesNotificationGeneratorFactory;
import com.eldevia.mobile.sdk.notifications.PushNotificationSubscriptions;
import com.eldevia.mobile.sdk.notifications.PushNotificationTokenSource;
import com.eldevia.mobile.sdk.notifications.firebase.RemoteConfigRepository;
import com.eldevia.mobile.sdk.notifications.firebase.SdkFirebasePushNotificationService;
import com.eldevia.mobile.sdk.notifications.firebase.SdkFirebasePushNotificationService_MembersInjector;
import com.eldevia.mobile.sdk.notifications.firebase.EldeviaFirebaseInstanceIdService;
import com.eldevia.mobile.sdk.notifications.firebase.EldeviaFirebaseInstanceIdService_MembersInjector;
import com.eldevia.mobile.sdk.notifications.firebase.handlers.PushNotificationHandler;
import com.eldevia.mobile.sdk.notifications.firebase.handlers.PushNotificationHandlerFactory;
import com.eldevia.mobile.sdk.notifications.firebase.partners.PartnerPushNotificationHandler;
import com.eldevia.mobile.sdk.notifications.firebase.partners.PartnerPushNotificationModule;
import com.eldevia.mobile.sdk.notifications.firebase.partners.PartnerPushNotificationModule_ProvidePinpointDeepLinkHandlerFactory;
import com.eldevia.mobile.sdk.notifications.firebase.partners.PartnerPushNotificationModule_ProvidePinpointOpenAppHandlerFactory;
import com.eldevia.mobile.sdk.notifications.firebase.partners.PartnerPushNotificationModule_ProvidePinpointUrlHandlerFactory;
import com.eldevia.mobile.sdk.remoteconfig.AnalyticsAttributesManager;
import com.eldevia.mobile.sdk.remoteconfig.RemoteConfigManager;
import com.eldevia.mobile.sdk.service.BackgroundStatusRetriever;
import com.eldevia.mobile.sdk.service.FirebaseComponentModule;
import com.eldevia.mobile.sdk.service.FirebaseComponentModule_ProvideBackgroundStatusRetrieverFactory;
import com.eldevia.mobile.sdk.service.FirebaseComponentModule_ProvidesFirebaseAnalyticsFactory;
import com.eldevia.mobile.sdk.service.FirebaseComponentModule_ProvidesRemoteConfigManagerFactory;
import com.eldevia.mobile.sdk.service.FirebaseComponentModule_ProvidesRemoteConfigRepositoryFactory;
import com.eldevia.mobile.sdk.service.SdkService;
import com.eldevia.mobile.sdk.service.ServiceModule;
import com.eldevia.mobile.sdk.service.ServiceModule_CacheServiceFactory;
import com.eldevia.mobile.sdk.service.ServiceModule_GetServiceProviderFactory;
import com.eldevia.mobile.sdk.service.ServiceModule_ProvideABTestingServiceFactory;
import com.eldevia.mobile.sdk.service.ServiceModule_ProvideAdFrequencyPreferenceServiceFactory;
import com.eldevia.mobile.sdk.service.ServiceModule_ProvideAdFrequencyUpdatedListenerFactory;
import com.eldevia.mobile.sdk.service.ServiceModule_ProvideAdServiceFactory;
import com.eldevia.mobile.sdk.service.ServiceModule_ProvideHealthServiceFactory;
import com.eldevia.mobile.sdk.service.ServiceModule_ProvidesSdkAbTestingServiceFactory;
import com.eldevia.mobile.sdk.service.ServiceModule_SdkServiceFactory;
import com.eldevia.mobile.sdk.service.adapter.AdStatusEntityAdapter;
import com.eldevia.mobile.sdk.service.adapter.AdTargetEntityAdapter;
import com.eldevia.mobile.sdk.service.adapter.AdapterModule;
import com.eldevia.mobile.sdk.service.adapter.AdapterModule_AdStatusEntityAdapterFactory;
import com.eldevia.mobile.sdk.service.adapter.AdapterModule_CacheEntryAdapterFactory;
import com.eldevia.mobile.sdk.service.adapter.AdapterModule_PerformanceMetricAdapterFactory;
import com.eldevia.mobile.sdk.service.adapter.AdapterModule_UserEntityAdapterFactory;
import com.eldevia.mobile.sdk.service.adapter.CacheEntryAdapter;
import com.eldevia.mobile.sdk.service.adapter.PerformanceMetricAdapter;
import com.eldevia.mobile.sdk.service.adfrequency.AdFrequencyPreferenceService;
import com.eldevia.mobile.sdk.service.adfrequency.AdFrequencyUpdatedListener;
import com.eldevia.mobile.sdk.service.command.CommandFactory;
import com.eldevia.mobile.sdk.service.command.CommandModule;
import com.eldevia.mobile.sdk.service.command.CommandModule_CommandFactoryFactory;
import com.eldevia.mobile.sdk.service.command.ad.AdCommandModule;
import com.eldevia.mobile.sdk.service.command.ad.AdCommandModule_AdStatusCommandFactoryFactory;
import com.eldevia.mobile.sdk.service.command.ad.AdStatusCommandFactory;
import com.eldevia.mobile.sdk.service.command.cache.CacheCommandFactory;
import com.eldevia.mobile.sdk.service.command.cache.CacheCommandModule;
import com.eldevia.mobile.sdk.service.command.cache.CacheCommandModule_CreateCacheCommandFactoryFactory;
import com.eldevia.mobile.sdk.service.command.configuration.CleanupAdNetworkConfigurationCommand;
import com.eldevia.mobile.sdk.service.command.configuration.CleanupAdNetworkConfigurationCommand_Factory;
import com.eldevia.mobile.sdk.service.command.configuration.ConfigurationCommandFactory;
import com.eldevia.mobile.sdk.service.command.configuration.ConfigurationCommandModule;
import com.eldevia.mobile.sdk.service.command.configuration.ConfigurationCommandModule_ProvideConfigurationCommandFactoryFactory;
import com.eldevia.mobile.sdk.service.command.configuration.FlurryCleaner;
import com.eldevia.mobile.sdk.service.command.configuration.FlurryCleaner_Factory;
import com.eldevia.mobile.sdk.service.command.configuration.ReInitializeAdNetworkConfigurationCommand;
import com.eldevia.mobile.sdk.service.command.configuration.ReInitializeAdNetworkConfigurationCommand_Factory;
import com.eldevia.mobile.sdk.service.command.profile.AdProfileCommandModule;
import com.eldevia.mobile.sdk.service.command.profile.AdProfileCommandModule_ProvideUserCommandFactoryFactory;
import com.eldevia.mobile.sdk.service.command.profile.AdProfileCommandModule_ProvidesAdTargetBrokerFactory;
import com.eldevia.mobile.sdk.service.command.profile.AdTargetBroker;
import com.eldevia.mobile.sdk.service.command.profile.AdTargetCommandFactory;
import com.eldevia.mobile.sdk.service.command.sdk.SdkCommandFactory;
import com.eldevia.mobile.sdk.service.command.sdk.SdkCommandModule;
import com.eldevia.mobile.sdk.service.command.sdk.SdkCommandModule_AdStatusCommandFactoryFactory;
import com.eldevia.mobile.sdk.state.SdkSessionCache;
import com.eldevia.mobile.sdk.state.TriggerStateMachine;
import com.eldevia.mobile.sdk.state.cache.CacheActionFactory;
import com.eldevia.mobile.sdk.state.cache.CacheLifeCycle;
import com.eldevia.mobile.sdk.state.cache.CacheStateModule;
import com.eldevia.mobile.sdk.state.cache.CacheStateModule_PrimaryCacheActionFactoryFactory;
import com.eldevia.mobile.sdk.state.cache.CacheStateModule_PrimaryCacheLifeCycleFSMFactory;
import com.eldevia.mobile.sdk.state.cache.CacheStateModule_PrimarySdkSessionCacheFactory;
import com.eldevia.mobile.sdk.state.cache.CacheStateModule_ProvidePrimaryCachingRendererFactoryFactory;
import com.eldevia.mobile.sdk.state.cache.CacheStateModule_ProvidePrimaryTriggerStateMachineFactory;
import com.eldevia.mobile.sdk.state.cache.CacheStateModule_ProvideSecondaryCachingRendererFactoryFactory;
import com.eldevia.mobile.sdk.state.cache.CacheStateModule_ProvideSecondaryTriggerStateMachineFactory;
import com.eldevia.mobile.sdk.state.cache.CacheStateModule_SecondaryCacheActionFactoryFactory;
import com.eldevia.mobile.sdk.state.cache.CacheStateModule_SecondaryCacheLifeCycleFSMFactory;
import com.eldevia.mobile.sdk.state.cache.CacheStateModule_SecondarySdkSessionCacheFactory;
import com.eldevia.mobile.sdk.state.unlock.ActionFactory;
import com.eldevia.mobile.sdk.state.unlock.StateFactory;
import com.eldevia.mobile.sdk.state.unlock.UnlockLifeCycle;
import com.eldevia.mobile.sdk.state.unlock.UnlockStateModule;
import com.eldevia.mobile.sdk.state.unlock.UnlockStateModule_ActionFactoryFactory;
import com.eldevia.mobile.sdk.state.unlock.UnlockStateModule_ProvideTriggerStateMachineFactory;
import com.eldevia.mobile.sdk.state.unlock.UnlockStateModule_ProvideUnlockLifeCycleFactory;
import com.eldevia.mobile.sdk.state.unlock.UnlockStateModule_StateFactoryFactory;
import com.eldevia.mobile.sdk.state.unlock.UnlockStateModule_UnlockLifeCycleFSMFactory;
import com.eldevia.mobile.sdk.state.unlock.end.EndStateActionFactory;
import com.eldevia.mobile.sdk.state.unlock.end.EndStateActionFactory_Factory;
import com.eldevia.mobile.sdk.state.unlock.load.LoadStateActionFactory;
import com.eldevia.mobile.sdk.state.unlock.load.LoadStateActionFactory_Factory;
import com.eldevia.mobile.sdk.state.unlock.shown.ImpressionRecorderFactory;
import com.eldevia.mobile.sdk.state.unlock.shown.ImpressionRecorderFactory_Factory;
import com.eldevia.mobile.sdk.state.unlock.shown.ShownStateActionFactory;
import com.eldevia.mobile.sdk.state.unlock.shown.ShownStateActionFactory_Factory;

import dagger.MembersInjector;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.statefulj.fsm.FSM;

/**
 * Implements SdkComponent by keeping one Provider or MembersInjector per binding in the fields
 * below. The public methods at the end only call get() or injectMembers on those fields. Instances
 * come solely from the private constructor, which Builder.build() calls after it has filled in or
 * rejected any missing modules.
 */
public final class DaggerSdkComponent implements SdkComponent {
  /**
   * Each provider field is assigned once by the initialize methods and then left alone. The
   * exception is the four fields that first hold a DelegateFactory and are later overwritten by
   * the real provider that the delegate forwards to.
   */
  private Provider<AdStatusEntityAdapter> adStatusEntityAdapterProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Context> provideContextProvider;

  private Provider<EntityRepository<AdStatusEntity>> provideAdStatusRepositoryProvider;

  private Provider<EntityRepository<Configuration>> provideConfigurationRepositoryProvider;

  private Provider<Logger> provideLoggerProvider;

  private Provider<EntityRepository<KinesisFileRecordActivityEntity>>
      providesSharedPreferencesKinesisFileRecordActivityRepositoryProvider;

  private Provider<ExceptionHandler> providesExceptionHandlerProvider;

  private Provider<Recorder> provideRecorderProvider;

  /**
   * Declared as a raw Provider, so the compiler does not check what it yields where it is stored.
   * kinesisEventLogProvider is its only consumer.
   */
  private Provider kinesisRecordRepositoryProvider;

  private Provider<EntityRepository<Plan>> providePlanRepositoryProvider;

  private Provider<Permission> providesPermissionProvider;

  private Provider<CurrentLocation> providesLocationManagerProvider;

  private Provider<Connectivity> providesConnectivityManagerProvider;

  private Provider<Telephony> providesTelephonyManagerProvider;

  private Provider<EntityRepository<BackupAdIdEntity>> provideBackupAdIdRepoProvider;

  private Provider<Advertising> providesLAdvertisingProvider;

  private Provider<EntityRepository<SdkAdvertisingId>> provideSdkAdvertisingIdRepoProvider;

  private Provider<AndroidUtils> androidUtilsProvider;

  private Provider<KinesisRecordAdapterFactory> provideRecordAdapterProvider;

  private Provider<SdkConfiguration> provideConfigurationProvider;

  /**
   * Not wrapped in DoubleCheck, so every get() constructs a fresh KinesisEventLog instead of
   * reusing one.
   */
  private Provider<KinesisEventLog> kinesisEventLogProvider;

  private Provider<AndroidEnvironment> providesEnvironmentProvider;

  private Provider<FileLog> provideFileLogProvider;

  /**
   * The writer and reader fields are raw Provider types like kinesisRecordRepositoryProvider.
   * FileLogRepository is their sole consumer.
   */
  private Provider eventLogWriterProvider;

  private Provider eventLogReaderProvider;

  private Provider<FileLogRepository> fileLogRepositoryProvider;

  private Provider<FileLogAdapter> provideFileLogAdapterProvider;

  private Provider<FileEventLog> fileEventLogProvider;

  private Provider<EldeviaExecutor> jobSchedulerProvider;

  /**
   * Holds a DelegateFactory through most of initialize and the real DoubleCheck after it. Bindings
   * that captured either value end up at the same single event log once the delegate has been set.
   */
  private Provider<SdkEventLog> provideEventProcessorProvider;

  /**
   * The AdStatusCommandFactory from AdCommandModule. Compare adStatusCommandFactoryProvider2,
   * which despite its name holds a different type.
   */
  private Provider<AdStatusCommandFactory> adStatusCommandFactoryProvider;

  private Provider<Interceptor> provideRetryRequestInterceptorProvider;

  /**
   * The client built with the retry interceptor and returned by mobileApiClient().
   * provideAdServingHttpClientProvider is a separate binding of the same OkHttpClient type.
   */
  private Provider<OkHttpClient> provideHttpClientProvider;

  /**
   * Raw Provider for the mobile API service. Only the mobile API client factory takes it.
   */
  private Provider provideMobileApiServiceProvider;

  private Provider<HttpCallExecutor> provideHttpCallExecutorProvider;

  private Provider<ConfigurationResponseAdapter> provideConfigurationResponseAdapterProvider;

  private Provider<EntityRepository<AuthTokenEntity>> provideAuthTokenRepositoryProvider;

  private Provider<MediaServiceResponseAdapter> provideMediaServiceResponseAdapterProvider;

  private Provider<PlanResponseAdapter> providePlanResponseAdapterProvider;

  private Provider<MobileApiClient> provideMobileApiClientProvider;

  private Provider<PushNotificationSubscriptions> provideFirebaseSubscriptionsProvider;

  private Provider<ConfigurationCommandFactory> provideConfigurationCommandFactoryProvider;

  /**
   * Despite the user wording in its name, this repository holds AdTargetEntity values.
   * userEntityAdapterProvider likewise holds an AdTargetEntityAdapter.
   */
  private Provider<EntityRepository<AdTargetEntity>> provideUserRepositoryProvider;

  private Provider<AdTargetEntityAdapter> userEntityAdapterProvider;

  private Provider<AdTargetBroker> providesAdTargetBrokerProvider;

  private Provider<EntityRepository<ActivationEntity>> provideActivationRespositoryProvider;

  private Provider<BackgroundStatusRetriever> provideBackgroundStatusRetrieverProvider;

  /**
   * Despite its name, this binding is an AnalyticsAttributesManager rather than an analytics
   * client.
   */
  private Provider<AnalyticsAttributesManager> providesFirebaseAnalyticsProvider;

  private Provider<AdTargetCommandFactory> provideUserCommandFactoryProvider;

  private Provider<EntityRepository<SdkStatusEntity>> provideSdkStatusRepositoryProvider;

  /**
   * Holds the SdkCommandFactory from SdkCommandModule, not an AdStatusCommandFactory.
   * CommandFactory receives both this field and adStatusCommandFactoryProvider.
   */
  private Provider<SdkCommandFactory> adStatusCommandFactoryProvider2;

  /**
   * Despite the plural name, this provides a single CacheQueueProcessor.
   */
  private Provider<CacheQueueProcessor> allCacheMediaControllersProvider;

  private Provider<MediaCache> primaryMediaCacheProvider;

  /**
   * The second OkHttpClient binding, returned by adServerHttpClient(). It backs the ad server
   * service and the beacon API.
   */
  private Provider<OkHttpClient> provideAdServingHttpClientProvider;

  private Provider provideAdServerServiceProvider;

  /**
   * One of two SasRequestParamAdapter bindings; aolRequestParamAdapterProvider is the other. They
   * share a type, so swapping them in a create call would still compile.
   */
  private Provider<SasRequestParamAdapter> sasRequestParamAdapterProvider;

  private Provider<MediaServerClient> mediaServerClientProvider;

  private Provider<MediaRequest> providePrimaryMediaRequestProvider;

  /**
   * Unwrapped constructor factory, so each get() constructs a new InterstitialFactory.
   */
  private Provider<InterstitialFactory> interstitialFactoryProvider;

  /**
   * One of two ParameterStringUtil bindings. This one goes to MoPub;
   * provideAolParameterStringUtilProvider goes to the AOL renderer factory.
   */
  private Provider<ParameterStringUtil> provideMopubParameterStringUtilProvider;

  private Provider<MoPubRendererFactory> provideMoPubRendererFactoryProvider;

  private Provider<AdMobMediaRequestAdapter> adMobMediaRequestAdapterProvider;

  private Provider<AdMobRendererFactory> provideAdMobRendererFactoryProvider;

  private Provider<BeaconApi> providesBeaconApiProvider;

  private Provider<DirectRendererFactory> provideDirectRendererFactoryProvider;

  private Provider<FacebookRendererFactory> provideFacebookRendererFactoryProvider;

  private Provider<EventBus> provideDefaultEventBusProvider;

  private Provider<FacebookNativeRendererFactory> provideFacebookNativeRendererFactoryProvider;

  private Provider<FakeRendererFactory> provideFakeRendererFactoryProvider;

  private Provider<MediaServerRequestAdapter> providesMediaServerRequestAdapterProvider;

  private Provider<SasRequestParamAdapter> aolRequestParamAdapterProvider;

  private Provider<ParameterStringUtil> provideAolParameterStringUtilProvider;

  private Provider<AolRendererFactory> provideAolRendererFactoryProvider;

  private Provider<DfpRendererFactory> provideDfpRendererFactoryProvider;

  private Provider<InMobiRendererFactory> provideInmobiRendererFactoryProvider;

  /**
   * Holds a SmaatoRendererProvider, even though the field is named like the other renderer factory
   * fields.
   */
  private Provider<SmaatoRendererProvider> provideSmaatoRendererFactoryProvider;

  private Provider<FlurryRendererFactory> provideFlurryRendererFactoryProvider;

  private Provider<AppLovinRendererFactory> appLovinRendererFactoryProvider;

  private Provider<MediaRendererFactory> mediaRendererFactoryProvider;

  private Provider<RendererCache> providePrimaryRenderCacheProvider;

  private Provider<CachingRendererFactory> providePrimaryCachingRendererFactoryProvider;

  private Provider<EntityRepository<DeImpressionBeaconEntity>> provideDeImpressionRepositoryProvider;

  private Provider<ImpressionRecorderFactory> impressionRecorderFactoryProvider;

  private Provider<NetworkInformationEventCreator> provideNetworkInformationEventCreatorProvider;

  private Provider<SdkSessionCache> primarySdkSessionCacheProvider;

  private Provider<CacheActionFactory> primaryCacheActionFactoryProvider;

  private Provider<FSM<CacheLifeCycle>> providePrimaryCacheLifeCycleFSMProvider;

  /**
   * Starts as a DelegateFactory in initialize4 and is replaced by the DoubleCheck there. The
   * primary cache action factory keeps the delegate.
   */
  private Provider<TriggerStateMachine<CacheLifeCycle>> providePrimaryTriggerStateMachineProvider;

  private Provider<EntityRepository<MediaStats>> provideMediaStatsRepositoryProvider;

  /**
   * Two MediaOpportunityCondition bindings exist. This one serves the cache processors;
   * provideUnlockMediaOpportunityConditionsProvider serves the unlock ActionFactory.
   */
  private Provider<MediaOpportunityCondition> provideCacheMediaOpportunityConditionsProvider;

  /**
   * The content, primary and secondary CacheProcessor fields are all unwrapped. Each get() calls
   * the MediaModule method again.
   */
  private Provider<CacheProcessor> provideMediaCacheContentProcessorProvider;

  private Provider<EntityRepository<AdFrequencyPreferenceEntity>>
      provideAdFrequencyPreferenceRepositoryProvider;

  private Provider<AdFrequencyUpdatedListener> provideAdFrequencyUpdatedListenerProvider;

  private Provider<AdFrequencyPreferenceService> provideAdFrequencyPreferenceServiceProvider;

  private Provider<CacheProcessor> providePrimaryCacheProcessorProvider;

  private Provider<MediaCache> secondaryMediaCacheProvider;

  private Provider<MediaRequest> provideSecondaryMediaRequestProvider;

  private Provider<RendererCache> provideSecondaryRenderCacheProvider;

  private Provider<CachingRendererFactory> provideSecondaryCachingRendererFactoryProvider;

  private Provider<SdkSessionCache> secondarySdkSessionCacheProvider;

  private Provider<CacheActionFactory> secondaryCacheActionFactoryProvider;

  private Provider<FSM<CacheLifeCycle>> provideSecondaryCacheLifeCycleFSMProvider;

  /**
   * Mirrors providePrimaryTriggerStateMachineProvider for the secondary pipeline. It goes through
   * the same delegate-then-DoubleCheck sequence.
   */
  private Provider<TriggerStateMachine<CacheLifeCycle>> provideSecondaryTriggerStateMachineProvider;

  private Provider<CacheProcessor> provideSecondaryCacheProcessorProvider;

  private Provider<CacheProcessorStore> cacheStoreProvider;

  private Provider<CacheCommandFactory> createCacheCommandFactoryProvider;

  private Provider<RemoteConfigRepository> providesRemoteConfigRepositoryProvider;

  private Provider<RemoteConfigManager> providesRemoteConfigManagerProvider;

  private Provider<ReInitializeAdNetworkConfigurationCommand>
      reInitializeAdNetworkConfigurationCommandProvider;

  private Provider<CommandFactory> commandFactoryProvider;

  private Provider<PushNotificationTokenSource> provideTokenSourceProvider;

  /**
   * Despite its name, this provides a HeartbeatClient from MobileApiModule.
   */
  private Provider<HeartbeatClient> provideDeviceInformationServiceProvider;

  private Provider<DeviceInformationEventService> provideDeviceInformationEventServiceProvider;

  private Provider<CacheCleaner> providesCacheCleanerProvider;

  private Provider<AdService> provideAdServiceProvider;

  private Provider<PerformanceLog> providePerformanceLogProvider;

  private Provider<PerformanceMetricAdapter> performanceMetricAdapterProvider;

  private Provider<HealthService> provideHealthServiceProvider;

  private Provider<CacheEntryAdapter> cacheEntryAdapterProvider;

  private Provider<CacheService> cacheServiceProvider;

  private Provider<SdkAbTestingService> providesSdkAbTestingServiceProvider;

  private Provider<ABTestingService> provideABTestingServiceProvider;

  private Provider<ServiceProvider> getServiceProvider;

  private Provider<SdkService> sdkServiceProvider;

  private Provider<Sdk> provideSdkProvider;

  private Provider<EntityRepository<MigrationStatusEntity>>
      providesMigrationStatusEntityRepositoryProvider;

  private Provider<Migration> providesMediaServerBeaconUrlRemovalMigrationProvider;

  private Provider<Migration> providesSetDefaultRetryCountMigrationProvider;

  private Provider<Migration> providesMigrateDaysInstalledMigrationProvider;

  private Provider<Migration> providesSetDefaultCacueQueueMaxSizeMigrationProvider;

  private Provider<Migration> providesSetDefaultRetryPassbackCountMigrationProvider;

  private Provider<Migration> providesMediaLoadTimeoutMigrationProvider;

  private Provider<Migration>
      providesMigrationSendFirebaseAnalyticsAttributesIfRegisteredProvider;

  /**
   * Migration providers keyed by integer. Built by MapProviderFactory in initialize5.
   */
  private Provider<Map<Integer, Provider<Migration>>>
      mapOfIntegerAndProviderOfMigrationProvider;

  /**
   * The resolved Map<Integer, Migration> handed to the migration service.
   */
  private Provider<Map<Integer, Migration>> mapOfIntegerAndMigrationProvider;

  private Provider<MigrationService> providesMigrationServiceProvider;

  private Provider<SerializedNameEntityMigrator> providesSerializedNameEntityMigratorProvider;

  private Provider<ShownStateActionFactory> shownStateActionFactoryProvider;

  private Provider<GoogleApiClient> provideGoogleApiClientProvider;

  private Provider<SnapshotAwarenessEventService> provideSnapshotAwarenessEventServiceProvider;

  private Provider<EndStateActionFactory> endStateActionFactoryProvider;

  private Provider<LoadStateActionFactory> loadStateActionFactoryProvider;

  private Provider<MediaCacheContentTypes> providesMediaCacheContentTypesProvider;

  private Provider<MediaOpportunityCondition> provideUnlockMediaOpportunityConditionsProvider;

  private Provider<DataUsage> provideDataUsageProvider;

  private Provider<WooIntervalProvider> wooIntervalProviderProvider;

  private Provider<ActionFactory> actionFactoryProvider;

  private Provider<StateFactory> stateFactoryProvider;

  private Provider<FSM<UnlockLifeCycle>> unlockLifeCycleFSMProvider;

  /**
   * Spans two methods. It is set to a DelegateFactory in initialize5, where the unlock state
   * factories capture it, and replaced in initialize7.
   */
  private Provider<TriggerStateMachine<UnlockLifeCycle>> provideTriggerStateMachineProvider;

  /**
   * A separate UnlockLifeCycle binding, distinct from the FSM and the trigger state machine.
   */
  private Provider<UnlockLifeCycle> provideUnlockLifeCycleProvider;

  /**
   * Members injectors for objects created outside this component. Each stores its providers and
   * sets fields only when the matching inject method runs.
   */
  private MembersInjector<SplashScreenActivity> splashScreenActivityMembersInjector;

  private MembersInjector<EldeviaFirebaseInstanceIdService>
      eldeviaFirebaseInstanceIdServiceMembersInjector;

  private MembersInjector<UserPresentReceiver> userPresentReceiverMembersInjector;

  private MembersInjector<FacebookNativeActivity> facebookNativeActivityMembersInjector;

  private MembersInjector<FlurryNativeActivity> flurryNativeActivityMembersInjector;

  private MembersInjector<ScheduledTaskRunner> scheduledTaskRunnerMembersInjector;

  private Provider<FlurryCleaner> flurryCleanerProvider;

  private Provider<CleanupAdNetworkConfigurationCommand>
      cleanupAdNetworkConfigurationCommandProvider;

  private MembersInjector<SdkBootstrapService> sdkBootstrapServiceMembersInjector;

  private Provider<NotificationGenerator> providesNotificationGeneratorProvider;

  private Provider<PushNotificationHandler> provideGenerateLocalNotificationHandlerProvider;

  private Provider<PushNotificationHandler> provideRefreshPlanNotificationHandlerProvider;

  private Provider<PushNotificationHandler>
      provideRefreshContentNotificationHandlerProvider;

  /**
   * Push handlers keyed by message-type string. MapFactory resolves the map into
   * mapOfStringAndPushNotificationHandlerProvider.
   */
  private Provider<Map<String, Provider<PushNotificationHandler>>>
      mapOfStringAndProviderOfPushNotificationHandlerProvider;

  private Provider<Map<String, PushNotificationHandler>>
      mapOfStringAndPushNotificationHandlerProvider;

  private Provider<PushNotificationHandlerFactory> providePushNotificationHandlerFactoryProvider;

  private Provider<PartnerPushNotificationHandler> providePinpointOpenAppHandlerProvider;

  private Provider<PartnerPushNotificationHandler> providePinpointUrlHandlerProvider;

  private Provider<PartnerPushNotificationHandler> providePinpointDeepLinkHandlerProvider;

  /**
   * Set of partner push handlers assembled with SetFactory in initialize7.
   */
  private Provider<Set<PartnerPushNotificationHandler>>
      setOfPartnerPushNotificationHandlerProvider;

  private MembersInjector<SdkFirebasePushNotificationService>
      sdkFirebasePushNotificationServiceMembersInjector;

  private MembersInjector<ScreenStateReceiver> screenStateReceiverMembersInjector;

  /**
   * Runs the wiring passes in a fixed order. Every factory create call copies the field values it
   * is given at that moment. A provider field must therefore be assigned before any later call
   * that takes it; if the calls were moved out of order, one would capture null instead of a
   * provider.
   */
  private DaggerSdkComponent(Builder builder) {
    // Java asserts only run when assertions are enabled. build() passes its own Builder, so the
    // value is never null on that path.
    assert builder != null;
    // Builds the base layer first: Gson, Context, the logger, repositories, Android helpers, the
    // Kinesis and file event logs, and the shared event log that nearly every later binding takes.
    initialize(builder);
    // initialize3 begins by calling initialize2. That way the HTTP clients, command factories and
    // primary media cache exist before the media-server client and renderer factories that take
    // them.
    initialize3(builder);
    // initialize5 likewise calls initialize4 first. The cache state machines, CommandFactory and
    // push token source are assigned there before the services, migrations and unlock state
    // factories use them.
    initialize5(builder);
    // Must run last. It closes the unlock trigger-state-machine cycle whose DelegateFactory
    // initialize5 created, then builds the members injectors from the finished providers.
    initialize7(builder);
  }

  /**
   * Entry point for callers. The Builder's constructor is private, so modules can only be supplied
   * through the instance returned here, followed by build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wires the base layer and closes the event-log cycle. The shared SdkEventLog needs the
   * executor, and the executor takes the event log. The Kinesis event log also reaches the event
   * log through its record adapter, then AndroidUtils, the location, connectivity and telephony
   * helpers, and finally Permission. For this reason every binding here that needs the event log
   * before it exists captures the DelegateFactory.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck.provider defers the module call to the first get(). It then returns the same
    // instance on every later get(), even when first calls arrive concurrently. Providers left
    // unwrapped call their factory again on each get().
    this.adStatusEntityAdapterProvider =
        DoubleCheck.provider(
            AdapterModule_AdStatusEntityAdapterFactory.create(builder.adapterModule));
    this.provideGsonProvider =
        DoubleCheck.provider(DataModule_ProvideGsonFactory.create(builder.dataModule));
    this.provideContextProvider =
        DoubleCheck.provider(SdkModule_ProvideContextFactory.create(builder.sdkModule));
    // Every RepositoryModule repository in this component takes the same Gson and Context
    // providers, so all of them share the one Gson instance. The configuration, plan, auth-token
    // and other repositories below follow this pattern.
    this.provideAdStatusRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideAdStatusRepositoryFactory.create(
                builder.repositoryModule, provideGsonProvider, provideContextProvider));
    this.provideConfigurationRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideConfigurationRepositoryFactory.create(
                builder.repositoryModule, provideGsonProvider, provideContextProvider));
    // A single logger instance, passed to almost every binding that follows.
    this.provideLoggerProvider =
        DoubleCheck.provider(UtilsModule_ProvideLoggerFactory.create(builder.utilsModule));
    this.providesSharedPreferencesKinesisFileRecordActivityRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvidesSharedPreferencesKinesisFileRecordActivityRepositoryFactory
                .create(builder.repositoryModule, provideGsonProvider, provideContextProvider));
    // The exception handler wraps the shared logger. The Kinesis Recorder is its only consumer
    // here.
    this.providesExceptionHandlerProvider =
        DoubleCheck.provider(
            ExceptionModule_ProvidesExceptionHandlerFactory.create(
                builder.exceptionModule, provideLoggerProvider));
    // The Recorder draws on the configuration repository and the repository of Kinesis file-record
    // activity. This same Recorder is later handed to the record repository, the configuration
    // command factory and the device-information event service.
    this.provideRecorderProvider =
        DoubleCheck.provider(
            KinesisModule_ProvideRecorderFactory.create(
                builder.kinesisModule,
                provideContextProvider,
                provideConfigurationRepositoryProvider,
                provideLoggerProvider,
                providesSharedPreferencesKinesisFileRecordActivityRepositoryProvider,
                providesExceptionHandlerProvider));
    // Unwrapped, so each get() builds a new record repository over the shared Recorder, Gson,
    // configuration repository and logger.
    this.kinesisRecordRepositoryProvider =
        KinesisRecordRepository_Factory.create(
            provideRecorderProvider,
            provideGsonProvider,
            provideConfigurationRepositoryProvider,
            provideLoggerProvider);
    this.providePlanRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvidePlanRepositoryFactory.create(
                builder.repositoryModule, provideGsonProvider, provideContextProvider));
    // The event log is needed before it can be built, so a delegate stands in until then.
    this.provideEventProcessorProvider = new DelegateFactory<>();
    // Permission receives the DelegateFactory, not the real event log, because the real one is
    // assigned only at the end of this method. Permission then feeds the location, connectivity
    // and telephony helpers, the HTTP call executor in initialize2, and the snapshot awareness
    // service.
    this.providesPermissionProvider =
        DoubleCheck.provider(
            AndroidModule_ProvidesPermissionFactory.create(
                builder.androidModule, provideEventProcessorProvider, provideContextProvider));
    this.providesLocationManagerProvider =
        DoubleCheck.provider(
            AndroidModule_ProvidesLocationManagerFactory.create(
                builder.androidModule, providesPermissionProvider));
    this.providesConnectivityManagerProvider =
        DoubleCheck.provider(
            AndroidModule_ProvidesConnectivityManagerFactory.create(
                builder.androidModule, providesPermissionProvider));
    this.providesTelephonyManagerProvider =
        DoubleCheck.provider(
            AndroidModule_ProvidesTelephonyManagerFactory.create(
                builder.androidModule, providesPermissionProvider));
    this.provideBackupAdIdRepoProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideBackupAdIdRepoFactory.create(
                builder.repositoryModule, provideGsonProvider, provideContextProvider));
    // Advertising combines Context with the backup advertising-id repository built just above.
    this.providesLAdvertisingProvider =
        DoubleCheck.provider(
            AndroidModule_ProvidesLAdvertisingFactory.create(
                builder.androidModule, provideContextProvider, provideBackupAdIdRepoProvider));
    this.provideSdkAdvertisingIdRepoProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideSdkAdvertisingIdRepoFactory.create(
                builder.repositoryModule, provideGsonProvider, provideContextProvider));
    // AndroidUtils gathers the location, connectivity, telephony and advertising helpers, the SDK
    // advertising-id repository and the logger. Because the first three depend on Permission,
    // AndroidUtils is one of the bindings that reaches the event log through the delegate.
    this.androidUtilsProvider =
        DoubleCheck.provider(
            AndroidUtils_Factory.create(
                provideContextProvider,
                providesLocationManagerProvider,
                providesConnectivityManagerProvider,
                providesTelephonyManagerProvider,
                providesLAdvertisingProvider,
                provideSdkAdvertisingIdRepoProvider,
                provideLoggerProvider));
    // The Kinesis record adapter joins the plan repository with AndroidUtils. The file-log adapter
    // and the device-information event service reuse this same adapter.
    this.provideRecordAdapterProvider =
        DoubleCheck.provider(
            KinesisModule_ProvideRecordAdapterFactory.create(
                builder.kinesisModule, providePlanRepositoryProvider, androidUtilsProvider));
    // SdkConfiguration comes straight from the SdkModule the caller passed to the Builder, one of
    // the modules build() refuses to default.
    this.provideConfigurationProvider =
        DoubleCheck.provider(SdkModule_ProvideConfigurationFactory.create(builder.sdkModule));
    // The Kinesis event log has a no-op members injector, so nothing is set on it after
    // construction. The provider is unwrapped, so each get() constructs a new one.
    this.kinesisEventLogProvider =
        KinesisEventLog_Factory.create(
            MembersInjectors.<KinesisEventLog>noOp(),
            kinesisRecordRepositoryProvider,
            provideRecordAdapterProvider,
            provideLoggerProvider,
            provideConfigurationProvider);
    this.providesEnvironmentProvider =
        DoubleCheck.provider(
            AndroidModule_ProvidesEnvironmentFactory.create(builder.androidModule));
    // FileLog depends on the Android environment as well as Context and the logger. The writer and
    // reader below both wrap this one FileLog.
    this.provideFileLogProvider =
        DoubleCheck.provider(
            FileLogModule_ProvideFileLogFactory.create(
                builder.fileLogModule,
                provideContextProvider,
                provideLoggerProvider,
                providesEnvironmentProvider));
    this.eventLogWriterProvider =
        DoubleCheck.provider(
            FileLogModule_EventLogWriterFactory.create(
                builder.fileLogModule,
                provideLoggerProvider,
                provideGsonProvider,
                provideFileLogProvider));
    this.eventLogReaderProvider =
        DoubleCheck.provider(
            FileLogModule_EventLogReaderFactory.create(
                builder.fileLogModule, provideLoggerProvider, provideFileLogProvider));
    // Unwrapped, so every get() creates a new FileLogRepository over the shared FileLog, writer
    // and reader. Both the file event log and the health service pull from this provider.
    this.fileLogRepositoryProvider =
        FileLogRepository_Factory.create(
            provideFileLogProvider, eventLogWriterProvider, eventLogReaderProvider);
    this.provideFileLogAdapterProvider =
        DoubleCheck.provider(
            FileLogModule_ProvideFileLogAdapterFactory.create(
                builder.fileLogModule, provideRecordAdapterProvider));
    // Pairs that repository with the file-log adapter and configuration. Like the Kinesis log, it
    // has a no-op members injector and is rebuilt on each get().
    this.fileEventLogProvider =
        FileEventLog_Factory.create(
            MembersInjectors.<FileEventLog>noOp(),
            fileLogRepositoryProvider,
            provideFileLogAdapterProvider,
            provideConfigurationProvider);
    // The executor is one side of the event-log cycle. It takes provideEventProcessorProvider
    // while that field still holds the DelegateFactory, which forwards to the real event log only
    // once setDelegatedProvider has run at the end of this method.
    this.jobSchedulerProvider =
        DoubleCheck.provider(
            ExecutorModule_JobSchedulerFactory.create(
                builder.executorModule, provideLoggerProvider, provideEventProcessorProvider));
    // Read back and cast before the field is overwritten below. Read after the reassignment, the
    // field would hold the DoubleCheck, and this cast would throw ClassCastException.
    DelegateFactory<SdkEventLog> provideEventProcessorProviderDelegate =
        (DelegateFactory) provideEventProcessorProvider;
    // The real SdkEventLog combines the Kinesis event log, the file event log, the executor,
    // configuration and logger. Bindings assigned after this line capture this DoubleCheck
    // directly, while earlier ones hold the delegate.
    this.provideEventProcessorProvider =
        DoubleCheck.provider(
            EventModule_ProvideEventProcessorFactory.create(
                builder.eventModule,
                kinesisEventLogProvider,
                fileEventLogProvider,
                jobSchedulerProvider,
                provideConfigurationProvider,
                provideLoggerProvider));
    // Points the delegate at the real provider. Before this call, a get() on the delegate throws
    // IllegalStateException, and DelegateFactory rejects a second call, so each delegate is set
    // exactly once.
    provideEventProcessorProviderDelegate.setDelegatedProvider(provideEventProcessorProvider);
  }

  /**
   * Runs after initialize, so every event-log argument here is the real DoubleCheck. It wires the
   * ad-status, configuration, ad-target and SDK command factories, the mobile API client and its
   * HTTP stack, analytics attributes, the cache-queue processor, the primary media cache and the
   * ad-serving client.
   */
  private void initialize2(final Builder builder) {
    this.adStatusCommandFactoryProvider =
        DoubleCheck.provider(
            AdCommandModule_AdStatusCommandFactoryFactory.create(
                builder.adCommandModule,
                provideAdStatusRepositoryProvider,
                provideEventProcessorProvider,
                adStatusEntityAdapterProvider));
    // The retry interceptor is given only to the mobile-API client built next. The ad-serving
    // client at the end of this method is created from HttpModule without this provider.
    this.provideRetryRequestInterceptorProvider =
        DoubleCheck.provider(
            HttpModule_ProvideRetryRequestInterceptorFactory.create(builder.httpModule));
    // mobileApiClient() returns this client. The mobile API service and the HeartbeatClient
    // binding in initialize5 are both built on it.
    this.provideHttpClientProvider =
        DoubleCheck.provider(
            HttpModule_ProvideHttpClientFactory.create(
                builder.httpModule, provideRetryRequestInterceptorProvider));
    this.provideMobileApiServiceProvider =
        DoubleCheck.provider(
            MobileApiModule_ProvideMobileApiServiceFactory.create(
                builder.mobileApiModule, provideHttpClientProvider));
    // The call executor depends on Permission, so it too reaches the event log through the
    // delegate Permission captured. The mobile API client, the media-server client and the
    // HeartbeatClient binding all share this executor.
    this.provideHttpCallExecutorProvider =
        DoubleCheck.provider(
            HttpModule_ProvideHttpCallExecutorFactory.create(
                builder.httpModule, providesPermissionProvider));
    this.provideConfigurationResponseAdapterProvider =
        DoubleCheck.provider(
            ConfigurationModule_ProvideConfigurationResponseAdapterFactory.create(
                builder.configurationModule));
    this.provideAuthTokenRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideAuthTokenRepositoryFactory.create(
                builder.repositoryModule, provideGsonProvider, provideContextProvider));
    this.provideMediaServiceResponseAdapterProvider =
        DoubleCheck.provider(
            PlanModule_ProvideMediaServiceResponseAdapterFactory.create(builder.planModule));
    this.providePlanResponseAdapterProvider =
        DoubleCheck.provider(
            PlanModule_ProvidePlanResponseAdapterFactory.create(
                builder.planModule, provideMediaServiceResponseAdapterProvider));
    // The mobile API client gathers the API service, call executor, configuration and plan
    // response adapters, and the auth-token repository. The configuration command factory and the
    // ad target broker both take it.
    this.provideMobileApiClientProvider =
        DoubleCheck.provider(
            MobileApiModule_ProvideMobileApiClientFactory.create(
                builder.mobileApiModule,
                provideMobileApiServiceProvider,
                provideHttpCallExecutorProvider,
                provideConfigurationResponseAdapterProvider,
                provideAuthTokenRepositoryProvider,
                providePlanResponseAdapterProvider));
    // Push subscriptions are built from the logger, plan repository and configuration. The
    // configuration command factory and SdkBootstrapService's injector share this one instance.
    this.provideFirebaseSubscriptionsProvider =
        DoubleCheck.provider(
            PushNotificationModule_ProvideFirebaseSubscriptionsFactory.create(
                builder.pushNotificationModule,
                provideLoggerProvider,
                providePlanRepositoryProvider,
                provideConfigurationProvider));
    // Takes the API client, configuration and plan repositories, logger, Gson, AndroidUtils, the
    // Kinesis Recorder and push subscriptions, positionally. Two providers of the same type in
    // swapped positions would still compile, so argument order needs care here as in every create
    // call.
    this.provideConfigurationCommandFactoryProvider =
        DoubleCheck.provider(
            ConfigurationCommandModule_ProvideConfigurationCommandFactoryFactory.create(
                builder.configurationCommandModule,
                provideMobileApiClientProvider,
                provideConfigurationRepositoryProvider,
                providePlanRepositoryProvider,
                provideLoggerProvider,
                provideGsonProvider,
                androidUtilsProvider,
                provideRecorderProvider,
                provideFirebaseSubscriptionsProvider));
    this.provideUserRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideUserRepositoryFactory.create(
                builder.repositoryModule, provideGsonProvider, provideContextProvider));
    this.userEntityAdapterProvider =
        DoubleCheck.provider(AdapterModule_UserEntityAdapterFactory.create(builder.adapterModule));
    // The ad target broker is built from the auth-token and plan repositories, the mobile API
    // client and the event log. Only the ad-target command factory takes it.
    this.providesAdTargetBrokerProvider =
        DoubleCheck.provider(
            AdProfileCommandModule_ProvidesAdTargetBrokerFactory.create(
                builder.adProfileCommandModule,
                provideAuthTokenRepositoryProvider,
                providePlanRepositoryProvider,
                provideMobileApiClientProvider,
                provideEventProcessorProvider));
    this.provideActivationRespositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideActivationRespositoryFactory.create(
                builder.repositoryModule, provideGsonProvider, provideContextProvider));
    this.provideBackgroundStatusRetrieverProvider =
        DoubleCheck.provider(
            FirebaseComponentModule_ProvideBackgroundStatusRetrieverFactory.create(
                builder.firebaseComponentModule, provideContextProvider));
    // This AnalyticsAttributesManager combines configuration, the activation and plan
    // repositories, and the background-status retriever from FirebaseComponentModule.
    this.providesFirebaseAnalyticsProvider =
        DoubleCheck.provider(
            FirebaseComponentModule_ProvidesFirebaseAnalyticsFactory.create(
                builder.firebaseComponentModule,
                provideConfigurationProvider,
                provideLoggerProvider,
                provideActivationRespositoryProvider,
                provideBackgroundStatusRetrieverProvider,
                providePlanRepositoryProvider));
    // The AdTargetCommandFactory stored in provideUserCommandFactoryProvider. It pulls together
    // the ad-target repository and adapter, the broker, the executor and the analytics-attributes
    // manager.
    this.provideUserCommandFactoryProvider =
        DoubleCheck.provider(
            AdProfileCommandModule_ProvideUserCommandFactoryFactory.create(
                builder.adProfileCommandModule,
                provideUserRepositoryProvider,
                userEntityAdapterProvider,
                providesAdTargetBrokerProvider,
                jobSchedulerProvider,
                providesFirebaseAnalyticsProvider));
    this.provideSdkStatusRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideSdkStatusRepositoryFactory.create(
                builder.repositoryModule, provideGsonProvider, provideContextProvider));
    // Builds the SdkCommandFactory from the SDK status repository, the event log, Context,
    // AndroidUtils and the logger. CommandFactory later takes it fourth, after
    // adStatusCommandFactoryProvider, the configuration factory and the ad-target factory.
    this.adStatusCommandFactoryProvider2 =
        DoubleCheck.provider(
            SdkCommandModule_AdStatusCommandFactoryFactory.create(
                builder.sdkCommandModule,
                provideSdkStatusRepositoryProvider,
                provideEventProcessorProvider,
                provideContextProvider,
                androidUtilsProvider,
                provideLoggerProvider));
    // The cache-queue processor is built from the event log, logger and plan repository. Only the
    // cache command factory takes it.
    this.allCacheMediaControllersProvider =
        DoubleCheck.provider(
            MediaModule_AllCacheMediaControllersFactory.create(
                builder.mediaModule,
                provideEventProcessorProvider,
                provideLoggerProvider,
                providePlanRepositoryProvider));
    // A single primary media cache shared by the primary render cache, the content and primary
    // cache processors, the cache cleaner, the cache service, the content-type lookup, and the
    // unlock end and load states.
    this.primaryMediaCacheProvider =
        DoubleCheck.provider(
            MediaCacheModule_PrimaryMediaCacheFactory.create(
                builder.mediaCacheModule, provideContextProvider, provideLoggerProvider));
    // The ad-serving client backs the ad server service and the beacon API, and
    // adServerHttpClient() returns it.
    this.provideAdServingHttpClientProvider =
        DoubleCheck.provider(HttpModule_ProvideAdServingHttpClientFactory.create(builder.httpModule));
  }

  /**
   * Wires the media-serving layer. That covers the media-server client, the per-network renderer
   * factories, the combined MediaRendererFactory, the primary render cache and caching renderer
   * factory, the impression recorder factory and the network-information event creator.
   */
  private void initialize3(final Builder builder) {
    // initialize2 must run first. The ad server service below needs the ad-serving client, and the
    // media-server client needs the HTTP call executor, both assigned there.
    this.initialize2(builder);
    this.provideAdServerServiceProvider =
        DoubleCheck.provider(
            MediaServerModule_ProvideAdServerServiceFactory.create(
                builder.mediaServerModule,
                provideAdServingHttpClientProvider,
                provideLoggerProvider,
                provideGsonProvider));
    // This SasRequestParamAdapter goes to the media-server client. The one from
    // AolRequestParamAdapterFactory goes to the AOL renderer factory instead.
    this.sasRequestParamAdapterProvider =
        DoubleCheck.provider(
            MediaServerModule_SasRequestParamAdapterFactory.create(
                builder.mediaServerModule, provideLoggerProvider));
    // The media-server client is shared by both cache action factories and the impression recorder
    // factory.
    this.mediaServerClientProvider =
        DoubleCheck.provider(
            MediaServerModule_MediaServerClientFactory.create(
                builder.mediaServerModule,
                provideAdServerServiceProvider,
                provideHttpCallExecutorProvider,
                sasRequestParamAdapterProvider,
                provideLoggerProvider,
                provideEventProcessorProvider));
    // Unwrapped, so every get() calls the MediaModule method again with the ad-target and plan
    // repositories and AndroidUtils. The secondary request provider in initialize4 uses the same
    // three inputs.
    this.providePrimaryMediaRequestProvider =
        MediaModule_ProvidePrimaryMediaRequestFactory.create(
            builder.mediaModule,
            provideUserRepositoryProvider,
            providePlanRepositoryProvider,
            androidUtilsProvider);
    // Each get() constructs a new InterstitialFactory from Context and configuration. The MoPub,
    // AdMob, direct, Facebook, Facebook-native and DFP renderer factories all draw from this
    // provider rather than from one stored instance.
    this.interstitialFactoryProvider =
        InterstitialFactory_Factory.create(
            provideContextProvider, provideConfigurationProvider);
    this.provideMopubParameterStringUtilProvider =
        DoubleCheck.provider(
            UtilsModule_ProvideMopubParameterStringUtilFactory.create(builder.utilsModule));
    // Besides the interstitial factory and logger, the MoPub renderer factory takes the activation
    // repository and the MoPub ParameterStringUtil.
    this.provideMoPubRendererFactoryProvider =
        DoubleCheck.provider(
            RendererModule_ProvideMoPubRendererFactoryFactory.create(
                builder.rendererModule,
                interstitialFactoryProvider,
                provideLoggerProvider,
                provideActivationRespositoryProvider,
                provideMopubParameterStringUtilProvider));
    // The AdMob request adapter uses Context, the logger and AndroidUtils. Only the AdMob renderer
    // factory takes it.
    this.adMobMediaRequestAdapterProvider =
        DoubleCheck.provider(
            MediaModule_ProvideAdMobMediaRequestAdapterFactory.create(
                builder.mediaModule,
                provideContextProvider,
                provideLoggerProvider,
                androidUtilsProvider));
    this.provideAdMobRendererFactoryProvider =
        DoubleCheck.provider(
            RendererModule_ProvideAdMobRendererFactoryFactory.create(
                builder.rendererModule,
                adMobMediaRequestAdapterProvider,
                interstitialFactoryProvider,
                provideLoggerProvider));
    // The beacon API sits on the ad-serving client. Only the direct renderer factory consumes it.
    this.providesBeaconApiProvider =
        DoubleCheck.provider(
            BeaconModule_ProvidesBeaconApiFactory.create(
                builder.beaconModule, provideAdServingHttpClientProvider));
    this.provideDirectRendererFactoryProvider =
        DoubleCheck.provider(
            RendererModule_ProvideDirectRendererFactoryFactory.create(
                builder.rendererModule,
                interstitialFactoryProvider,
                provideLoggerProvider,
                provideEventProcessorProvider,
                providesBeaconApiProvider,
                provideConfigurationProvider));
    this.provideFacebookRendererFactoryProvider =
        DoubleCheck.provider(
            RendererModule_ProvideFacebookRendererFactoryFactory.create(
                builder.rendererModule, interstitialFactoryProvider, provideLoggerProvider));
    // One EventBus instance, reached through this DoubleCheck, is shared by several bindings.
    // Those are the Facebook-native and Flurry renderer factories, the unlock end-state and action
    // factories, and the splash, Facebook-native and Flurry activities.
    this.provideDefaultEventBusProvider =
        DoubleCheck.provider(
            EventModule_ProvideDefaultEventBusFactory.create(builder.eventModule));
    this.provideFacebookNativeRendererFactoryProvider =
        DoubleCheck.provider(
            RendererModule_ProvideFacebookNativeRendererFactoryFactory.create(
                builder.rendererModule,
                interstitialFactoryProvider,
                provideDefaultEventBusProvider,
                provideLoggerProvider));
    this.provideFakeRendererFactoryProvider =
        DoubleCheck.provider(
            RendererModule_ProvideFakeRendererFactoryFactory.create(builder.rendererModule));
    // Built from the activation repository and AndroidUtils. Besides the AOL renderer factory,
    // both cache action factories take it.
    this.providesMediaServerRequestAdapterProvider =
        DoubleCheck.provider(
            MediaModule_ProvidesMediaServerRequestAdapterFactory.create(
                builder.mediaModule,
                provideActivationRespositoryProvider,
                androidUtilsProvider));
    this.aolRequestParamAdapterProvider =
        DoubleCheck.provider(
            MediaServerModule_AolRequestParamAdapterFactory.create(
                builder.mediaServerModule, provideLoggerProvider));
    this.provideAolParameterStringUtilProvider =
        DoubleCheck.provider(
            UtilsModule_ProvideAolParameterStringUtilFactory.create(builder.utilsModule));
    this.provideAolRendererFactoryProvider =
        DoubleCheck.provider(
            RendererModule_ProvideAolRendererFactoryFactory.create(
                builder.rendererModule,
                provideLoggerProvider,
                providesMediaServerRequestAdapterProvider,
                aolRequestParamAdapterProvider,
                provideAolParameterStringUtilProvider));
    this.provideDfpRendererFactoryProvider =
        DoubleCheck.provider(
            RendererModule_ProvideDfpRendererFactoryFactory.create(
                builder.rendererModule,
                interstitialFactoryProvider,
                provideLoggerProvider,
                provideContextProvider));
    // Renderer factories differ in inputs. InMobi takes only the logger, Smaato and AppLovin add
    // the plan repository, Flurry adds the EventBus, and the fake renderer factory takes nothing
    // beyond its module.
    this.provideInmobiRendererFactoryProvider =
        DoubleCheck.provider(
            RendererModule_ProvideInmobiRendererFactoryFactory.create(
                builder.rendererModule, provideLoggerProvider));
    this.provideSmaatoRendererFactoryProvider =
        DoubleCheck.provider(
            RendererModule_ProvideSmaatoRendererFactoryFactory.create(
                builder.rendererModule, provideLoggerProvider, providePlanRepositoryProvider));
    this.provideFlurryRendererFactoryProvider =
        DoubleCheck.provider(
            RendererModule_ProvideFlurryRendererFactoryFactory.create(
                builder.rendererModule, provideDefaultEventBusProvider, provideLoggerProvider));
    this.appLovinRendererFactoryProvider =
        DoubleCheck.provider(
            RendererModule_AppLovinRendererFactoryFactory.create(
                builder.rendererModule, provideLoggerProvider, providePlanRepositoryProvider));
    // MediaRendererFactory takes all twelve renderer factories positionally, in its constructor's
    // order. Both caching renderer factories share this single instance, so a new network needs a
    // provider passed here in its matching position.
    this.mediaRendererFactoryProvider =
        DoubleCheck.provider(
            MediaRendererFactory_Factory.create(
                provideMoPubRendererFactoryProvider,
                provideAdMobRendererFactoryProvider,
                provideDirectRendererFactoryProvider,
                provideFacebookRendererFactoryProvider,
                provideFacebookNativeRendererFactoryProvider,
                provideFakeRendererFactoryProvider,
                provideAolRendererFactoryProvider,
                provideDfpRendererFactoryProvider,
                provideInmobiRendererFactoryProvider,
                provideSmaatoRendererFactoryProvider,
                provideFlurryRendererFactoryProvider,
                appLovinRendererFactoryProvider));
    // The primary render cache sits on the primary media cache and reports through the event log.
    // The caching renderer factory, the primary cache action factory and the cache cleaner all use
    // it.
    this.providePrimaryRenderCacheProvider =
        DoubleCheck.provider(
            RendererModule_ProvidePrimaryRenderCacheFactory.create(
                builder.rendererModule,
                provideContextProvider,
                provideLoggerProvider,
                provideEventProcessorProvider,
                primaryMediaCacheProvider));
    // Wraps the shared MediaRendererFactory with the primary render cache. The secondary version
    // in initialize4 wraps the same MediaRendererFactory with the secondary render cache, and the
    // unlock load state takes both.
    this.providePrimaryCachingRendererFactoryProvider =
        DoubleCheck.provider(
            CacheStateModule_ProvidePrimaryCachingRendererFactoryFactory.create(
                builder.cacheStateModule,
                mediaRendererFactoryProvider,
                providePrimaryRenderCacheProvider,
                provideEventProcessorProvider,
                provideLoggerProvider));
    // Both cache action factories, the health service and the unlock ActionFactory share this
    // de-impression repository.
    this.provideDeImpressionRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideDeImpressionRepositoryFactory.create(
                builder.repositoryModule, provideGsonProvider, provideContextProvider));
    // Unwrapped, so each get() constructs a new ImpressionRecorderFactory from the logger and
    // media-server client. Both cache action factories and the shown-state action factory draw
    // from it.
    this.impressionRecorderFactoryProvider =
        ImpressionRecorderFactory_Factory.create(provideLoggerProvider, mediaServerClientProvider);
    // Built from Context and the background-status retriever. It feeds both cache action
    // factories, both sets of media-opportunity conditions and the device-information event
    // service.
    this.provideNetworkInformationEventCreatorProvider =
        DoubleCheck.provider(
            EventModule_ProvideNetworkInformationEventCreatorFactory.create(
                builder.eventModule, provideContextProvider, provideBackgroundStatusRetrieverProvider));
  }

  /**
   * Wires the primary and secondary cache pipelines, each closing its own trigger-state-machine
   * cycle. It then builds the cache store, the cache command factory, remote config,
   * CommandFactory and the push token source, reading fields that initialize2 and initialize3
   * assigned earlier.
   */
  private void initialize4(final Builder builder) {
    // Each pipeline keeps its own SdkSessionCache. The secondary one is built separately below.
    this.primarySdkSessionCacheProvider =
        DoubleCheck.provider(
            CacheStateModule_PrimarySdkSessionCacheFactory.create(
                builder.cacheStateModule, provideLoggerProvider));
    // Primary cycle: the cache action factory needs the trigger state machine, which needs the FSM
    // built from that action factory. The action factory therefore captures this DelegateFactory.
    this.providePrimaryTriggerStateMachineProvider = new DelegateFactory<>();
    // Takes sixteen providers positionally. Here the plan repository comes before the trigger
    // state machine, while the secondary call below lists them in the reverse order. Each call
    // follows its own factory's parameters, and their differing types keep a swap from compiling.
    this.primaryCacheActionFactoryProvider =
        DoubleCheck.provider(
            CacheStateModule_PrimaryCacheActionFactoryFactory.create(
                builder.cacheStateModule,
                mediaServerClientProvider,
                providePrimaryMediaRequestProvider,
                providePrimaryCachingRendererFactoryProvider,
                jobSchedulerProvider,
                provideContextProvider,
                providePlanRepositoryProvider,
                providePrimaryTriggerStateMachineProvider,
                provideDeImpressionRepositoryProvider,
                provideEventProcessorProvider,
                provideLoggerProvider,
                providesMediaServerRequestAdapterProvider,
                provideConfigurationProvider,
                providePrimaryRenderCacheProvider,
                impressionRecorderFactoryProvider,
                provideNetworkInformationEventCreatorProvider,
                primarySdkSessionCacheProvider));
    // The primary FSM is built from the action factory. The trigger state machine then wraps it.
    this.providePrimaryCacheLifeCycleFSMProvider =
        DoubleCheck.provider(
            CacheStateModule_PrimaryCacheLifeCycleFSMFactory.create(
                builder.cacheStateModule, primaryCacheActionFactoryProvider));
    // Saved before the field is replaced, so setDelegatedProvider below reaches the same
    // DelegateFactory that the action factory captured.
    DelegateFactory<TriggerStateMachine<CacheLifeCycle>> providePrimaryTriggerStateMachineProviderDelegate =
        (DelegateFactory) providePrimaryTriggerStateMachineProvider;
    this.providePrimaryTriggerStateMachineProvider =
        DoubleCheck.provider(
            CacheStateModule_ProvidePrimaryTriggerStateMachineFactory.create(
                builder.cacheStateModule,
                providePrimaryCacheLifeCycleFSMProvider,
                provideLoggerProvider,
                provideEventProcessorProvider));
    // From here on, the delegate forwards to the DoubleCheck above. The action factory and both
    // primary processors therefore drive one primary trigger state machine.
    providePrimaryTriggerStateMachineProviderDelegate.setDelegatedProvider(
        providePrimaryTriggerStateMachineProvider);
    this.provideMediaStatsRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideMediaStatsRepositoryFactory.create(
                builder.repositoryModule, provideGsonProvider, provideContextProvider));
    // Unwrapped, so the caching condition is rebuilt from its inputs on each get(). Those inputs
    // are configuration, AndroidUtils, the media-stats, plan and ad-status repositories, and the
    // network-information creator. The content, primary and secondary processors all use it.
    this.provideCacheMediaOpportunityConditionsProvider =
        ConditionModule_ProvideCacheMediaOpportunityConditionsFactory.create(
            builder.conditionModule,
            provideConfigurationProvider,
            androidUtilsProvider,
            provideMediaStatsRepositoryProvider,
            providePlanRepositoryProvider,
            provideAdStatusRepositoryProvider,
            provideNetworkInformationEventCreatorProvider);
    // The content processor works on the primary media cache and primary trigger state machine. It
    // omits the logger and ad-frequency service that the primary and secondary processors also
    // take.
    this.provideMediaCacheContentProcessorProvider =
        MediaModule_ContentCacheProcessorFactory.create(
            builder.mediaModule,
            provideEventProcessorProvider,
            primaryMediaCacheProvider,
            providePrimaryTriggerStateMachineProvider,
            provideCacheMediaOpportunityConditionsProvider);
    this.provideAdFrequencyPreferenceRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideAdFrequencyPreferenceRepositoryFactory.create(
                builder.repositoryModule, provideGsonProvider, provideContextProvider));
    // The ad-frequency listener is built from the logger, plan repository and configuration. It is
    // then wrapped, together with its repository, into the ad-frequency preference service.
    this.provideAdFrequencyUpdatedListenerProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideAdFrequencyUpdatedListenerFactory.create(
                builder.serviceModule,
                provideLoggerProvider,
                providePlanRepositoryProvider,
                provideConfigurationProvider));
    // The ad-frequency preference service goes to the primary and secondary processors, the ad
    // service and the unlock conditions.
    this.provideAdFrequencyPreferenceServiceProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideAdFrequencyPreferenceServiceFactory.create(
                builder.serviceModule,
                provideLoggerProvider,
                provideAdFrequencyPreferenceRepositoryProvider,
                provideAdFrequencyUpdatedListenerProvider));
    this.providePrimaryCacheProcessorProvider =
        MediaModule_PrimaryCacheProcessorFactory.create(
            builder.mediaModule,
            provideEventProcessorProvider,
            primaryMediaCacheProvider,
            providePrimaryTriggerStateMachineProvider,
            provideCacheMediaOpportunityConditionsProvider,
            provideLoggerProvider,
            provideAdFrequencyPreferenceServiceProvider);
    // The secondary pipeline starts here with its own media cache. Its request, render cache,
    // caching renderer factory and session cache parallel the primary ones.
    this.secondaryMediaCacheProvider =
        DoubleCheck.provider(
            MediaCacheModule_SecondaryMediaCacheFactory.create(
                builder.mediaCacheModule, provideContextProvider, provideLoggerProvider));
    this.provideSecondaryMediaRequestProvider =
        MediaModule_ProvideSecondaryMediaRequestFactory.create(
            builder.mediaModule,
            provideUserRepositoryProvider,
            providePlanRepositoryProvider,
            androidUtilsProvider);
    this.provideSecondaryRenderCacheProvider =
        DoubleCheck.provider(
            RendererModule_ProvideSecondaryRenderCacheFactory.create(
                builder.rendererModule,
                provideContextProvider,
                provideLoggerProvider,
                provideEventProcessorProvider,
                secondaryMediaCacheProvider));
    this.provideSecondaryCachingRendererFactoryProvider =
        DoubleCheck.provider(
            CacheStateModule_ProvideSecondaryCachingRendererFactoryFactory.create(
                builder.cacheStateModule,
                mediaRendererFactoryProvider,
                provideSecondaryRenderCacheProvider,
                provideEventProcessorProvider,
                provideLoggerProvider));
    this.secondarySdkSessionCacheProvider =
        DoubleCheck.provider(
            CacheStateModule_SecondarySdkSessionCacheFactory.create(
                builder.cacheStateModule, provideLoggerProvider));
    // Secondary cycle, opened and closed the same way as the primary one.
    this.provideSecondaryTriggerStateMachineProvider = new DelegateFactory<>();
    // Mirrors the primary call with secondary request, caching renderer factory, render cache and
    // session cache. The trigger state machine precedes the plan repository here.
    this.secondaryCacheActionFactoryProvider =
        DoubleCheck.provider(
            CacheStateModule_SecondaryCacheActionFactoryFactory.create(
                builder.cacheStateModule,
                mediaServerClientProvider,
                provideSecondaryMediaRequestProvider,
                provideSecondaryCachingRendererFactoryProvider,
                jobSchedulerProvider,
                provideContextProvider,
                provideSecondaryTriggerStateMachineProvider,
                providePlanRepositoryProvider,
                provideDeImpressionRepositoryProvider,
                provideEventProcessorProvider,
                provideLoggerProvider,
                providesMediaServerRequestAdapterProvider,
                provideConfigurationProvider,
                provideSecondaryRenderCacheProvider,
                impressionRecorderFactoryProvider,
                provideNetworkInformationEventCreatorProvider,
                secondarySdkSessionCacheProvider));
    this.provideSecondaryCacheLifeCycleFSMProvider =
        DoubleCheck.provider(
            CacheStateModule_SecondaryCacheLifeCycleFSMFactory.create(
                builder.cacheStateModule, secondaryCacheActionFactoryProvider));
    // Saved before reassignment, for the same reason as the primary delegate.
    DelegateFactory<TriggerStateMachine<CacheLifeCycle>> provideSecondaryTriggerStateMachineProviderDelegate =
        (DelegateFactory) provideSecondaryTriggerStateMachineProvider;
    this.provideSecondaryTriggerStateMachineProvider =
        DoubleCheck.provider(
            CacheStateModule_ProvideSecondaryTriggerStateMachineFactory.create(
                builder.cacheStateModule,
                provideSecondaryCacheLifeCycleFSMProvider,
                provideLoggerProvider,
                provideEventProcessorProvider));
    provideSecondaryTriggerStateMachineProviderDelegate.setDelegatedProvider(
        provideSecondaryTriggerStateMachineProvider);
    // Built like the primary processor but on the secondary media cache and trigger state machine.
    // It shares the caching conditions and ad-frequency service with the other processors.
    this.provideSecondaryCacheProcessorProvider =
        MediaModule_SecondCacheProcessorFactory.create(
            builder.mediaModule,
            provideEventProcessorProvider,
            secondaryMediaCacheProvider,
            provideSecondaryTriggerStateMachineProvider,
            provideCacheMediaOpportunityConditionsProvider,
            provideLoggerProvider,
            provideAdFrequencyPreferenceServiceProvider);
    // The cache processor store receives the content, primary and secondary processor providers,
    // all unwrapped, along with the logger.
    this.cacheStoreProvider =
        DoubleCheck.provider(
            MediaModule_CacheStoreFactory.create(
                builder.mediaModule,
                provideLoggerProvider,
                provideMediaCacheContentProcessorProvider,
                providePrimaryCacheProcessorProvider,
                provideSecondaryCacheProcessorProvider));
    // Unwrapped, so each get() builds a new CacheCommandFactory from the plan repository,
    // cache-queue processor, cache store and event log. CommandFactory and the unlock end-state
    // factory both pull from it.
    this.createCacheCommandFactoryProvider =
        CacheCommandModule_CreateCacheCommandFactoryFactory.create(
            builder.cacheCommandModule,
            providePlanRepositoryProvider,
            allCacheMediaControllersProvider,
            cacheStoreProvider,
            provideEventProcessorProvider);
    this.providesRemoteConfigRepositoryProvider =
        DoubleCheck.provider(
            FirebaseComponentModule_ProvidesRemoteConfigRepositoryFactory.create(
                builder.firebaseComponentModule, provideLoggerProvider, provideConfigurationProvider));
    // The remote config manager sits on its repository and the event log. CommandFactory and the
    // SDK A/B testing service both take it.
    this.providesRemoteConfigManagerProvider =
        DoubleCheck.provider(
            FirebaseComponentModule_ProvidesRemoteConfigManagerFactory.create(
                builder.firebaseComponentModule,
                provideEventProcessorProvider,
                provideLoggerProvider,
                providesRemoteConfigRepositoryProvider));
    // A single re-initialize command with a no-op members injector. CommandFactory and
    // SdkBootstrapService receive the same instance.
    this.reInitializeAdNetworkConfigurationCommandProvider =
        DoubleCheck.provider(
            ReInitializeAdNetworkConfigurationCommand_Factory.create(
                MembersInjectors.<ReInitializeAdNetworkConfigurationCommand>noOp(),
                provideContextProvider,
                provideLoggerProvider,
                providePlanRepositoryProvider));
    // CommandFactory is the hub. It is built from the ad-status, configuration, ad-target and SDK
    // command factories, the cache command factory, remote config, the event log and the
    // re-initialize command. The services, migration 7, the task runner, the bootstrap service,
    // the screen receiver and two push handlers all reuse it.
    this.commandFactoryProvider =
        DoubleCheck.provider(
            CommandModule_CommandFactoryFactory.create(
                builder.commandModule,
                adStatusCommandFactoryProvider,
                provideConfigurationCommandFactoryProvider,
                provideUserCommandFactoryProvider,
                adStatusCommandFactoryProvider2,
                createCacheCommandFactoryProvider,
                providesRemoteConfigManagerProvider,
                provideEventProcessorProvider,
                reInitializeAdNetworkConfigurationCommandProvider));
    // Assigned here because initialize5 passes it to the device-information event service.
    // pushNotificationTokenSource() returns this instance.
    this.provideTokenSourceProvider =
        DoubleCheck.provider(
            PushNotificationModule_ProvideTokenSourceFactory.create(
                builder.pushNotificationModule, provideLoggerProvider, provideConfigurationProvider));
  }

  /**
   * Builds the public services and the migration set, then opens the unlock cycle with a
   * DelegateFactory that initialize7 closes. Its first call is initialize4, whose token source,
   * command factory and cache providers are needed here.
   */
  private void initialize5(final Builder builder) {
    this.initialize4(builder);
    // This HeartbeatClient is built on the mobile-API client, the call executor, the auth-token
    // repository, Gson and the event log. It feeds only the device-information event service.
    this.provideDeviceInformationServiceProvider =
        DoubleCheck.provider(
            MobileApiModule_ProvideDeviceInformationServiceFactory.create(
                builder.mobileApiModule,
                provideLoggerProvider,
                provideGsonProvider,
                provideHttpCallExecutorProvider,
                provideAuthTokenRepositoryProvider,
                provideHttpClientProvider,
                provideEventProcessorProvider));
    // Unwrapped, so each get() creates a new DeviceInformationEventService. The ad service, the
    // Firebase instance-id service and the scheduled task runner draw from this provider, not from
    // one stored instance.
    this.provideDeviceInformationEventServiceProvider =
        EventModule_ProvideDeviceInformationEventServiceFactory.create(
            builder.eventModule,
            provideContextProvider,
            provideEventProcessorProvider,
            androidUtilsProvider,
            provideLoggerProvider,
            provideTokenSourceProvider,
            provideNetworkInformationEventCreatorProvider,
            provideRecordAdapterProvider,
            provideDeviceInformationServiceProvider,
            provideRecorderProvider,
            providesSharedPreferencesKinesisFileRecordActivityRepositoryProvider);
    // The cache cleaner spans both media caches and both render caches. The ad service,
    // SdkBootstrapService and the refresh-content push handler share it.
    this.providesCacheCleanerProvider =
        DoubleCheck.provider(
            CacheCleanerModule_ProvidesCacheCleanerFactory.create(
                builder.cacheCleanerModule,
                primaryMediaCacheProvider,
                secondaryMediaCacheProvider,
                providePrimaryRenderCacheProvider,
                provideSecondaryRenderCacheProvider,
                provideLoggerProvider));
    // The ad service joins CommandFactory with the auth-token, plan and activation repositories,
    // the device-information event service, the ad-frequency service and the cache cleaner.
    this.provideAdServiceProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideAdServiceFactory.create(
                builder.serviceModule,
                commandFactoryProvider,
                provideAuthTokenRepositoryProvider,
                providePlanRepositoryProvider,
                provideActivationRespositoryProvider,
                provideLoggerProvider,
                provideDeviceInformationEventServiceProvider,
                provideAdFrequencyPreferenceServiceProvider,
                providesCacheCleanerProvider));
    this.providePerformanceLogProvider =
        DoubleCheck.provider(
            PerformanceModule_ProvidePerformanceLogFactory.create(builder.performanceModule));
    this.performanceMetricAdapterProvider =
        DoubleCheck.provider(
            AdapterModule_PerformanceMetricAdapterFactory.create(builder.adapterModule));
    // The health service reads from the configuration, plan, ad-status and de-impression
    // repositories, the file-log repository, the performance log and its metric adapter.
    this.provideHealthServiceProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideHealthServiceFactory.create(
                builder.serviceModule,
                provideConfigurationRepositoryProvider,
                providePlanRepositoryProvider,
                provideAdStatusRepositoryProvider,
                fileLogRepositoryProvider,
                providePerformanceLogProvider,
                provideDeImpressionRepositoryProvider,
                performanceMetricAdapterProvider));
    this.cacheEntryAdapterProvider =
        DoubleCheck.provider(
            AdapterModule_CacheEntryAdapterFactory.create(builder.adapterModule));
    // The cache service is built from both media caches, CommandFactory and the cache-entry
    // adapter.
    this.cacheServiceProvider =
        DoubleCheck.provider(
            ServiceModule_CacheServiceFactory.create(
                builder.serviceModule,
                primaryMediaCacheProvider,
                secondaryMediaCacheProvider,
                commandFactoryProvider,
                cacheEntryAdapterProvider));
    // The SDK A/B testing service wraps remote config. ABTestingService below wraps it again, and
    // the splash activity and user-present receiver also receive it directly.
    this.providesSdkAbTestingServiceProvider =
        DoubleCheck.provider(
            ServiceModule_ProvidesSdkAbTestingServiceFactory.create(
                builder.serviceModule,
                providesRemoteConfigManagerProvider,
                provideLoggerProvider,
                provideConfigurationProvider));
    this.provideABTestingServiceProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideABTestingServiceFactory.create(
                builder.serviceModule,
                providesSdkAbTestingServiceProvider,
                provideLoggerProvider));
    // ServiceProvider bundles the ad, health, cache and A/B-testing services. Together with
    // SdkService it forms the Sdk built two steps below.
    this.getServiceProvider =
        DoubleCheck.provider(
            ServiceModule_GetServiceProviderFactory.create(
                builder.serviceModule,
                provideAdServiceProvider,
                provideHealthServiceProvider,
                cacheServiceProvider,
                provideABTestingServiceProvider));
    this.sdkServiceProvider =
        DoubleCheck.provider(
            ServiceModule_SdkServiceFactory.create(
                builder.serviceModule, commandFactoryProvider, androidUtilsProvider));
    this.provideSdkProvider =
        DoubleCheck.provider(
            SdkModule_ProvideSdkFactory.create(
                builder.sdkModule, getServiceProvider, sdkServiceProvider));
    this.providesMigrationStatusEntityRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvidesMigrationStatusEntityRepositoryFactory.create(
                builder.repositoryModule, provideGsonProvider, provideContextProvider));
    // Each migration is its own DoubleCheck instance. Rather than being injected one by one, they
    // are registered in the integer-keyed map below.
    this.providesMediaServerBeaconUrlRemovalMigrationProvider =
        DoubleCheck.provider(
            MigrationsModule_ProvidesMediaServerBeaconUrlRemovalMigrationFactory.create(
                builder.migrationsModule,
                provideGsonProvider,
                provideContextProvider));
    this.providesSetDefaultRetryCountMigrationProvider =
        DoubleCheck.provider(
            MigrationsModule_ProvidesSetDefaultRetryCountMigrationFactory.create(
                builder.migrationsModule, providePlanRepositoryProvider));
    this.providesMigrateDaysInstalledMigrationProvider =
        DoubleCheck.provider(
            MigrationsModule_ProvidesMigrateDaysInstalledMigrationFactory.create(
                builder.migrationsModule,
                provideActivationRespositoryProvider,
                providePlanRepositoryProvider,
                provideContextProvider));
    this.providesSetDefaultCacueQueueMaxSizeMigrationProvider =
        DoubleCheck.provider(
            MigrationsModule_ProvidesSetDefaultCacueQueueMaxSizeMigrationFactory.create(
                builder.migrationsModule, providePlanRepositoryProvider));
    this.providesSetDefaultRetryPassbackCountMigrationProvider =
        DoubleCheck.provider(
            MigrationsModule_ProvidesSetDefaultRetryPassbackCountMigrationFactory.create(
                builder.migrationsModule, providePlanRepositoryProvider));
    this.providesMediaLoadTimeoutMigrationProvider =
        DoubleCheck.provider(
            MigrationsModule_ProvidesMediaLoadTimeoutMigrationFactory.create(
                builder.migrationsModule, providePlanRepositoryProvider));
    // Migration 7 takes CommandFactory, which initialize4 assigns. This assignment therefore has
    // to stay after the call to initialize4.
    this.providesMigrationSendFirebaseAnalyticsAttributesIfRegisteredProvider =
        DoubleCheck.provider(
            MigrationsModule_ProvidesMigrationSendFirebaseAnalyticsAttributesIfRegisteredFactory.create(
                builder.migrationsModule,
                provideLoggerProvider,
                commandFactoryProvider,
                userEntityAdapterProvider,
                provideUserRepositoryProvider,
                providePlanRepositoryProvider));
    // Registers the seven migrations under keys 1 to 7, and the argument to builder sizes the map
    // for them. A new migration needs its own provider, a new key here and a larger size hint.
    this.mapOfIntegerAndProviderOfMigrationProvider =
        MapProviderFactory.<Integer, Migration>builder(7)
            .put(1, providesMediaServerBeaconUrlRemovalMigrationProvider)
            .put(2, providesSetDefaultRetryCountMigrationProvider)
            .put(3, providesMigrateDaysInstalledMigrationProvider)
            .put(4, providesSetDefaultCacueQueueMaxSizeMigrationProvider)
            .put(5, providesSetDefaultRetryPassbackCountMigrationProvider)
            .put(6, providesMediaLoadTimeoutMigrationProvider)
            .put(7, providesMigrationSendFirebaseAnalyticsAttributesIfRegisteredProvider)
            .build();
    // MapFactory turns the map of providers into a Map<Integer, Migration> by calling get() on
    // each entry. Because every migration provider is DoubleCheck-wrapped, repeated reads yield
    // the same migration objects.
    this.mapOfIntegerAndMigrationProvider =
        MapFactory.create(mapOfIntegerAndProviderOfMigrationProvider);
    // The migration service combines that map with the migration-status repository and logger.
    // migrationService() returns it.
    this.providesMigrationServiceProvider =
        DoubleCheck.provider(
            MigrationsModule_ProvidesMigrationServiceFactory.create(
                builder.migrationsModule,
                providesMigrationStatusEntityRepositoryProvider,
                provideLoggerProvider,
                mapOfIntegerAndMigrationProvider));
    this.providesSerializedNameEntityMigratorProvider =
        DoubleCheck.provider(
            MigrationsModule_ProvidesSerializedNameEntityMigratorFactory.create(
                builder.migrationsModule,
                provideLoggerProvider,
                provideGsonProvider,
                provideContextProvider));
    // Unlock cycle: the shown, end and load state factories and the unlock ActionFactory need the
    // trigger state machine. That machine is built in initialize7 from an FSM whose states come
    // from the ActionFactory, so they capture this delegate instead.
    this.provideTriggerStateMachineProvider = new DelegateFactory<>();
    // Each get() constructs a new ShownStateActionFactory. Its inputs are the event log, logger,
    // media-stats repository, the unlock delegate and the impression recorder factory.
    this.shownStateActionFactoryProvider =
        ShownStateActionFactory_Factory.create(
            provideEventProcessorProvider,
            provideLoggerProvider,
            provideMediaStatsRepositoryProvider,
            provideTriggerStateMachineProvider,
            impressionRecorderFactoryProvider);
    // The GoogleApiClient is built from SdkModule and Context. The snapshot awareness service and
    // SdkBootstrapService take it.
    this.provideGoogleApiClientProvider =
        DoubleCheck.provider(
            SdkModule_ProvideGoogleApiClientFactory.create(
                builder.sdkModule, provideContextProvider));
    // Unwrapped, so rebuilt on each get(). The end-state factory is its only consumer.
    this.provideSnapshotAwarenessEventServiceProvider =
        EventModule_ProvideSnapshotAwarenessEventServiceFactory.create(
            builder.eventModule,
            providesPermissionProvider,
            provideEventProcessorProvider,
            provideConfigurationProvider,
            provideLoggerProvider,
            provideGoogleApiClientProvider);
    // Each get() constructs a new EndStateActionFactory. It is built from the cache command
    // factory, both media caches, the EventBus, the snapshot awareness service and the unlock
    // delegate.
    this.endStateActionFactoryProvider =
        EndStateActionFactory_Factory.create(
            provideContextProvider,
            provideEventProcessorProvider,
            provideDefaultEventBusProvider,
            provideLoggerProvider,
            createCacheCommandFactoryProvider,
            primaryMediaCacheProvider,
            secondaryMediaCacheProvider,
            provideTriggerStateMachineProvider,
            provideSnapshotAwarenessEventServiceProvider);
    // Takes both media caches, both caching renderer factories and both media request providers,
    // listed primary before secondary in each pair.
    this.loadStateActionFactoryProvider =
        LoadStateActionFactory_Factory.create(
            provideContextProvider,
            provideEventProcessorProvider,
            provideLoggerProvider,
            provideTriggerStateMachineProvider,
            primaryMediaCacheProvider,
            secondaryMediaCacheProvider,
            providePrimaryCachingRendererFactoryProvider,
            provideSecondaryCachingRendererFactoryProvider,
            providePrimaryMediaRequestProvider,
            provideSecondaryMediaRequestProvider);
  }

  /**
   * Finishes the unlock state machine, then builds the members injectors and push handlers. It
   * must follow initialize5, which creates the unlock delegate and the state action factories read
   * here.
   */
  private void initialize7(final Builder builder) {
    // Content types draw on both media caches. The unlock conditions below take them.
    this.providesMediaCacheContentTypesProvider =
        DoubleCheck.provider(
            MediaCacheModule_ProvidesMediaCacheContentTypesFactory.create(
                builder.mediaCacheModule,
                primaryMediaCacheProvider,
                secondaryMediaCacheProvider,
                provideLoggerProvider));
    // Unwrapped. The unlock condition extends the caching condition's inputs with media-cache
    // content types, the logger and the ad-frequency service.
    this.provideUnlockMediaOpportunityConditionsProvider =
        ConditionModule_ProvideUnlockMediaOpportunityConditionsFactory.create(
            builder.conditionModule,
            provideConfigurationProvider,
            androidUtilsProvider,
            provideMediaStatsRepositoryProvider,
            providePlanRepositoryProvider,
            provideAdStatusRepositoryProvider,
            provideNetworkInformationEventCreatorProvider,
            providesMediaCacheContentTypesProvider,
            provideLoggerProvider,
            provideAdFrequencyPreferenceServiceProvider);
    this.provideDataUsageProvider =
        DoubleCheck.provider(UtilsModule_ProvideDataUsageFactory.create(builder.utilsModule));
    this.wooIntervalProviderProvider =
        DoubleCheck.provider(
            MediaModule_WooIntervalProviderFactory.create(
                builder.mediaModule, providePlanRepositoryProvider));
    // Joins the shown, end and load state factories with the unlock delegate, the de-impression
    // repository, the EventBus, the event log, the unlock conditions, data usage,
    // wooIntervalProviderProvider, the cache store, the executor, configuration and Context.
    this.actionFactoryProvider =
        DoubleCheck.provider(
            UnlockStateModule_ActionFactoryFactory.create(
                builder.unlockStateModule,
                shownStateActionFactoryProvider,
                endStateActionFactoryProvider,
                loadStateActionFactoryProvider,
                provideTriggerStateMachineProvider,
                provideDeImpressionRepositoryProvider,
                provideDefaultEventBusProvider,
                provideEventProcessorProvider,
                provideUnlockMediaOpportunityConditionsProvider,
                provideLoggerProvider,
                provideDataUsageProvider,
                wooIntervalProviderProvider,
                cacheStoreProvider,
                jobSchedulerProvider,
                provideConfigurationProvider,
                provideContextProvider));
    // StateFactory is built from the ActionFactory, and the unlock FSM from the StateFactory. That
    // completes the chain the trigger state machine wraps.
    this.stateFactoryProvider =
        DoubleCheck.provider(
            UnlockStateModule_StateFactoryFactory.create(
                builder.unlockStateModule, actionFactoryProvider));
    this.unlockLifeCycleFSMProvider =
        DoubleCheck.provider(
            UnlockStateModule_UnlockLifeCycleFSMFactory.create(
                builder.unlockStateModule, stateFactoryProvider));
    // Saved before reassignment so that the delegate captured in initialize5 can be pointed at the
    // real provider.
    DelegateFactory<TriggerStateMachine<UnlockLifeCycle>> provideTriggerStateMachineProviderDelegate =
        (DelegateFactory) provideTriggerStateMachineProvider;
    this.provideTriggerStateMachineProvider =
        DoubleCheck.provider(
            UnlockStateModule_ProvideTriggerStateMachineFactory.create(
                builder.unlockStateModule,
                unlockLifeCycleFSMProvider,
                provideLoggerProvider,
                provideEventProcessorProvider));
    // After this call, the delegate held by the state action factories and the ActionFactory
    // forwards to the DoubleCheck. The states, the splash activity and the user-present receiver
    // all drive one unlock trigger state machine.
    provideTriggerStateMachineProviderDelegate.setDelegatedProvider(
        provideTriggerStateMachineProvider);
    // UnlockLifeCycle is a separate single instance from UnlockStateModule. The splash activity
    // and the user-present and screen-state receivers receive it.
    this.provideUnlockLifeCycleProvider =
        DoubleCheck.provider(
            UnlockStateModule_ProvideUnlockLifeCycleFactory.create(builder.unlockStateModule));
    // Gives the splash activity the EventBus, logger, unlock trigger state machine, lifecycle,
    // configuration and SDK A/B testing service.
    this.splashScreenActivityMembersInjector =
        SplashScreenActivity_MembersInjector.create(
            provideDefaultEventBusProvider,
            provideLoggerProvider,
            provideTriggerStateMachineProvider,
            provideUnlockLifeCycleProvider,
            provideConfigurationProvider,
            providesSdkAbTestingServiceProvider);
    this.eldeviaFirebaseInstanceIdServiceMembersInjector =
        EldeviaFirebaseInstanceIdService_MembersInjector.create(
            provideLoggerProvider,
            provideTokenSourceProvider,
            provideDeviceInformationEventServiceProvider);
    // Wires the user-present receiver to the unlock trigger state machine, event log, SDK status
    // and activation repositories, configuration, lifecycle and SDK A/B testing service.
    this.userPresentReceiverMembersInjector =
        UserPresentReceiver_MembersInjector.create(
            provideTriggerStateMachineProvider,
            provideLoggerProvider,
            provideEventProcessorProvider,
            provideSdkStatusRepositoryProvider,
            provideActivationRespositoryProvider,
            provideConfigurationProvider,
            provideUnlockLifeCycleProvider,
            providesSdkAbTestingServiceProvider);
    this.facebookNativeActivityMembersInjector =
        FacebookNativeActivity_MembersInjector.create(
            provideDefaultEventBusProvider, androidUtilsProvider, provideConfigurationProvider);
    this.flurryNativeActivityMembersInjector =
        FlurryNativeActivity_MembersInjector.create(
            provideDefaultEventBusProvider, provideLoggerProvider);
    // The scheduled task runner receives CommandFactory, the device-information event service
    // provider and the auth-token repository.
    this.scheduledTaskRunnerMembersInjector =
        ScheduledTaskRunner_MembersInjector.create(
            provideLoggerProvider,
            commandFactoryProvider,
            provideDeviceInformationEventServiceProvider,
            provideAuthTokenRepositoryProvider);
    // The Flurry cleaner is used only by the cleanup command built next.
    this.flurryCleanerProvider =
        DoubleCheck.provider(FlurryCleaner_Factory.create(provideLoggerProvider));
    // Like the re-initialize command, the cleanup command has a no-op members injector. It is a
    // single instance taken by SdkBootstrapService.
    this.cleanupAdNetworkConfigurationCommandProvider =
        DoubleCheck.provider(
            CleanupAdNetworkConfigurationCommand_Factory.create(
                MembersInjectors.<CleanupAdNetworkConfigurationCommand>noOp(),
                provideContextProvider,
                provideLoggerProvider,
                providePlanRepositoryProvider,
                flurryCleanerProvider));
    // SdkBootstrapService receives ten providers, among them both ad-network configuration
    // commands, the cache cleaner and push subscriptions.
    this.sdkBootstrapServiceMembersInjector =
        SdkBootstrapService_MembersInjector.create(
            provideLoggerProvider,
            provideConfigurationProvider,
            provideGoogleApiClientProvider,
            provideMediaStatsRepositoryProvider,
            provideAdStatusRepositoryProvider,
            commandFactoryProvider,
            providesCacheCleanerProvider,
            reInitializeAdNetworkConfigurationCommandProvider,
            cleanupAdNetworkConfigurationCommandProvider,
            provideFirebaseSubscriptionsProvider);
    // One NotificationGenerator is shared by the generate-local push handler and all three partner
    // handlers.
    this.providesNotificationGeneratorProvider =
        DoubleCheck.provider(
            PushNotificationModule_ProvidesNotificationGeneratorFactory.create(
                builder.pushNotificationModule, provideContextProvider, provideLoggerProvider));
    this.provideGenerateLocalNotificationHandlerProvider =
        DoubleCheck.provider(
            PushNotificationModule_ProvideGenerateLocalNotificationHandlerFactory.create(
                builder.pushNotificationModule,
                provideLoggerProvider,
                providesNotificationGeneratorProvider));
    this.provideRefreshPlanNotificationHandlerProvider =
        DoubleCheck.provider(
            PushNotificationModule_ProvideRefreshPlanNotificationHandlerFactory.create(
                builder.pushNotificationModule,
                provideLoggerProvider,
                provideAuthTokenRepositoryProvider,
                commandFactoryProvider));
    this.provideRefreshContentNotificationHandlerProvider =
        DoubleCheck.provider(
            PushNotificationModule_ProvideRefreshContentPushNotificationHandlerFactory.create(
                builder.pushNotificationModule,
                provideLoggerProvider,
                provideAuthTokenRepositoryProvider,
                commandFactoryProvider,
                providesCacheCleanerProvider));
    // PushNotificationHandlerFactory receives the handlers keyed by these three strings. A handler
    // for a new message type needs its own provider, an entry here and a larger size hint.
    this.mapOfStringAndProviderOfPushNotificationHandlerProvider =
        MapProviderFactory.<String, PushNotificationHandler>builder(3)
            .put("notification_v1", provideGenerateLocalNotificationHandlerProvider)
            .put("refresh_plan_v1", provideRefreshPlanNotificationHandlerProvider)
            .put("refresh_content_v1", provideRefreshContentNotificationHandlerProvider)
            .build();
    // Calls get() on each handler provider on every read. The handlers themselves are
    // DoubleCheck-wrapped, so they stay the same objects.
    this.mapOfStringAndPushNotificationHandlerProvider =
        MapFactory.create(mapOfStringAndProviderOfPushNotificationHandlerProvider);
    this.providePushNotificationHandlerFactoryProvider =
        DoubleCheck.provider(
            PushNotificationModule_ProvidePushNotificationHandlerFactoryFactory.create(
                builder.pushNotificationModule,
                provideLoggerProvider,
                mapOfStringAndPushNotificationHandlerProvider));
    this.providePinpointOpenAppHandlerProvider =
        DoubleCheck.provider(
            PartnerPushNotificationModule_ProvidePinpointOpenAppHandlerFactory.create(
                builder.partnerPushNotificationModule,
                provideLoggerProvider,
                providesNotificationGeneratorProvider));
    this.providePinpointUrlHandlerProvider =
        DoubleCheck.provider(
            PartnerPushNotificationModule_ProvidePinpointUrlHandlerFactory.create(
                builder.partnerPushNotificationModule,
                provideLoggerProvider,
                providesNotificationGeneratorProvider));
    this.providePinpointDeepLinkHandlerProvider =
        DoubleCheck.provider(
            PartnerPushNotificationModule_ProvidePinpointDeepLinkHandlerFactory.create(
                builder.partnerPushNotificationModule,
                provideLoggerProvider,
                providesNotificationGeneratorProvider));
    // builder(3, 0) expects three single-element providers and no collection providers. Each get()
    // rebuilds the set from the three DoubleCheck handlers.
    this.setOfPartnerPushNotificationHandlerProvider =
        SetFactory.<PartnerPushNotificationHandler>builder(3, 0)
            .addProvider(providePinpointOpenAppHandlerProvider)
            .addProvider(providePinpointUrlHandlerProvider)
            .addProvider(providePinpointDeepLinkHandlerProvider)
            .build();
    // The Firebase push service receives the event log, the keyed handler factory, the partner
    // handler set and the logger.
    this.sdkFirebasePushNotificationServiceMembersInjector =
        SdkFirebasePushNotificationService_MembersInjector.create(
            provideEventProcessorProvider,
            providePushNotificationHandlerFactoryProvider,
            setOfPartnerPushNotificationHandlerProvider,
            provideLoggerProvider);
    // The screen-state receiver gets CommandFactory, the event log, configuration, the SDK status
    // repository and the unlock lifecycle.
    this.screenStateReceiverMembersInjector =
        ScreenStateReceiver_MembersInjector.create(
            provideLoggerProvider,
            commandFactoryProvider,
            provideEventProcessorProvider,
            provideConfigurationProvider,
            provideSdkStatusRepositoryProvider,
            provideUnlockLifeCycleProvider);
  }

  /**
   * Top-level entry. The first call builds the whole chain from ServiceProvider and SdkService
   * down to repositories and event logs, and later calls return that same Sdk.
   */
  @Override
  public Sdk sdk() {
    return provideSdkProvider.get();
  }

  /**
   * Returns the client built with the retry interceptor, the same instance the mobile API service
   * and HeartbeatClient binding were built on.
   */
  @Override
  public OkHttpClient mobileApiClient() {
    return provideHttpClientProvider.get();
  }

  /**
   * Returns the client shared with the ad server service and the beacon API.
   */
  @Override
  public OkHttpClient adServerHttpClient() {
    return provideAdServingHttpClientProvider.get();
  }

  @Override
  public MigrationService migrationService() {
    return providesMigrationServiceProvider.get();
  }

  @Override
  public SerializedNameEntityMigrator serializedNameEntityMigrator() {
    return providesSerializedNameEntityMigratorProvider.get();
  }

  @Override
  public PushNotificationTokenSource pushNotificationTokenSource() {
    return provideTokenSourceProvider.get();
  }

  /**
   * Returns the same executor that the event log, ad-target commands, cache action factories and
   * unlock ActionFactory were given.
   */
  @Override
  public EldeviaExecutor executor() {
    return jobSchedulerProvider.get();
  }

  /**
   * Sets the activity's injected members from the providers captured in initialize7. The same
   * DoubleCheck instances are used every time.
   */
  @Override
  public void inject(SplashScreenActivity splashScreenActivity) {
    splashScreenActivityMembersInjector.injectMembers(splashScreenActivity);
  }

  /**
   * The injector is a no-op, so the call leaves the aspect unchanged.
   */
  @Override
  public void inject(PerformanceTraceAspect performanceTraceAspect) {
    MembersInjectors.<PerformanceTraceAspect>noOp().injectMembers(performanceTraceAspect);
  }

  @Override
  public void inject(EldeviaFirebaseInstanceIdService service) {
    eldeviaFirebaseInstanceIdServiceMembersInjector.injectMembers(service);
  }

  @Override
  public void inject(UserPresentReceiver userPresentReceiver) {
    userPresentReceiverMembersInjector.injectMembers(userPresentReceiver);
  }

  @Override
  public void inject(FacebookNativeActivity facebookNativeActivity) {
    facebookNativeActivityMembersInjector.injectMembers(facebookNativeActivity);
  }

  @Override
  public void inject(FlurryNativeActivity flurryNativeActivity) {
    flurryNativeActivityMembersInjector.injectMembers(flurryNativeActivity);
  }

  @Override
  public void inject(ScheduledTaskRunner scheduledTaskRunner) {
    scheduledTaskRunnerMembersInjector.injectMembers(scheduledTaskRunner);
  }

  @Override
  public void inject(SdkBootstrapService sdkBootstrapService) {
    sdkBootstrapServiceMembersInjector.injectMembers(sdkBootstrapService);
  }

  @Override
  public void inject(SdkFirebasePushNotificationService sdkFirebasePushNotificationService) {
    sdkFirebasePushNotificationServiceMembersInjector.injectMembers(sdkFirebasePushNotificationService);
  }

  @Override
  public void inject(ScreenStateReceiver screenStateReceiver) {
    screenStateReceiverMembersInjector.injectMembers(screenStateReceiver);
  }

  /**
   * No-op injector, so the call changes nothing on the subscriptions instance passed in.
   */
  @Override
  public void inject(PushNotificationSubscriptions pushNotificationSubscriptions) {
    MembersInjectors.<PushNotificationSubscriptions>noOp().injectMembers(pushNotificationSubscriptions);
  }

  /**
   * Not stored by the component: each call goes through EagerSingletons_Factory, whose create()
   * takes no providers from this component.
   */
  @Override
  public EagerSingletons createEagerSingletons() {
    return EagerSingletons_Factory.create().get();
  }

  /**
   * Collects module instances. Setters reject null and replace any earlier value, and build()
   * creates unset modules except the seven it requires.
   */
  public static final class Builder {
    /**
     * Each field stays null until its setter runs or build() fills in a default.
     */
    private ServiceModule serviceModule;

    private CommandModule commandModule;

    private MediaServerModule mediaServerModule;

    private MediaCacheModule mediaCacheModule;

    private MediaModule mediaModule;

    private AdapterModule adapterModule;

    private BeaconModule beaconModule;

    private RendererModule rendererModule;

    private CacheStateModule cacheStateModule;

    private SdkCommandModule sdkCommandModule;

    private DataModule dataModule;

    private ConditionModule conditionModule;

    private ConfigurationCommandModule configurationCommandModule;

    private UnlockStateModule unlockStateModule;

    private ExecutorModule executorModule;

    private UtilsModule utilsModule;

    private ConfigurationModule configurationModule;

    private PushNotificationModule pushNotificationModule;

    private PerformanceModule performanceModule;

    private MobileApiModule mobileApiModule;

    private RepositoryModule repositoryModule;

    private KinesisModule kinesisModule;

    private FileLogModule fileLogModule;

    private PlanModule planModule;

    private EventModule eventModule;

    private ExceptionModule exceptionModule;

    private HttpModule httpModule;

    private MigrationsModule migrationsModule;

    private FirebaseComponentModule firebaseComponentModule;

    private CacheCleanerModule cacheCleanerModule;

    private PartnerPushNotificationModule partnerPushNotificationModule;

    private AndroidModule androidModule;

    private SdkModule sdkModule;

    private AdCommandModule adCommandModule;

    private AdProfileCommandModule adProfileCommandModule;

    private CacheCommandModule cacheCommandModule;

    /**
     * Reachable only through DaggerSdkComponent.builder().
     */
    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null and otherwise returns the
     * argument. Every setter below therefore fails fast on null, and a second call simply
     * overwrites the first.
     */
    public Builder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder commandModule(CommandModule commandModule) {
      this.commandModule = Preconditions.checkNotNull(commandModule);
      return this;
    }

    public Builder mediaServerModule(MediaServerModule mediaServerModule) {
      this.mediaServerModule = Preconditions.checkNotNull(mediaServerModule);
      return this;
    }

    public Builder mediaCacheModule(MediaCacheModule mediaCacheModule) {
      this.mediaCacheModule = Preconditions.checkNotNull(mediaCacheModule);
      return this;
    }

    public Builder mediaModule(MediaModule mediaModule) {
      this.mediaModule = Preconditions.checkNotNull(mediaModule);
      return this;
    }

    public Builder adapterModule(AdapterModule adapterModule) {
      this.adapterModule = Preconditions.checkNotNull(adapterModule);
      return this;
    }

    public Builder beaconModule(BeaconModule beaconModule) {
      this.beaconModule = Preconditions.checkNotNull(beaconModule);
      return this;
    }

    public Builder rendererModule(RendererModule rendererModule) {
      this.rendererModule = Preconditions.checkNotNull(rendererModule);
      return this;
    }

    public Builder cacheStateModule(CacheStateModule cacheStateModule) {
      this.cacheStateModule = Preconditions.checkNotNull(cacheStateModule);
      return this;
    }

    public Builder cacheCommandModule(CacheCommandModule cacheCommandModule) {
      this.cacheCommandModule = Preconditions.checkNotNull(cacheCommandModule);
      return this;
    }

    public Builder conditionModule(ConditionModule conditionModule) {
      this.conditionModule = Preconditions.checkNotNull(conditionModule);
      return this;
    }

    public Builder executorModule(ExecutorModule executorModule) {
      this.executorModule = Preconditions.checkNotNull(executorModule);
      return this;
    }

    public Builder cacheCleanerModule(CacheCleanerModule cacheCleanerModule) {
      this.cacheCleanerModule = Preconditions.checkNotNull(cacheCleanerModule);
      return this;
    }

    public Builder performanceModule(PerformanceModule performanceModule) {
      this.performanceModule = Preconditions.checkNotNull(performanceModule);
      return this;
    }

    public Builder sdkCommandModule(SdkCommandModule sdkCommandModule) {
      this.sdkCommandModule = Preconditions.checkNotNull(sdkCommandModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder configurationCommandModule(
        ConfigurationCommandModule configurationCommandModule) {
      this.configurationCommandModule = Preconditions.checkNotNull(configurationCommandModule);
      return this;
    }

    public Builder unlockStateModule(UnlockStateModule unlockStateModule) {
      this.unlockStateModule = Preconditions.checkNotNull(unlockStateModule);
      return this;
    }

    public Builder utilsModule(UtilsModule utilsModule) {
      this.utilsModule = Preconditions.checkNotNull(utilsModule);
      return this;
    }

    public Builder configurationModule(ConfigurationModule configurationModule) {
      this.configurationModule = Preconditions.checkNotNull(configurationModule);
      return this;
    }

    public Builder pushNotificationModule(PushNotificationModule pushNotificationModule) {
      this.pushNotificationModule = Preconditions.checkNotNull(pushNotificationModule);
      return this;
    }

    public Builder mobileApiModule(MobileApiModule mobileApiModule) {
      this.mobileApiModule = Preconditions.checkNotNull(mobileApiModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder kinesisModule(KinesisModule kinesisModule) {
      this.kinesisModule = Preconditions.checkNotNull(kinesisModule);
      return this;
    }

    public Builder fileLogModule(FileLogModule fileLogModule) {
      this.fileLogModule = Preconditions.checkNotNull(fileLogModule);
      return this;
    }

    public Builder planModule(PlanModule planModule) {
      this.planModule = Preconditions.checkNotNull(planModule);
      return this;
    }

    public Builder eventModule(EventModule eventModule) {
      this.eventModule = Preconditions.checkNotNull(eventModule);
      return this;
    }

    public Builder exceptionModule(ExceptionModule exceptionModule) {
      this.exceptionModule = Preconditions.checkNotNull(exceptionModule);
      return this;
    }

    public Builder httpModule(HttpModule httpModule) {
      this.httpModule = Preconditions.checkNotNull(httpModule);
      return this;
    }

    public Builder firebaseComponentModule(
        FirebaseComponentModule firebaseComponentModule) {
      this.firebaseComponentModule = Preconditions.checkNotNull(firebaseComponentModule);
      return this;
    }

    public Builder adCommandModule(AdCommandModule adCommandModule) {
      this.adCommandModule = Preconditions.checkNotNull(adCommandModule);
      return this;
    }

    public Builder androidModule(AndroidModule androidModule) {
      this.androidModule = Preconditions.checkNotNull(androidModule);
      return this;
    }

    public Builder adProfileCommandModule(AdProfileCommandModule adProfileCommandModule) {
      this.adProfileCommandModule = Preconditions.checkNotNull(adProfileCommandModule);
      return this;
    }

    public Builder sdkModule(SdkModule sdkModule) {
      this.sdkModule = Preconditions.checkNotNull(sdkModule);
      return this;
    }

    public Builder migrationsModule(MigrationsModule migrationsModule) {
      this.migrationsModule = Preconditions.checkNotNull(migrationsModule);
      return this;
    }

    public Builder partnerPushNotificationModule(
        PartnerPushNotificationModule partnerPushNotificationModule) {
      this.partnerPushNotificationModule = Preconditions.checkNotNull(partnerPushNotificationModule);
      return this;
    }

    /**
     * Still accepted but ignored: the argument is null-checked and then dropped, since no field or
     * binding here takes a CommonModule.
     */
    @Deprecated
    public Builder commonModule(CommonModule commonModule) {
      Preconditions.checkNotNull(commonModule);
      return this;
    }

    /**
     * Checks modules in a fixed order. Missing optional modules are created on the spot, while a
     * missing SdkModule, AndroidModule, HttpModule, MobileApiModule, FirebaseComponentModule,
     * MediaModule or MediaServerModule throws IllegalStateException naming the class. When several
     * are missing, the first in this order is reported, and defaults assigned before the throw
     * stay on the Builder.
     */
    public SdkComponent build() {
      // With only the seven required modules set, every other check here creates a new module. For
      // example, DataModule falls back to new DataModule().
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      // Context, SdkConfiguration, GoogleApiClient and the Sdk binding all come from this module,
      // and only the instance the caller passes is used.
      if (sdkModule == null) {
        throw new IllegalStateException(SdkModule.class.getCanonicalName() + " must be set");
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (utilsModule == null) {
        this.utilsModule = new UtilsModule();
      }
      if (exceptionModule == null) {
        this.exceptionModule = new ExceptionModule();
      }
      if (kinesisModule == null) {
        this.kinesisModule = new KinesisModule();
      }
      // Source of the Permission, location, connectivity, telephony, advertising and environment
      // bindings.
      if (androidModule == null) {
        throw new IllegalStateException(AndroidModule.class.getCanonicalName() + " must be set");
      }
      if (fileLogModule == null) {
        this.fileLogModule = new FileLogModule();
      }
      if (executorModule == null) {
        this.executorModule = new ExecutorModule();
      }
      if (eventModule == null) {
        this.eventModule = new EventModule();
      }
      if (adapterModule == null) {
        this.adapterModule = new AdapterModule();
      }
      if (adCommandModule == null) {
        this.adCommandModule = new AdCommandModule();
      }
      // Supplies both OkHttpClients, the retry interceptor and the HTTP call executor.
      if (httpModule == null) {
        throw new IllegalStateException(HttpModule.class.getCanonicalName() + " must be set");
      }
      // Supplies the mobile API service and client and the HeartbeatClient binding.
      if (mobileApiModule == null) {
        throw new IllegalStateException(MobileApiModule.class.getCanonicalName() + " must be set");
      }
      if (configurationModule == null) {
        this.configurationModule = new ConfigurationModule();
      }
      if (planModule == null) {
        this.planModule = new PlanModule();
      }
      if (pushNotificationModule == null) {
        this.pushNotificationModule = new PushNotificationModule();
      }
      if (configurationCommandModule == null) {
        this.configurationCommandModule = new ConfigurationCommandModule();
      }
      if (adProfileCommandModule == null) {
        this.adProfileCommandModule = new AdProfileCommandModule();
      }
      // Supplies the background-status retriever, analytics attributes and remote config bindings.
      if (firebaseComponentModule == null) {
        throw new IllegalStateException(FirebaseComponentModule.class.getCanonicalName() + " must be set");
      }
      if (sdkCommandModule == null) {
        this.sdkCommandModule = new SdkCommandModule();
      }
      // Supplies the media requests, cache processors, cache store and several adapters used by
      // both cache pipelines.
      if (mediaModule == null) {
        throw new IllegalStateException(MediaModule.class.getCanonicalName() + " must be set");
      }
      if (mediaCacheModule == null) {
        this.mediaCacheModule = new MediaCacheModule();
      }
      // Supplies the ad server service, both request-parameter adapters and the media-server
      // client.
      if (mediaServerModule == null) {
        throw new IllegalStateException(MediaServerModule.class.getCanonicalName() + " must be set");
      }
      if (rendererModule == null) {
        this.rendererModule = new RendererModule();
      }
      if (beaconModule == null) {
        this.beaconModule = new BeaconModule();
      }
      if (cacheStateModule == null) {
        this.cacheStateModule = new CacheStateModule();
      }
      if (conditionModule == null) {
        this.conditionModule = new ConditionModule();
      }
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      if (cacheCommandModule == null) {
        this.cacheCommandModule = new CacheCommandModule();
      }
      if (commandModule == null) {
        this.commandModule = new CommandModule();
      }
      if (cacheCleanerModule == null) {
        this.cacheCleanerModule = new CacheCleanerModule();
      }
      if (performanceModule == null) {
        this.performanceModule = new PerformanceModule();
      }
      if (migrationsModule == null) {
        this.migrationsModule = new MigrationsModule();
      }
      if (unlockStateModule == null) {
        this.unlockStateModule = new UnlockStateModule();
      }
      if (partnerPushNotificationModule == null) {
        this.partnerPushNotificationModule = new PartnerPushNotificationModule();
      }
      // Hands the filled Builder to the private constructor, which reads its module fields during
      // wiring. The component keeps no reference to the Builder afterward.
      return new DaggerSdkComponent(this);
    }
  }
}
