/*
 * Builds and holds the object graph used by onboarding, registration and registered-user screens.
 * A Builder collects module instances, build() rejects missing required modules and defaults the
 * rest, and the constructor wires one Provider per binding in initialize. Most providers are
 * wrapped in DoubleCheck, so each binding is created lazily on its first get() and the same
 * instance is returned for the life of this component; three are left uncached. The injectInto
 * methods hand an existing object to a MembersInjector that fills its injected members from those
 * providers, while several use a no-op injector. Context and Storage flow from the first providers
 * into many later ones, so the order of assignments in initialize matters.
 */
package com.eldevia.mobile.onboarding.di;

import android.content.Context;

import com.eldevia.mobile.api.ExternalApiModule;
import com.eldevia.mobile.api.demandpartnerservice.DemandPartnerServiceApiModule;
import com.eldevia.mobile.api.device.DeviceApi;
import com.eldevia.mobile.api.device.DeviceApiModule;
import com.eldevia.mobile.api.device.DeviceApiModule_ProvideDeviceApiFactory;
import com.eldevia.mobile.api.device.DeviceApiModule_ProvideDeviceServiceFactory;
import com.eldevia.mobile.api.device.DeviceService;
import com.eldevia.mobile.common.business.Analytics;
import com.eldevia.mobile.common.business.ApptentiveUseCase;
import com.eldevia.mobile.common.business.ApptentiveUseCase_MembersInjector;
import com.eldevia.mobile.common.business.DataMigrationUseCase;
import com.eldevia.mobile.common.business.DataMigrationUseCase_MembersInjector;
import com.eldevia.mobile.common.business.DefaultFlow;
import com.eldevia.mobile.common.business.DefaultFlow_MembersInjector;
import com.eldevia.mobile.common.business.DefaultRemoteConfig;
import com.eldevia.mobile.common.business.FeatureToggle;
import com.eldevia.mobile.common.business.KinesisRecorderService;
import com.eldevia.mobile.common.business.KinesisService;
import com.eldevia.mobile.common.business.TenantMigrationService;
import com.eldevia.mobile.common.business.TimeCheckerUseCase;
import com.eldevia.mobile.common.business.TuneLoggingUseCase;
import com.eldevia.mobile.common.business.TuneLoggingUseCase_MembersInjector;
import com.eldevia.mobile.common.business.EldeviaFirebaseRemoteConfig;
import com.eldevia.mobile.common.business.UserIdUseCase;
import com.eldevia.mobile.common.business.UserIdUseCase_MembersInjector;
import com.eldevia.mobile.common.data.AdSetupService;
import com.eldevia.mobile.common.data.AdTargetProfileGenerator;
import com.eldevia.mobile.common.data.AdTargetProfileGenerator_Factory;
import com.eldevia.mobile.common.data.AnalyticsStorage;
import com.eldevia.mobile.common.data.IUserIdService;
import com.eldevia.mobile.common.data.OkHttpClientFactory;
import com.eldevia.mobile.common.data.SdkAdPauseService;
import com.eldevia.mobile.common.data.SdkAdTargetProfileService;
import com.eldevia.mobile.common.data.SdkHealthService;
import com.eldevia.mobile.common.data.Storage;
import com.eldevia.mobile.common.data.TuneLoggingService;
import com.eldevia.mobile.common.data.TuneWrapper;
import com.eldevia.mobile.common.data.migration.MigrationService;
import com.eldevia.mobile.common.data.migration.SecurePreferencesWrapper;
import com.eldevia.mobile.common.di.AdSetupModule;
import com.eldevia.mobile.common.di.AdSetupModule_ProvideAdSetupModuleFactory;
import com.eldevia.mobile.common.di.AppKinesisModule;
import com.eldevia.mobile.common.di.AppKinesisModule_ProvideKinesisRecorderServiceFactory;
import com.eldevia.mobile.common.di.AppKinesisModule_ProvideKinesisServiceFactory;
import com.eldevia.mobile.common.di.BoostDefaultRemoteConfigModule;
import com.eldevia.mobile.common.di.BoostDefaultRemoteConfigModule_ProvideDefaultRemoteConfigFactory;
import com.eldevia.mobile.common.di.DefaultMigrationModule;
import com.eldevia.mobile.common.di.DefaultMigrationModule_ProvidesDefaultMigrationServiceFactory;
import com.eldevia.mobile.common.di.FeatureToggleModule;
import com.eldevia.mobile.common.di.FeatureToggleModule_ProvideFeatureToggleFactory;
import com.eldevia.mobile.common.di.MigrationModule;
import com.eldevia.mobile.common.di.MigrationModule_ProvideMigrationServiceFactory;
import com.eldevia.mobile.common.di.MigrationModule_ProvideSecurePreferencesWrapperFactory;
import com.eldevia.mobile.common.di.OkHttpClientFactoryModule;
import com.eldevia.mobile.common.di.OkHttpClientFactoryModule_ProvideClientFactoryFactory;
import com.eldevia.mobile.common.di.OkHttpClientFactoryModule_ProvideDefaultHttpClientFactory;
import com.eldevia.mobile.common.di.PresentationHelperModule;
import com.eldevia.mobile.common.di.PresentationHelperModule_ProvidesDateFormatterFactory;
import com.eldevia.mobile.common.di.SdkAdModule;
import com.eldevia.mobile.common.di.SdkAdModule_ProvideSdkAdPauseModuleFactory;
import com.eldevia.mobile.common.di.SdkAdModule_ProvideSdkAdStatusModuleFactory;
import com.eldevia.mobile.common.di.SdkContextModule;
import com.eldevia.mobile.common.di.SdkContextModule_ProvidesSdkFactory;
import com.eldevia.mobile.common.di.SdkHealthModule;
import com.eldevia.mobile.common.di.SdkHealthModule_ProvideSdkHealthServiceFactory;
import com.eldevia.mobile.common.di.StorageServiceModule;
import com.eldevia.mobile.common.di.StorageServiceModule_ProvideAnalyticsStorageFactory;
import com.eldevia.mobile.common.di.StorageServiceModule_ProvideStorageFactory;
import com.eldevia.mobile.common.di.TuneLoggingModule;
import com.eldevia.mobile.common.di.TuneLoggingModule_ProvideTuneLoggingServiceFactory;
import com.eldevia.mobile.common.di.TuneLoggingModule_ProvideTuneWrapperFactory;
import com.eldevia.mobile.common.di.UserIdModule;
import com.eldevia.mobile.common.di.UserIdModule_ProvideUserIdServiceFactory;
import com.eldevia.mobile.common.presentation.DateFormatter;
import com.eldevia.mobile.di.AppContextModule;
import com.eldevia.mobile.di.AppContextModule_ProvidesContextFactory;
import com.eldevia.mobile.diagnostics.business.DiagnosticsUseCase;
import com.eldevia.mobile.diagnostics.business.DiagnosticsUseCase_MembersInjector;
import com.eldevia.mobile.diagnostics.business.IDiagnosticsMode;
import com.eldevia.mobile.diagnostics.di.BoostDiagnosticsModule;
import com.eldevia.mobile.diagnostics.di.BoostDiagnosticsModule_ProvideDiagnosticsModeFactory;
import com.eldevia.mobile.onboarding.business.FacebookUseCase;
import com.eldevia.mobile.onboarding.business.FacebookUseCase_MembersInjector;
import com.eldevia.mobile.onboarding.business.InterestsUseCase;
import com.eldevia.mobile.onboarding.business.InterestsUseCase_MembersInjector;
import com.eldevia.mobile.onboarding.business.RegistrationUseCase;
import com.eldevia.mobile.onboarding.business.RegistrationUseCase_MembersInjector;
import com.eldevia.mobile.onboarding.business.SignupUseCase;
import com.eldevia.mobile.onboarding.business.SignupUseCase_MembersInjector;
import com.eldevia.mobile.onboarding.data.Activation;
import com.eldevia.mobile.onboarding.data.IUserApiService;
import com.eldevia.mobile.onboarding.data.Registration;
import com.eldevia.mobile.onboarding.data.RegistrationApi;
import com.eldevia.mobile.onboarding.data.RegistrationDataLayer;
import com.eldevia.mobile.onboarding.data.TenantRegistrationAdapter;
import com.eldevia.mobile.registered.business.AdPauseUseCase;
import com.eldevia.mobile.registered.business.AdPauseUseCase_MembersInjector;
import com.eldevia.mobile.registered.business.AppConfigUseCase;
import com.eldevia.mobile.registered.business.OffersWallUseCase;
import com.eldevia.mobile.registered.business.OffersWallUseCase_MembersInjector;
import com.eldevia.mobile.registered.business.ProfileEditUseCase;
import com.eldevia.mobile.registered.business.ProfileEditUseCase_MembersInjector;
import com.eldevia.mobile.registered.business.ProfileUseCase;
import com.eldevia.mobile.registered.business.ProfileUseCase_MembersInjector;
import com.eldevia.mobile.registered.business.ProgressUseCase;
import com.eldevia.mobile.registered.business.ProgressUseCase_MembersInjector;
import com.eldevia.mobile.registered.business.StatusUseCase;
import com.eldevia.mobile.registered.business.StatusUseCase_MembersInjector;
import com.eldevia.mobile.registered.business.SupportContactViewModel;
import com.eldevia.mobile.registered.business.SupportLinkViewModel;
import com.eldevia.mobile.registered.business.UpdateUserApiUseCase;
import com.eldevia.mobile.registered.business.UpdateUserApiUseCase_MembersInjector;
import com.eldevia.mobile.registered.data.ProgressApi;
import com.eldevia.mobile.registered.di.BoostSupportModule;
import com.eldevia.mobile.registered.di.BoostSupportModule_ProvideSupportContactsFactory;
import com.eldevia.mobile.registered.di.BoostSupportModule_ProvideSupportLinksFactory;
import com.eldevia.mobile.registered.di.RewardVideoUseCase;
import com.eldevia.mobile.registered.presentation.CreditSummaryWebViewFragment;
import com.eldevia.mobile.registered.presentation.CreditSummaryWebViewFragment_MembersInjector;
import com.eldevia.mobile.registered.presentation.ExternalDeepLinkWebViewFragment;
import com.eldevia.mobile.registered.presentation.ExternalDeepLinkWebViewFragment_MembersInjector;
import com.eldevia.mobile.registered.presentation.SupportFragment;
import com.eldevia.mobile.registered.presentation.SupportFragment_MembersInjector;
import com.eldevia.mobile.registered.presentation.TutorialFragment;
import com.eldevia.mobile.registered.presentation.TutorialFragment_MembersInjector;
import com.eldevia.mobile.registered.presentation.leaderboard.LeaderboardWebViewFragment;
import com.eldevia.mobile.registered.presentation.leaderboard.LeaderboardWebViewFragment_MembersInjector;
import com.eldevia.mobile.sdk.EldeviaSdk;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * One instance owns one set of cached objects. Two components built from the same Builder share
 * its module objects but keep separate DoubleCheck caches.
 */
public final class DaggerBoostRegistrationDataLayerComponent implements BoostRegistrationDataLayerComponent {
  /**
   * Root of the graph: the cached application Context from AppContextModule. Most providers and
   * injectors below take it as an input.
   */
  private Provider<Context> providesContextProvider;

  /**
   * Cached Storage built from the Context. This single instance reaches the registration, ad,
   * profile, tune-logging, support-fragment and migration bindings.
   */
  private Provider<Storage> provideStorageProvider;

  /**
   * Cached client factory. ProgressApi and DiagnosticsUseCase take it directly, and the default
   * client is derived from it.
   */
  private Provider<OkHttpClientFactory> provideClientFactoryProvider;

  /**
   * Default client built from the client factory. RegistrationApi and IUserApiService both use it.
   */
  private Provider<OkHttpClient> provideDefaultHttpClientProvider;

  /**
   * Shared by the tenant registration and SMS verification services, so both use one cached
   * RegistrationApi.
   */
  private Provider<RegistrationApi> provideRegistrationApiProvider;

  private Provider<Registration> provideTenantRegisterApiServiceProvider;

  private Provider<Activation> provideSmsVerifyApiServiceProvider;

  private Provider<ProgressApi> provideProgressApiServiceProvider;

  private Provider<EldeviaSdk> providesSdkProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() goes back to its factory instead of returning a
   * remembered object. AdSetupService and SdkAdTargetProfileService both read from it.
   */
  private Provider<AdTargetProfileGenerator> adTargetProfileGeneratorProvider;

  private Provider<AdSetupService> provideAdSetupModuleProvider;

  private Provider<TenantRegistrationAdapter> provideBoostRegistrationAdapterProvider;

  /**
   * The central onboarding binding. The signup, interests, status, registration, progress and
   * default-flow injectors all read this one cached provider.
   */
  private Provider<RegistrationDataLayer> provideRegistrationDataLayerProvider;

  /**
   * Injector fields hold only provider references. Work happens when the matching injectInto is
   * called.
   */
  private MembersInjector<SignupUseCase> signupUseCaseMembersInjector;

  /**
   * Uncached ProfileEditUseCase supplied to InterestsUseCase. Each injection asks UseCaseModule's
   * factory again.
   */
  private Provider<ProfileEditUseCase> provideEditProfileUseCaseProvider;

  private MembersInjector<InterestsUseCase> interestsUseCaseMembersInjector;

  private MembersInjector<StatusUseCase> statusUseCaseMembersInjector;

  private MembersInjector<RegistrationUseCase> registrationUseCaseMembersInjector;

  private Provider<DateFormatter> providesDateFormatterProvider;

  private Provider<KinesisRecorderService> provideKinesisRecorderServiceProvider;

  private Provider<AnalyticsStorage> provideAnalyticsStorageProvider;

  private Provider<KinesisService> provideKinesisServiceProvider;

  /**
   * Cached Analytics, at the end of the Kinesis chain. ProgressUseCase, DeviceService and
   * SupportFragment consume it.
   */
  private Provider<Analytics> provideAnalyticsProvider;

  private MembersInjector<ProgressUseCase> progressUseCaseMembersInjector;

  private Provider<DeviceApi> provideDeviceApiProvider;

  private Provider<DeviceService> provideDeviceServiceProvider;

  private MembersInjector<OffersWallUseCase> offersWallUseCaseMembersInjector;

  private Provider<IDiagnosticsMode> provideDiagnosticsModeProvider;

  private Provider<SdkHealthService> provideSdkHealthServiceProvider;

  private MembersInjector<DiagnosticsUseCase> diagnosticsUseCaseMembersInjector;

  private Provider<IUserIdService> provideUserIdServiceProvider;

  private MembersInjector<UserIdUseCase> userIdUseCaseMembersInjector;

  /**
   * Cached defaults that feed the Firebase remote config provider.
   */
  private Provider<DefaultRemoteConfig> provideDefaultRemoteConfigProvider;

  private Provider<EldeviaFirebaseRemoteConfig> provideEldeviaFirebaseRemoteConfigProvider;

  /**
   * Cached UpdateUserApiUseCase from UseCaseModule. Its only consumer here is AppConfigUseCase.
   */
  private Provider<UpdateUserApiUseCase> provideUpdateUserApiUseCaseProvider;

  private Provider<AppConfigUseCase> provideAppConfigUseCaseProvider;

  private MembersInjector<DefaultFlow> defaultFlowMembersInjector;

  private Provider<TuneWrapper> provideTuneWrapperProvider;

  private Provider<TuneLoggingService> provideTuneLoggingServiceProvider;

  private MembersInjector<TuneLoggingUseCase> tuneLoggingUseCaseMembersInjector;

  /**
   * Uncached StatusUseCase. It is given to four fragment injectors: leaderboard, tutorial,
   * external deep link and credit summary.
   */
  private Provider<StatusUseCase> provideStatusUseCaseProvider;

  private MembersInjector<LeaderboardWebViewFragment> leaderboardWebViewFragmentMembersInjector;

  private Provider<SdkAdPauseService> provideSdkAdPauseModuleProvider;

  private MembersInjector<AdPauseUseCase> adPauseUseCaseMembersInjector;

  /**
   * Cached ad target profile service. It is shared by the accessor sdkAdTargetProfileService() and
   * by the profile and profile-edit injectors.
   */
  private Provider<SdkAdTargetProfileService> provideSdkAdStatusModuleProvider;

  private MembersInjector<ProfileEditUseCase> profileEditUseCaseMembersInjector;

  private Provider<FeatureToggle> provideFeatureToggleProvider;

  private MembersInjector<ProfileUseCase> profileUseCaseMembersInjector;

  private MembersInjector<FacebookUseCase> facebookUseCaseMembersInjector;

  private MembersInjector<ApptentiveUseCase> apptentiveUseCaseMembersInjector;

  /**
   * Cached support link list supplied by BoostSupportModule for SupportFragment.
   */
  private Provider<List<SupportLinkViewModel>> provideSupportLinksProvider;

  private Provider<List<SupportContactViewModel>> provideSupportContactsProvider;

  private MembersInjector<SupportFragment> supportFragmentMembersInjector;

  private MembersInjector<TutorialFragment> tutorialFragmentMembersInjector;

  private MembersInjector<ExternalDeepLinkWebViewFragment>
      externalDeepLinkWebViewFragmentMembersInjector;

  private MembersInjector<CreditSummaryWebViewFragment> creditSummaryWebViewFragmentMembersInjector;

  private MembersInjector<UpdateUserApiUseCase> updateUserApiUseCaseMembersInjector;

  /**
   * Cached wrapper shared by MigrationService and DataMigrationUseCase, so both see the same
   * object.
   */
  private Provider<SecurePreferencesWrapper> provideSecurePreferencesWrapperProvider;

  private Provider<TenantMigrationService> providesDefaultMigrationServiceProvider;

  private Provider<IUserApiService> provideUserApiServiceProvider;

  /**
   * Cached MigrationService, with the widest dependency list in the component.
   */
  private Provider<MigrationService> provideMigrationServiceProvider;

  private MembersInjector<DataMigrationUseCase> dataMigrationUseCaseMembersInjector;

  /**
   * Private, so instances come only through Builder.build(). By the time initialize reads the
   * modules, build() has already filled or rejected every null one.
   */
  private DaggerBoostRegistrationDataLayerComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a new Builder with every module unset.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments run in dependency order. Each factory receives the Provider fields as they stand
   * at that moment, so moving a line above the provider it reads would hand the factory null.
   * Nothing is constructed here. Objects come into being on the first get() made by an injector or
   * by sdkAdTargetProfileService().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck caches the first result using double-checked locking. Later get() calls on any
    // thread return that same object.
    this.providesContextProvider =
        DoubleCheck.provider(AppContextModule_ProvidesContextFactory.create(builder.appContextModule));

    // Storage needs the Context provider assigned just above.
    this.provideStorageProvider =
        DoubleCheck.provider(
            StorageServiceModule_ProvideStorageFactory.create(
                builder.storageServiceModule, providesContextProvider));

    // The factory is cached, so every client derived from it comes from one factory instance.
    this.provideClientFactoryProvider =
        DoubleCheck.provider(
            OkHttpClientFactoryModule_ProvideClientFactoryFactory.create(
                builder.okHttpClientFactoryModule, providesContextProvider));

    // Reads provideClientFactoryProvider, so it must stay after that assignment.
    this.provideDefaultHttpClientProvider =
        DoubleCheck.provider(
            OkHttpClientFactoryModule_ProvideDefaultHttpClientFactory.create(
                builder.okHttpClientFactoryModule, provideClientFactoryProvider));

    // RegistrationApi is built on the default HTTP client, not on the factory.
    this.provideRegistrationApiProvider =
        DoubleCheck.provider(
            ApiModule_ProvideRegistrationApiFactory.create(
                builder.apiModule, provideDefaultHttpClientProvider));

    // Both this service and the SMS one below take the same cached RegistrationApi plus the
    // Context.
    this.provideTenantRegisterApiServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideTenantRegisterApiServiceFactory.create(
                builder.apiModule, provideRegistrationApiProvider, providesContextProvider));

    this.provideSmsVerifyApiServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideSmsVerifyApiServiceFactory.create(
                builder.apiModule, provideRegistrationApiProvider, providesContextProvider));

    // Unlike the registration services, the progress API takes the Context and the client factory
    // rather than RegistrationApi.
    this.provideProgressApiServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideProgressApiServiceFactory.create(
                builder.apiModule, providesContextProvider, provideClientFactoryProvider));

    // The SDK comes only from sdkContextModule, with no providers as input, so it can be assigned
    // at any point before its first consumer.
    this.providesSdkProvider =
        DoubleCheck.provider(SdkContextModule_ProvidesSdkFactory.create(builder.sdkContextModule));

    // Left uncached, with Storage as its only input. Nothing here makes the ad-setup and ad-status
    // bindings share one generator object.
    this.adTargetProfileGeneratorProvider =
        AdTargetProfileGenerator_Factory.create(provideStorageProvider);

    // Needs four providers: Context, Storage, the SDK and the ad target profile generator. All
    // four must be assigned above it.
    this.provideAdSetupModuleProvider =
        DoubleCheck.provider(
            AdSetupModule_ProvideAdSetupModuleFactory.create(
                builder.adSetupModule,
                providesContextProvider,
                provideStorageProvider,
                providesSdkProvider,
                adTargetProfileGeneratorProvider));

    // Takes only its module, so it depends on nothing else in the graph.
    this.provideBoostRegistrationAdapterProvider =
        DoubleCheck.provider(
            BoostRegistrationAdapterModule_ProvideBoostRegistrationAdapterFactory.create(
                builder.boostRegistrationAdapterModule));

    // Last step of the registration chain. It consumes seven providers: Context, Storage, the two
    // registration services, the progress API, ad setup and the adapter. It must stay after all of
    // them.
    this.provideRegistrationDataLayerProvider =
        DoubleCheck.provider(
            RegistrationDataLayerModule_ProvideRegistrationDataLayerFactory.create(
                builder.registrationDataLayerModule,
                providesContextProvider,
                provideStorageProvider,
                provideTenantRegisterApiServiceProvider,
                provideSmsVerifyApiServiceProvider,
                provideProgressApiServiceProvider,
                provideAdSetupModuleProvider,
                provideBoostRegistrationAdapterProvider));

    // Injectors are not cached. They keep the provider references, so the providers are read only
    // when injectInto runs.
    this.signupUseCaseMembersInjector =
        SignupUseCase_MembersInjector.create(provideRegistrationDataLayerProvider);

    this.provideEditProfileUseCaseProvider =
        UseCaseModule_ProvideEditProfileUseCaseFactory.create(builder.useCaseModule);

    // The data layer is cached, but the edit-profile provider is not. Two injected
    // InterestsUseCase objects can receive different ProfileEditUseCase objects but share one data
    // layer.
    this.interestsUseCaseMembersInjector =
        InterestsUseCase_MembersInjector.create(
            provideRegistrationDataLayerProvider, provideEditProfileUseCaseProvider);

    this.statusUseCaseMembersInjector =
        StatusUseCase_MembersInjector.create(provideRegistrationDataLayerProvider);

    // RegistrationUseCase receives the shared data layer and the shared Storage.
    this.registrationUseCaseMembersInjector =
        RegistrationUseCase_MembersInjector.create(
            provideRegistrationDataLayerProvider, provideStorageProvider);

    // Cached DateFormatter. It is reused by the progress and profile injectors.
    this.providesDateFormatterProvider =
        DoubleCheck.provider(
            PresentationHelperModule_ProvidesDateFormatterFactory.create(
                builder.presentationHelperModule));

    // The Kinesis recorder depends only on the Context.
    this.provideKinesisRecorderServiceProvider =
        DoubleCheck.provider(
            AppKinesisModule_ProvideKinesisRecorderServiceFactory.create(
                builder.appKinesisModule, providesContextProvider));

    // AnalyticsStorage is a separate cached binding from Storage, though both come from
    // StorageServiceModule.
    this.provideAnalyticsStorageProvider =
        DoubleCheck.provider(
            StorageServiceModule_ProvideAnalyticsStorageFactory.create(
                builder.storageServiceModule, providesContextProvider));

    // The Kinesis service combines the recorder and AnalyticsStorage, so both must be assigned
    // first.
    this.provideKinesisServiceProvider =
        DoubleCheck.provider(
            AppKinesisModule_ProvideKinesisServiceFactory.create(
                builder.appKinesisModule,
                providesContextProvider,
                provideKinesisRecorderServiceProvider,
                provideAnalyticsStorageProvider));

    // Analytics takes only the Kinesis service. Everything that needs Analytics must come after
    // this line.
    this.provideAnalyticsProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvideAnalyticsFactory.create(
                builder.analyticsModule, provideKinesisServiceProvider));

    // ProgressUseCase draws on four cached providers: the data layer, Context, DateFormatter and
    // Analytics.
    this.progressUseCaseMembersInjector =
        ProgressUseCase_MembersInjector.create(
            provideRegistrationDataLayerProvider,
            providesContextProvider,
            providesDateFormatterProvider,
            provideAnalyticsProvider);

    // DeviceApi is built from the Context alone.
    this.provideDeviceApiProvider =
        DoubleCheck.provider(
            DeviceApiModule_ProvideDeviceApiFactory.create(
                builder.deviceApiModule, providesContextProvider));

    // DeviceService needs the cached Analytics, so this block must follow the analytics chain.
    this.provideDeviceServiceProvider =
        DoubleCheck.provider(
            DeviceApiModule_ProvideDeviceServiceFactory.create(
                builder.deviceApiModule,
                provideDeviceApiProvider,
                provideAnalyticsProvider));

    // OffersWallUseCase receives DeviceService, Storage and Context.
    this.offersWallUseCaseMembersInjector =
        OffersWallUseCase_MembersInjector.create(
            provideDeviceServiceProvider, provideStorageProvider, providesContextProvider);

    // Cached diagnostics mode. It is shared by DiagnosticsUseCase and SupportFragment.
    this.provideDiagnosticsModeProvider =
        DoubleCheck.provider(
            BoostDiagnosticsModule_ProvideDiagnosticsModeFactory.create(
                builder.boostDiagnosticsModule));

    // SDK health needs the Context and the SDK, so it follows providesSdkProvider.
    this.provideSdkHealthServiceProvider =
        DoubleCheck.provider(
            SdkHealthModule_ProvideSdkHealthServiceFactory.create(
                builder.sdkHealthModule, providesContextProvider, providesSdkProvider));

    // DiagnosticsUseCase receives the client factory itself rather than the default client,
    // alongside AnalyticsStorage.
    this.diagnosticsUseCaseMembersInjector =
        DiagnosticsUseCase_MembersInjector.create(
            provideDiagnosticsModeProvider,
            provideSdkHealthServiceProvider,
            provideClientFactoryProvider,
            provideAnalyticsStorageProvider);

    // User ID service built from SDK health and AnalyticsStorage. MigrationService also uses it
    // later.
    this.provideUserIdServiceProvider =
        DoubleCheck.provider(
            UserIdModule_ProvideUserIdServiceFactory.create(
                builder.userIdModule,
                provideSdkHealthServiceProvider,
                provideAnalyticsStorageProvider));

    // UserIdUseCase gets the same cached user ID service and AnalyticsStorage.
    this.userIdUseCaseMembersInjector =
        UserIdUseCase_MembersInjector.create(
            provideUserIdServiceProvider, provideAnalyticsStorageProvider);

    this.provideDefaultRemoteConfigProvider =
        DoubleCheck.provider(
            BoostDefaultRemoteConfigModule_ProvideDefaultRemoteConfigFactory.create(
                builder.boostDefaultRemoteConfigModule));

    // Remote config combines Context, SDK and the cached defaults. DefaultFlow, AppConfigUseCase
    // and ApptentiveUseCase all share it.
    this.provideEldeviaFirebaseRemoteConfigProvider =
        DoubleCheck.provider(
            UseCaseModule_ProvideEldeviaFirebaseRemoteConfigFactory.create(
                builder.useCaseModule,
                providesContextProvider,
                providesSdkProvider,
                provideDefaultRemoteConfigProvider));

    this.provideUpdateUserApiUseCaseProvider =
        DoubleCheck.provider(
            UseCaseModule_ProvideUpdateUserApiUseCaseFactory.create(builder.useCaseModule));

    // AppConfigUseCase needs Storage, the cached UpdateUserApiUseCase, remote config and Context.
    // Each must be assigned above.
    this.provideAppConfigUseCaseProvider =
        DoubleCheck.provider(
            UseCaseModule_ProvideAppConfigUseCaseFactory.create(
                builder.useCaseModule,
                provideStorageProvider,
                provideUpdateUserApiUseCaseProvider,
                provideEldeviaFirebaseRemoteConfigProvider,
                providesContextProvider));

    // DefaultFlow joins the registration data layer with remote config and AppConfigUseCase, so it
    // follows both chains.
    this.defaultFlowMembersInjector =
        DefaultFlow_MembersInjector.create(
            provideRegistrationDataLayerProvider,
            providesContextProvider,
            provideEldeviaFirebaseRemoteConfigProvider,
            provideAppConfigUseCaseProvider);

    // Cached wrapper. It is passed, together with Context and Storage, into the tune logging
    // service.
    this.provideTuneWrapperProvider =
        DoubleCheck.provider(
            TuneLoggingModule_ProvideTuneWrapperFactory.create(builder.tuneLoggingModule));

    this.provideTuneLoggingServiceProvider =
        DoubleCheck.provider(
            TuneLoggingModule_ProvideTuneLoggingServiceFactory.create(
                builder.tuneLoggingModule,
                providesContextProvider,
                provideStorageProvider,
                provideTuneWrapperProvider));

    // TuneLoggingUseCase receives the logging service and AnalyticsStorage.
    this.tuneLoggingUseCaseMembersInjector =
        TuneLoggingUseCase_MembersInjector.create(
            provideTuneLoggingServiceProvider, provideAnalyticsStorageProvider);

    this.provideStatusUseCaseProvider =
        UseCaseModule_ProvideStatusUseCaseFactory.create(builder.useCaseModule);

    // Each leaderboard fragment injection asks the uncached StatusUseCase provider again, while
    // Storage stays shared.
    this.leaderboardWebViewFragmentMembersInjector =
        LeaderboardWebViewFragment_MembersInjector.create(
            provideStatusUseCaseProvider, provideStorageProvider);

    // Ad pause service built from Context and SDK.
    this.provideSdkAdPauseModuleProvider =
        DoubleCheck.provider(
            SdkAdModule_ProvideSdkAdPauseModuleFactory.create(
                builder.sdkAdModule, providesContextProvider, providesSdkProvider));

    this.adPauseUseCaseMembersInjector =
        AdPauseUseCase_MembersInjector.create(provideSdkAdPauseModuleProvider);

    // Reads the uncached generator. Because this provider is wrapped in DoubleCheck, the generator
    // is requested only when this service is first created.
    this.provideSdkAdStatusModuleProvider =
        DoubleCheck.provider(
            SdkAdModule_ProvideSdkAdStatusModuleFactory.create(
                builder.sdkAdModule,
                providesContextProvider,
                providesSdkProvider,
                adTargetProfileGeneratorProvider));

    // ProfileEditUseCase receives the same cached ad-status service returned by
    // sdkAdTargetProfileService().
    this.profileEditUseCaseMembersInjector =
        ProfileEditUseCase_MembersInjector.create(
            provideSdkAdStatusModuleProvider, provideStorageProvider);

    this.provideFeatureToggleProvider =
        DoubleCheck.provider(
            FeatureToggleModule_ProvideFeatureToggleFactory.create(builder.featureToggleModule));

    // ProfileUseCase draws on five providers, including the cached FeatureToggle and
    // DateFormatter.
    this.profileUseCaseMembersInjector =
        ProfileUseCase_MembersInjector.create(
            providesContextProvider,
            provideSdkAdStatusModuleProvider,
            provideStorageProvider,
            provideFeatureToggleProvider,
            providesDateFormatterProvider);

    // FacebookUseCase depends only on Storage.
    this.facebookUseCaseMembersInjector =
        FacebookUseCase_MembersInjector.create(provideStorageProvider);

    // ApptentiveUseCase reads Storage, AnalyticsStorage and the shared remote config.
    this.apptentiveUseCaseMembersInjector =
        ApptentiveUseCase_MembersInjector.create(
            provideStorageProvider,
            provideAnalyticsStorageProvider,
            provideEldeviaFirebaseRemoteConfigProvider);

    this.provideSupportLinksProvider =
        DoubleCheck.provider(BoostSupportModule_ProvideSupportLinksFactory.create(builder.boostSupportModule));

    this.provideSupportContactsProvider =
        DoubleCheck.provider(BoostSupportModule_ProvideSupportContactsFactory.create(builder.boostSupportModule));

    // SupportFragment combines the support links and contacts with the diagnostics mode and
    // Analytics.
    this.supportFragmentMembersInjector =
        SupportFragment_MembersInjector.create(
            provideSupportLinksProvider,
            provideSupportContactsProvider,
            provideDiagnosticsModeProvider,
            provideAnalyticsProvider);

    this.tutorialFragmentMembersInjector =
        TutorialFragment_MembersInjector.create(provideStatusUseCaseProvider);

    // The deep-link and credit-summary fragments are wired the same way as the leaderboard:
    // uncached StatusUseCase plus shared Storage.
    this.externalDeepLinkWebViewFragmentMembersInjector =
        ExternalDeepLinkWebViewFragment_MembersInjector.create(
            provideStatusUseCaseProvider, provideStorageProvider);

    this.creditSummaryWebViewFragmentMembersInjector =
        CreditSummaryWebViewFragment_MembersInjector.create(
            provideStatusUseCaseProvider, provideStorageProvider);

    // Needs DeviceService, which was assigned earlier, so this line must stay after it.
    this.updateUserApiUseCaseMembersInjector =
        UpdateUserApiUseCase_MembersInjector.create(
            provideStorageProvider, providesContextProvider, provideDeviceServiceProvider);

    this.provideSecurePreferencesWrapperProvider =
        DoubleCheck.provider(
            MigrationModule_ProvideSecurePreferencesWrapperFactory.create(
                builder.migrationModule, providesContextProvider));

    this.providesDefaultMigrationServiceProvider =
        DoubleCheck.provider(
            DefaultMigrationModule_ProvidesDefaultMigrationServiceFactory.create(
                builder.defaultMigrationModule));

    // Shares the default HTTP client with RegistrationApi.
    this.provideUserApiServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideUserApiServiceFactory.create(
                builder.apiModule, providesContextProvider, provideDefaultHttpClientProvider));

    // Comes last among providers because it consumes eight earlier ones: secure preferences,
    // Storage, ad setup, default migration, user API, device, Context and user ID services.
    this.provideMigrationServiceProvider =
        DoubleCheck.provider(
            MigrationModule_ProvideMigrationServiceFactory.create(
                builder.migrationModule,
                provideSecurePreferencesWrapperProvider,
                provideStorageProvider,
                provideAdSetupModuleProvider,
                providesDefaultMigrationServiceProvider,
                provideUserApiServiceProvider,
                provideDeviceServiceProvider,
                providesContextProvider,
                provideUserIdServiceProvider));

    // DataMigrationUseCase gets the MigrationService and the same SecurePreferencesWrapper that
    // service was built with.
    this.dataMigrationUseCaseMembersInjector =
        DataMigrationUseCase_MembersInjector.create(
            provideMigrationServiceProvider, provideSecurePreferencesWrapperProvider);
  }

  @Override
  public void injectInto(SignupUseCase suc) {
    // Injecting the same object twice reads the providers again. For the cached data layer, the
    // second pass gives the same instance.
    signupUseCaseMembersInjector.injectMembers(suc);
  }

  @Override
  public void injectInto(InterestsUseCase iuc) {
    // Sets both the data layer and a freshly requested ProfileEditUseCase on the given object.
    interestsUseCaseMembersInjector.injectMembers(iuc);
  }

  @Override
  public void injectInto(StatusUseCase suc) {
    statusUseCaseMembersInjector.injectMembers(suc);
  }

  @Override
  public void injectInto(RegistrationUseCase ruc) {
    registrationUseCaseMembersInjector.injectMembers(ruc);
  }

  @Override
  public SdkAdTargetProfileService sdkAdTargetProfileService() {
    // Returns the component-wide cached instance. Repeated calls give the object that the profile
    // injectors also receive.
    return provideSdkAdStatusModuleProvider.get();
  }

  @Override
  public void injectInto(ProgressUseCase puc) {
    // Triggers creation of the data layer, DateFormatter and Analytics on first use if nothing has
    // requested them yet.
    progressUseCaseMembersInjector.injectMembers(puc);
  }

  @Override
  public void injectInto(OffersWallUseCase owuc) {
    offersWallUseCaseMembersInjector.injectMembers(owuc);
  }

  @Override
  public void injectInto(RewardVideoUseCase rvuc) {
    // Uses Dagger's no-op injector, so the passed object is left as it is. No members are wired
    // for this type here.
    MembersInjectors.<RewardVideoUseCase>noOp().injectMembers(rvuc);
  }

  @Override
  public void injectInto(TimeCheckerUseCase tcuc) {
    // No-op, like RewardVideoUseCase: the argument is not modified.
    MembersInjectors.<TimeCheckerUseCase>noOp().injectMembers(tcuc);
  }

  @Override
  public void injectInto(RegistrationDataLayer layer) {
    // No-op for an object passed in. The data layer that this component provides is created
    // through its module, not through this method.
    MembersInjectors.<RegistrationDataLayer>noOp().injectMembers(layer);
  }

  @Override
  public void injectInto(DiagnosticsUseCase duc) {
    // On first use this creates SDK health, which in turn creates the SDK and Context singletons.
    diagnosticsUseCaseMembersInjector.injectMembers(duc);
  }

  @Override
  public void injectInto(Analytics analytics) {
    // No-op injector. The cached Analytics the component hands out is built by AnalyticsModule
    // instead.
    MembersInjectors.<Analytics>noOp().injectMembers(analytics);
  }

  @Override
  public void injectInto(UserIdUseCase uiuc) {
    userIdUseCaseMembersInjector.injectMembers(uiuc);
  }

  @Override
  public void injectInto(DefaultFlow flow) {
    // Calling this can create most of the registration and remote-config chains at once, since
    // DefaultFlow depends on both.
    defaultFlowMembersInjector.injectMembers(flow);
  }

  @Override
  public void injectInto(TuneLoggingUseCase tluc) {
    tuneLoggingUseCaseMembersInjector.injectMembers(tluc);
  }

  @Override
  public void injectInto(LeaderboardWebViewFragment fragment) {
    // Reads the uncached StatusUseCase, so each fragment instance gets its own request to the
    // factory.
    leaderboardWebViewFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void injectInto(AdPauseUseCase apuc) {
    adPauseUseCaseMembersInjector.injectMembers(apuc);
  }

  @Override
  public void injectInto(ProfileEditUseCase peuc) {
    profileEditUseCaseMembersInjector.injectMembers(peuc);
  }

  @Override
  public void injectInto(ProfileUseCase puc) {
    // Receives the same SdkAdTargetProfileService, FeatureToggle and DateFormatter singletons as
    // other consumers.
    profileUseCaseMembersInjector.injectMembers(puc);
  }

  @Override
  public void injectInto(FacebookUseCase fuc) {
    facebookUseCaseMembersInjector.injectMembers(fuc);
  }

  @Override
  public void injectInto(ApptentiveUseCase auc) {
    apptentiveUseCaseMembersInjector.injectMembers(auc);
  }

  @Override
  public void injectInto(SupportFragment fragment) {
    // Support lists are cached, so every injected SupportFragment sees the same list objects.
    supportFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void injectInto(TutorialFragment fragment) {
    tutorialFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void injectInto(ExternalDeepLinkWebViewFragment fragment) {
    externalDeepLinkWebViewFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void injectInto(CreditSummaryWebViewFragment fragment) {
    creditSummaryWebViewFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void injectInto(UpdateUserApiUseCase uuauc) {
    updateUserApiUseCaseMembersInjector.injectMembers(uuauc);
  }

  @Override
  public void injectInto(DataMigrationUseCase dmuc) {
    // On first use this triggers creation of MigrationService and its eight dependencies.
    dataMigrationUseCaseMembersInjector.injectMembers(dmuc);
  }

  @Override
  public void injectInto(DeviceService service) {
    // No-op injector: the given DeviceService is not changed.
    MembersInjectors.<DeviceService>noOp().injectMembers(service);
  }

  /**
   * Collects module instances. Each setter rejects null and returns this for chaining, and a later
   * call for the same module replaces the earlier one.
   */
  public static final class Builder {
    /**
     * Required: build() throws if this module was never set.
     */
    private AppContextModule appContextModule;

    /**
     * Optional: build() creates a default StorageServiceModule when none was given.
     */
    private StorageServiceModule storageServiceModule;

    /**
     * Required, like AppContextModule.
     */
    private OkHttpClientFactoryModule okHttpClientFactoryModule;

    /**
     * Required. Its type lives in this package, so it needs no import.
     */
    private ApiModule apiModule;

    /**
     * Required, because the SDK binding comes from it.
     */
    private SdkContextModule sdkContextModule;

    private AdSetupModule adSetupModule;

    private BoostRegistrationAdapterModule boostRegistrationAdapterModule;

    private RegistrationDataLayerModule registrationDataLayerModule;

    private UseCaseModule useCaseModule;

    private PresentationHelperModule presentationHelperModule;

    private AppKinesisModule appKinesisModule;

    private AnalyticsModule analyticsModule;

    /**
     * Required for DeviceApi and DeviceService.
     */
    private DeviceApiModule deviceApiModule;

    private BoostDiagnosticsModule boostDiagnosticsModule;

    private SdkHealthModule sdkHealthModule;

    private UserIdModule userIdModule;

    private BoostDefaultRemoteConfigModule boostDefaultRemoteConfigModule;

    /**
     * Required: build() has no default for it.
     */
    private TuneLoggingModule tuneLoggingModule;

    private SdkAdModule sdkAdModule;

    private FeatureToggleModule featureToggleModule;

    private BoostSupportModule boostSupportModule;

    private DefaultMigrationModule defaultMigrationModule;

    private MigrationModule migrationModule;

    /**
     * Private, so a Builder is obtained only through builder().
     */
    private Builder() {}

    /**
     * Checks modules in a fixed order, so the exception names the first missing required module in
     * that order. For example, if both apiModule and deviceApiModule are unset, the message names
     * ApiModule. Defaults are written back into this Builder, so building again reuses those same
     * module instances.
     */
    public BoostRegistrationDataLayerComponent build() {
      if (appContextModule == null) {
        // The message uses the fully qualified class name, e.g.
        // com.eldevia.mobile.di.AppContextModule must be set.
        throw new IllegalStateException(AppContextModule.class.getCanonicalName() + " must be set");
      }
      if (storageServiceModule == null) {
        // Defaults are created only when the field is still null, so a module passed to a setter
        // always wins.
        this.storageServiceModule = new StorageServiceModule();
      }
      if (okHttpClientFactoryModule == null) {
        throw new IllegalStateException(
            OkHttpClientFactoryModule.class.getCanonicalName() + " must be set");
      }
      if (apiModule == null) {
        throw new IllegalStateException(ApiModule.class.getCanonicalName() + " must be set");
      }
      if (sdkContextModule == null) {
        throw new IllegalStateException(SdkContextModule.class.getCanonicalName() + " must be set");
      }
      if (adSetupModule == null) {
        this.adSetupModule = new AdSetupModule();
      }
      if (boostRegistrationAdapterModule == null) {
        this.boostRegistrationAdapterModule = new BoostRegistrationAdapterModule();
      }
      if (registrationDataLayerModule == null) {
        this.registrationDataLayerModule = new RegistrationDataLayerModule();
      }
      if (useCaseModule == null) {
        this.useCaseModule = new UseCaseModule();
      }
      if (presentationHelperModule == null) {
        this.presentationHelperModule = new PresentationHelperModule();
      }
      if (appKinesisModule == null) {
        this.appKinesisModule = new AppKinesisModule();
      }
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      // This required check runs after several optional defaults have already been written into
      // the Builder. A failed build() still leaves those defaults set.
      if (deviceApiModule == null) {
        throw new IllegalStateException(DeviceApiModule.class.getCanonicalName() + " must be set");
      }
      if (boostDiagnosticsModule == null) {
        this.boostDiagnosticsModule = new BoostDiagnosticsModule();
      }
      if (sdkHealthModule == null) {
        this.sdkHealthModule = new SdkHealthModule();
      }
      if (userIdModule == null) {
        this.userIdModule = new UserIdModule();
      }
      if (boostDefaultRemoteConfigModule == null) {
        this.boostDefaultRemoteConfigModule = new BoostDefaultRemoteConfigModule();
      }
      if (tuneLoggingModule == null) {
        throw new IllegalStateException(
            TuneLoggingModule.class.getCanonicalName() + " must be set");
      }
      if (sdkAdModule == null) {
        this.sdkAdModule = new SdkAdModule();
      }
      if (featureToggleModule == null) {
        this.featureToggleModule = new FeatureToggleModule();
      }
      if (boostSupportModule == null) {
        this.boostSupportModule = new BoostSupportModule();
      }
      // MigrationModule is defaulted before DefaultMigrationModule, the reverse of their field
      // order. The order has no effect because neither default reads the other.
      if (migrationModule == null) {
        this.migrationModule = new MigrationModule();
      }
      if (defaultMigrationModule == null) {
        this.defaultMigrationModule = new DefaultMigrationModule();
      }
      // Passes the Builder itself, so initialize reads the module fields directly.
      return new DaggerBoostRegistrationDataLayerComponent(this);
    }

    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      // Preconditions.checkNotNull throws NullPointerException on null. An optional module
      // therefore cannot be reset to null to get the default back.
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    public Builder appContextModule(AppContextModule appContextModule) {
      // This is one of the six setters whose module has no default, so it must be called before
      // build().
      this.appContextModule = Preconditions.checkNotNull(appContextModule);
      return this;
    }

    public Builder appKinesisModule(AppKinesisModule appKinesisModule) {
      this.appKinesisModule = Preconditions.checkNotNull(appKinesisModule);
      return this;
    }

    public Builder adSetupModule(AdSetupModule adSetupModule) {
      this.adSetupModule = Preconditions.checkNotNull(adSetupModule);
      return this;
    }

    public Builder boostDefaultRemoteConfigModule(BoostDefaultRemoteConfigModule boostDefaultRemoteConfigModule) {
      this.boostDefaultRemoteConfigModule = Preconditions.checkNotNull(boostDefaultRemoteConfigModule);
      return this;
    }

    public Builder useCaseModule(UseCaseModule useCaseModule) {
      this.useCaseModule = Preconditions.checkNotNull(useCaseModule);
      return this;
    }

    public Builder okHttpClientFactoryModule(OkHttpClientFactoryModule okHttpClientFactoryModule) {
      this.okHttpClientFactoryModule = Preconditions.checkNotNull(okHttpClientFactoryModule);
      return this;
    }

    public Builder registrationDataLayerModule(RegistrationDataLayerModule registrationDataLayerModule) {
      this.registrationDataLayerModule = Preconditions.checkNotNull(registrationDataLayerModule);
      return this;
    }

    public Builder migrationModule(MigrationModule migrationModule) {
      this.migrationModule = Preconditions.checkNotNull(migrationModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder externalApiModule(ExternalApiModule externalApiModule) {
      // The argument is null-checked but not stored. Null still throws, while a non-null value
      // changes nothing.
      Preconditions.checkNotNull(externalApiModule);
      return this;
    }

    public Builder deviceApiModule(DeviceApiModule deviceApiModule) {
      this.deviceApiModule = Preconditions.checkNotNull(deviceApiModule);
      return this;
    }

    public Builder boostDiagnosticsModule(BoostDiagnosticsModule boostDiagnosticsModule) {
      this.boostDiagnosticsModule = Preconditions.checkNotNull(boostDiagnosticsModule);
      return this;
    }

    public Builder sdkHealthModule(SdkHealthModule sdkHealthModule) {
      this.sdkHealthModule = Preconditions.checkNotNull(sdkHealthModule);
      return this;
    }

    public Builder userIdModule(UserIdModule userIdModule) {
      this.userIdModule = Preconditions.checkNotNull(userIdModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder demandPartnerServiceApiModule(
        DemandPartnerServiceApiModule demandPartnerServiceApiModule) {
      // Same behavior as externalApiModule: only the null check has an effect.
      Preconditions.checkNotNull(demandPartnerServiceApiModule);
      return this;
    }

    public Builder sdkContextModule(SdkContextModule sdkContextModule) {
      this.sdkContextModule = Preconditions.checkNotNull(sdkContextModule);
      return this;
    }

    public Builder tuneLoggingModule(TuneLoggingModule tuneLoggingModule) {
      this.tuneLoggingModule = Preconditions.checkNotNull(tuneLoggingModule);
      return this;
    }

    public Builder sdkAdModule(SdkAdModule sdkAdModule) {
      this.sdkAdModule = Preconditions.checkNotNull(sdkAdModule);
      return this;
    }

    public Builder boostRegistrationAdapterModule(BoostRegistrationAdapterModule boostRegistrationAdapterModule) {
      this.boostRegistrationAdapterModule = Preconditions.checkNotNull(boostRegistrationAdapterModule);
      return this;
    }

    public Builder storageServiceModule(StorageServiceModule storageServiceModule) {
      this.storageServiceModule = Preconditions.checkNotNull(storageServiceModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      // Stores the module that the registration, progress and user API providers are created from.
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder featureToggleModule(FeatureToggleModule featureToggleModule) {
      this.featureToggleModule = Preconditions.checkNotNull(featureToggleModule);
      return this;
    }

    public Builder boostSupportModule(BoostSupportModule boostSupportModule) {
      this.boostSupportModule = Preconditions.checkNotNull(boostSupportModule);
      return this;
    }

    public Builder defaultMigrationModule(DefaultMigrationModule defaultMigrationModule) {
      this.defaultMigrationModule = Preconditions.checkNotNull(defaultMigrationModule);
      return this;
    }

    public Builder presentationHelperModule(PresentationHelperModule presentationHelperModule) {
      // Optional: without it, build() supplies a new PresentationHelperModule.
      this.presentationHelperModule = Preconditions.checkNotNull(presentationHelperModule);
      return this;
    }
  }
}
