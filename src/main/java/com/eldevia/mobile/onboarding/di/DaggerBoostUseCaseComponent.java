/*
 * Assembles the app's object graph with Dagger and injects it into activities, fragments,
 * broadcast receivers, an adapter, the application object and a wrapper object. A caller fills a
 * Builder with module instances. build() supplies defaults for most modules but rejects a missing
 * context, SDK, demand-partner or device module, then constructs the component, whose constructor
 * runs initialize() once. initialize() turns module factories into Provider fields in dependency
 * order and wraps most of them in DoubleCheck, so one instance per component is created on first
 * use and then reused. Each injectInto overload passes its target to a MembersInjector, which
 * draws values from those shared providers at that moment.
 */
package com.eldevia.mobile.onboarding.di;

import android.content.Context;

import com.peanutlabs.plsdk.PeanutLabsManager;
import com.eldevia.mobile.EldeviaApp;
import com.eldevia.mobile.EldeviaApp_MembersInjector;
import com.eldevia.mobile.api.ExternalApiModule;
import com.eldevia.mobile.api.demandpartnerservice.DemandPartnerServiceApi;
import com.eldevia.mobile.api.demandpartnerservice.DemandPartnerServiceApiModule;
import com.eldevia.mobile.api.demandpartnerservice.DemandPartnerServiceApiModule_ProvideDemandServiceApiFactory;
import com.eldevia.mobile.api.demandpartnerservice.DemandPartnerServiceApiModule_ProvideIDemandPartnerServiceFactory;
import com.eldevia.mobile.api.demandpartnerservice.DemandPartnerServiceApiModule_ProvidePeanutLabsManagerFactory;
import com.eldevia.mobile.api.device.DeviceApi;
import com.eldevia.mobile.api.device.DeviceApiModule;
import com.eldevia.mobile.api.device.DeviceApiModule_ProvideDeviceApiFactory;
import com.eldevia.mobile.api.device.DeviceApiModule_ProvideDeviceServiceFactory;
import com.eldevia.mobile.api.device.DeviceService;
import com.eldevia.mobile.api.device.IDemandPartnerService;
import com.eldevia.mobile.common.business.Analytics;
import com.eldevia.mobile.common.business.ApptentiveUseCase;
import com.eldevia.mobile.common.business.DataMigrationUseCase;
import com.eldevia.mobile.common.business.DefaultFlow;
import com.eldevia.mobile.common.business.DefaultRemoteConfig;
import com.eldevia.mobile.common.business.Flow;
import com.eldevia.mobile.common.business.KinesisRecorderService;
import com.eldevia.mobile.common.business.KinesisService;
import com.eldevia.mobile.common.business.TuneLoggingUseCase;
import com.eldevia.mobile.common.business.EldeviaFirebaseRemoteConfig;
import com.eldevia.mobile.common.business.UserIdUseCase;
import com.eldevia.mobile.common.data.AdTargetProfileGenerator;
import com.eldevia.mobile.common.data.AdTargetProfileGenerator_Factory;
import com.eldevia.mobile.common.data.AnalyticsStorage;
import com.eldevia.mobile.common.data.PeanutLabsStorage;
import com.eldevia.mobile.common.data.SdkAdTargetProfileService;
import com.eldevia.mobile.common.data.SdkAdTargetProfileService_Factory;
import com.eldevia.mobile.common.data.Storage;
import com.eldevia.mobile.common.data.TuneWrapper;
import com.eldevia.mobile.common.data.TuneWrapper_Factory;
import com.eldevia.mobile.common.data.TuneWrapper_MembersInjector;
import com.eldevia.mobile.common.di.AppKinesisModule;
import com.eldevia.mobile.common.di.AppKinesisModule_ProvideKinesisRecorderServiceFactory;
import com.eldevia.mobile.common.di.AppKinesisModule_ProvideKinesisServiceFactory;
import com.eldevia.mobile.common.di.BoostDefaultRemoteConfigModule;
import com.eldevia.mobile.common.di.BoostDefaultRemoteConfigModule_ProvideDefaultRemoteConfigFactory;
import com.eldevia.mobile.common.di.BoostFlowModule;
import com.eldevia.mobile.common.di.BoostFlowModule_ProvideBoostFlowFactory;
import com.eldevia.mobile.common.di.BoostFlowModule_ProvideDefaultFlowFactory;
import com.eldevia.mobile.common.di.BoostUseCaseModule;
import com.eldevia.mobile.common.di.PointsProgressLabelFormatterModule;
import com.eldevia.mobile.common.di.PointsProgressLabelFormatterModule_ProvideProgressLabelFormatterFactory;
import com.eldevia.mobile.common.di.PresentationHelperModule;
import com.eldevia.mobile.common.di.PresentationHelperModule_ProvidesDateFormatterFactory;
import com.eldevia.mobile.common.di.SdkContextModule;
import com.eldevia.mobile.common.di.SdkContextModule_ProvidesSdkFactory;
import com.eldevia.mobile.common.di.StorageServiceModule;
import com.eldevia.mobile.common.di.StorageServiceModule_ProvideAnalyticsStorageFactory;
import com.eldevia.mobile.common.di.StorageServiceModule_ProvidePeanutLabsStorageFactory;
import com.eldevia.mobile.common.di.StorageServiceModule_ProvideStorageFactory;
import com.eldevia.mobile.common.presentation.DateFormatter;
import com.eldevia.mobile.common.presentation.ProgressLabelFormatter;
import com.eldevia.mobile.di.AppContextModule;
import com.eldevia.mobile.di.AppContextModule_ProvidesContextFactory;
import com.eldevia.mobile.diagnostics.business.DiagnosticsUseCase;
import com.eldevia.mobile.diagnostics.presentation.DiagnosticActivity;
import com.eldevia.mobile.diagnostics.presentation.DiagnosticActivity_MembersInjector;
import com.eldevia.mobile.landing.presentation.LandingActivity;
import com.eldevia.mobile.landing.presentation.LandingActivity_MembersInjector;
import com.eldevia.mobile.notifications.PushNotificationBroadcastReceiver;
import com.eldevia.mobile.notifications.PushNotificationBroadcastReceiver_MembersInjector;
import com.eldevia.mobile.notifications.handler.AppPushNotificationHandler;
import com.eldevia.mobile.notifications.handler.DeepLinkPushNotificationHandler;
import com.eldevia.mobile.notifications.handler.LocalPushNotificationHandler;
import com.eldevia.mobile.notifications.handler.PushNotificationHandler;
import com.eldevia.mobile.notifications.handler.PushNotificationHandlerModule;
import com.eldevia.mobile.notifications.handler.PushNotificationHandlerModule_ProvidePushNotificationTypeFactory;
import com.eldevia.mobile.notifications.handler.PushNotificationHandlerModule_ProvidesLocalPushNotificationHandlerFactory;
import com.eldevia.mobile.notifications.handler.PushNotificationHandlerModule_ProvidesOpenAppPushNotificationHandlerFactory;
import com.eldevia.mobile.notifications.handler.PushNotificationHandlerModule_ProvidesOpenDeepLinkPushNotificationHandlerFactory;
import com.eldevia.mobile.notifications.handler.PushNotificationHandlerModule_ProvidesOpenUrlPushNotificationHandlerFactory;
import com.eldevia.mobile.notifications.handler.PushNotificationHandlerModule_ProvidesPushNotificationHandlerFactory;
import com.eldevia.mobile.notifications.handler.PushNotificationHandler_MembersInjector;
import com.eldevia.mobile.notifications.handler.PushNotificationType;
import com.eldevia.mobile.notifications.handler.UrlPushNotificationHandler;
import com.eldevia.mobile.onboarding.business.FacebookUseCase;
import com.eldevia.mobile.onboarding.business.InterestsUseCase;
import com.eldevia.mobile.onboarding.business.PromoCodeUseCase;
import com.eldevia.mobile.onboarding.business.RegistrationUseCase;
import com.eldevia.mobile.onboarding.business.SignupUseCase;
import com.eldevia.mobile.onboarding.presentation.AllInOneSignupActivity;
import com.eldevia.mobile.onboarding.presentation.AllInOneSignupActivity_MembersInjector;
import com.eldevia.mobile.onboarding.presentation.BoostUpgradeWalkthroughActivity;
import com.eldevia.mobile.onboarding.presentation.BoostUpgradeWalkthroughActivity_MembersInjector;
import com.eldevia.mobile.onboarding.presentation.InterestsActivity;
import com.eldevia.mobile.onboarding.presentation.InterestsActivity_MembersInjector;
import com.eldevia.mobile.onboarding.presentation.PromoCodeActivity;
import com.eldevia.mobile.onboarding.presentation.PromoCodeActivity_MembersInjector;
import com.eldevia.mobile.onboarding.presentation.RegistrationCompleteActivity;
import com.eldevia.mobile.onboarding.presentation.RegistrationCompleteActivity_MembersInjector;
import com.eldevia.mobile.onboarding.presentation.SignupActivity;
import com.eldevia.mobile.onboarding.presentation.SignupActivity_MembersInjector;
import com.eldevia.mobile.onboarding.presentation.SignupChooserActivity;
import com.eldevia.mobile.onboarding.presentation.SignupChooserActivity_MembersInjector;
import com.eldevia.mobile.onboarding.presentation.SignupEmailFragment;
import com.eldevia.mobile.onboarding.presentation.SignupEmailFragment_MembersInjector;
import com.eldevia.mobile.onboarding.presentation.SignupFacebookFragment;
import com.eldevia.mobile.onboarding.presentation.SignupFacebookFragment_MembersInjector;
import com.eldevia.mobile.onboarding.presentation.SmsVerifyActivity;
import com.eldevia.mobile.onboarding.presentation.SmsVerifyActivity_MembersInjector;
import com.eldevia.mobile.onboarding.presentation.WelcomeActivity;
import com.eldevia.mobile.onboarding.presentation.WelcomeActivity_MembersInjector;
import com.eldevia.mobile.registered.business.AdPauseUseCase;
import com.eldevia.mobile.registered.business.AppConfigUseCase;
import com.eldevia.mobile.registered.business.OfferDetailUrlProcessor;
import com.eldevia.mobile.registered.business.OffersWallUseCase;
import com.eldevia.mobile.registered.business.ProfileEditUseCase;
import com.eldevia.mobile.registered.business.ProfileUseCase;
import com.eldevia.mobile.registered.business.ProgressUseCase;
import com.eldevia.mobile.registered.business.ProgressUseCaseV2;
import com.eldevia.mobile.registered.business.RewardCyclesUseCase;
import com.eldevia.mobile.registered.business.StatusUseCase;
import com.eldevia.mobile.registered.business.UpdateUserApiUseCase;
import com.eldevia.mobile.registered.business.earnwall.PeanutLabsService;
import com.eldevia.mobile.registered.business.earnwallv2.EarnWallAnalyticsEventLogger;
import com.eldevia.mobile.registered.business.earnwallv2.EarnWallAnalyticsEventLogger_Factory;
import com.eldevia.mobile.registered.business.earnwallv2.EarnWallSdkUseService;
import com.eldevia.mobile.registered.business.earnwallv2.EarnWallSdkUseService_Factory;
import com.eldevia.mobile.registered.presentation.BaseOverviewFragment;
import com.eldevia.mobile.registered.presentation.BaseOverviewFragment_MembersInjector;
import com.eldevia.mobile.registered.presentation.BoostHistoryFragment;
import com.eldevia.mobile.registered.presentation.BoostHistoryFragment_MembersInjector;
import com.eldevia.mobile.registered.presentation.BoostOverviewFragment;
import com.eldevia.mobile.registered.presentation.BoostOverviewFragment_MembersInjector;
import com.eldevia.mobile.registered.presentation.CreditSummaryFragment;
import com.eldevia.mobile.registered.presentation.CreditSummaryFragment_MembersInjector;
import com.eldevia.mobile.registered.presentation.LearnMoreWalkthroughActivity;
import com.eldevia.mobile.registered.presentation.LearnMoreWalkthroughActivity_MembersInjector;
import com.eldevia.mobile.registered.presentation.NavigationDrawerHomeActivity;
import com.eldevia.mobile.registered.presentation.NavigationDrawerHomeActivity_MembersInjector;
import com.eldevia.mobile.registered.presentation.OfferDetailActivity;
import com.eldevia.mobile.registered.presentation.OfferDetailActivity_MembersInjector;
import com.eldevia.mobile.registered.presentation.OffersFragment;
import com.eldevia.mobile.registered.presentation.OffersFragment_MembersInjector;
import com.eldevia.mobile.registered.presentation.OverviewFragmentV2;
import com.eldevia.mobile.registered.presentation.OverviewFragmentV2_MembersInjector;
import com.eldevia.mobile.registered.presentation.ProfileEditActivity;
import com.eldevia.mobile.registered.presentation.ProfileEditActivity_MembersInjector;
import com.eldevia.mobile.registered.presentation.ProfileEditInterestsActivity;
import com.eldevia.mobile.registered.presentation.ProfileEditInterestsActivity_MembersInjector;
import com.eldevia.mobile.registered.presentation.ProfileFragment;
import com.eldevia.mobile.registered.presentation.ProfileFragment_MembersInjector;
import com.eldevia.mobile.registered.presentation.earnwall.EarnWallFragment;
import com.eldevia.mobile.registered.presentation.earnwall.EarnWallFragment_MembersInjector;
import com.eldevia.mobile.registered.presentation.earnwall.EarnWallListenerFactory;
import com.eldevia.mobile.registered.presentation.progress.AbstractProgressFragment;
import com.eldevia.mobile.registered.presentation.progress.AbstractProgressFragment_MembersInjector;
import com.eldevia.mobile.registered.presentation.progress.BaseHomeActivity;
import com.eldevia.mobile.registered.presentation.progress.BaseHomeActivity_MembersInjector;
import com.eldevia.mobile.registered.presentation.progress.ProgressFragment;
import com.eldevia.mobile.registered.presentation.progress.ProgressFragment_MembersInjector;
import com.eldevia.mobile.registered.presentation.progress.adapters.HistoryAdapter;
import com.eldevia.mobile.registered.presentation.progress.adapters.HistoryAdapter_MembersInjector;
import com.eldevia.mobile.sdk.EldeviaSdk;
import com.eldevia.mobile.upgrade.OnUpgradeBroadcastReceiver;
import com.eldevia.mobile.upgrade.OnUpgradeBroadcastReceiver_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every field below is assigned only inside initialize() and afterwards only read by the
 * injectInto methods. Cached providers live in instance fields, so two components from two build()
 * calls keep two separate sets of cached objects, and targets injected by different components do
 * not share them.
 */
public final class DaggerBoostUseCaseComponent implements BoostUseCaseComponent {
  /**
   * Used twice: by injectInto(TuneWrapper) and as the input of TuneWrapper_Factory near the end of
   * initialize(). That is why it is built early, right after the flow provider it needs.
   */
  private MembersInjector<TuneWrapper> tuneWrapperMembersInjector;
  
  /**
   * Cached Flow handed to a long list of injectors, from LandingActivity through
   * BoostUpgradeWalkthroughActivity, and to the TuneWrapper and PushNotificationHandler injectors.
   * Because it is wrapped in DoubleCheck, the first get() creates the Flow and every later get()
   * on this component returns that same object.
   */
  private Provider<Flow> provideBoostFlowProvider;
  
  /**
   * Read only once, as the input of provideBoostFlowProvider. No injector receives this
   * DefaultFlow directly.
   */
  private Provider<DefaultFlow> provideDefaultFlowProvider;
  
  private Provider<EldeviaFirebaseRemoteConfig> provideEldeviaFirebaseRemoteConfigProvider;
  
  /**
   * Supplies the Android Context to the providers that need one: remote config, the three
   * storages, the Kinesis recorder and service, the apptentive use case, the SDK ad-target-profile
   * service, the earn-wall SDK service, the demand-partner API and the device API. Its module has
   * no default in build(), so no component can exist without it.
   */
  private Provider<Context> providesContextProvider;
  
  /**
   * Read only by the remote-config provider and the SDK ad-target-profile service. Like the
   * context, its module must be given to the Builder.
   */
  private Provider<EldeviaSdk> providesSdkProvider;
  
  private Provider<DefaultRemoteConfig> provideDefaultRemoteConfigProvider;
  
  /**
   * Cached Storage built from the context. App config, reward cycles, the ad-target profile
   * generator, the earn-wall SDK service, promo code, progress V2 and the navigation drawer all
   * reach the same object through it.
   */
  private Provider<Storage> provideStorageProvider;
  
  private MembersInjector<LandingActivity> landingActivityMembersInjector;
  
  private Provider<AppConfigUseCase> provideAppConfigUseCaseProvider;
  
  private Provider<UpdateUserApiUseCase> provideUpdateUserApiUseCaseProvider;
  
  private MembersInjector<WelcomeActivity> welcomeActivityMembersInjector;
  
  /**
   * End of the analytics chain: the recorder and analytics storage feed the Kinesis service, and
   * the service feeds this provider. It is cached, so every screen, the earn-wall logger and the
   * device service record through one Analytics instance per component.
   */
  private Provider<Analytics> provideAnalyticsProvider;
  
  private Provider<KinesisService> provideKinesisServiceProvider;
  
  private Provider<KinesisRecorderService> provideKinesisRecorderServiceProvider;
  
  private Provider<AnalyticsStorage> provideAnalyticsStorageProvider;
  
  private MembersInjector<SignupChooserActivity> signupChooserActivityMembersInjector;
  
  /**
   * Not wrapped in DoubleCheck, and neither are the TuneLogging, Interests, EditProfile, Status,
   * Profile and AdPause providers. Nothing is kept here, so each get() during injection calls the
   * module factory again. Whether two targets end up sharing an instance is decided by the module,
   * not by this component.
   */
  private Provider<SignupUseCase> provideSignupUseCaseProvider;
  
  private Provider<TuneLoggingUseCase> provideTuneLoggingUseCaseProvider;
  
  private MembersInjector<SignupActivity> signupActivityMembersInjector;
  
  private Provider<InterestsUseCase> provideInterestsUseCaseProvider;
  
  private MembersInjector<InterestsActivity> interestsActivityMembersInjector;
  
  private Provider<RegistrationUseCase> provideEnterPhoneUseCaseProvider;
  
  private MembersInjector<AllInOneSignupActivity> allInOneSignupActivityMembersInjector;
  
  private Provider<FacebookUseCase> provideFacebookUseCaseProvider;
  
  private MembersInjector<SignupFacebookFragment> signupFacebookFragmentMembersInjector;
  
  private MembersInjector<SignupEmailFragment> signupEmailFragmentMembersInjector;
  
  private Provider<DiagnosticsUseCase> provideDiagnosticsUseCaseProvider;
  
  private MembersInjector<DiagnosticActivity> diagnosticActivityMembersInjector;
  
  private Provider<PushNotificationType> providePushNotificationTypeProvider;
  
  private Provider<DeepLinkPushNotificationHandler>
      providesOpenDeepLinkPushNotificationHandlerProvider;
  
  private Provider<AppPushNotificationHandler> providesOpenAppPushNotificationHandlerProvider;
  
  private Provider<UrlPushNotificationHandler>
      providesOpenUrlPushNotificationHandlerProvider;
  
  private Provider<LocalPushNotificationHandler> providesLocalPushNotificationHandlerProvider;
  
  /**
   * Uncached provider that combines the cached type provider with the four cached handler
   * providers. Each get() asks the module again, using those same five inputs.
   */
  private Provider<PushNotificationHandler> providesPushNotificationHandlerProvider;
  
  private MembersInjector<PushNotificationBroadcastReceiver>
      pushNotificationBroadcastReceiverMembersInjector;
  
  private MembersInjector<PushNotificationHandler> pushNotificationHandlerMembersInjector;
  
  private Provider<UserIdUseCase> provideUserIdUseCaseProvider;
  
  private Provider<ApptentiveUseCase> provideApptentiveUseCaseProvider;
  
  private MembersInjector<BaseHomeActivity> baseHomeActivityMembersInjector;
  
  private Provider<ProfileEditUseCase> provideEditProfileUseCaseProvider;
  
  private MembersInjector<ProfileEditActivity> profileEditActivityMembersInjector;
  
  private MembersInjector<ProfileEditInterestsActivity>
      profileEditInterestsActivityMembersInjector;
  
  private MembersInjector<SmsVerifyActivity> smsVerifyActivityMembersInjector;
  
  private MembersInjector<RegistrationCompleteActivity>
      registrationCompleteActivityMembersInjector;
  
  private Provider<StatusUseCase> provideStatusUseCaseProvider;
  
  private Provider<OfferDetailUrlProcessor> provideOfferDetailUrlProcessorProvider;
  
  private MembersInjector<OfferDetailActivity> offerDetailActivityMembersInjector;
  
  private Provider<ProgressUseCase> provideOverviewUseCaseProvider;
  
  private MembersInjector<AbstractProgressFragment> abstractProgressFragmentMembersInjector;
  
  private Provider<RewardCyclesUseCase> provideRewardCyclesUseCaseProvider;
  
  private MembersInjector<CreditSummaryFragment> creditSummaryFragmentMembersInjector;
  
  private MembersInjector<LearnMoreWalkthroughActivity>
      learnMoreWalkthroughActivityMembersInjector;
  
  private Provider<AdTargetProfileGenerator> adTargetProfileGeneratorProvider;
  
  private Provider<SdkAdTargetProfileService> sdkAdTargetProfileServiceProvider;
  
  private Provider<EarnWallAnalyticsEventLogger> earnWallAnalyticsEventLoggerProvider;
  
  /**
   * Uncached top of the earn-wall chain, passed to the navigation drawer and OverviewFragmentV2.
   * Each get() rebuilds through its uncached inputs, while its cached inputs (analytics storage,
   * context, storage) stay shared.
   */
  private Provider<EarnWallSdkUseService> earnWallSdkUseServiceProvider;
  
  private MembersInjector<NavigationDrawerHomeActivity>
      navigationDrawerHomeActivityMembersInjector;
  
  private Provider<ProfileUseCase> provideProfileUseCaseProvider;
  
  private Provider<AdPauseUseCase> provideAdPauseUseCaseProvider;
  
  private MembersInjector<ProfileFragment> profileFragmentMembersInjector;
  
  private MembersInjector<ProgressFragment> progressFragmentMembersInjector;
  
  private Provider<OffersWallUseCase> provideOffersWallProvider;
  
  private MembersInjector<OffersFragment> offersFragmentMembersInjector;
  
  private Provider<PeanutLabsStorage> providePeanutLabsStorageProvider;
  
  private Provider<DemandPartnerServiceApi> provideDemandServiceApiProvider;
  
  private Provider<IDemandPartnerService> provideIDemandPartnerServiceProvider;
  
  private Provider<PeanutLabsManager> providePeanutLabsManagerProvider;
  
  private Provider<PeanutLabsService> providesPeanutLabsServiceProvider;
  
  private Provider<EarnWallListenerFactory> provideEarnWallListenerFactoryProvider;
  
  private MembersInjector<EarnWallFragment> earnWallFragmentMembersInjector;
  
  private Provider<DeviceApi> provideDeviceApiProvider;
  
  private Provider<DeviceService> provideDeviceServiceProvider;
  
  private Provider<PromoCodeUseCase> providePromoCodeUseCaseProvider;
  
  private MembersInjector<PromoCodeActivity> promoCodeActivityMembersInjector;
  
  private Provider<ProgressUseCaseV2> provideProgressUseCaseV2Provider;
  
  private Provider<DateFormatter> providesDateFormatterProvider;
  
  private MembersInjector<OverviewFragmentV2> overviewFragmentV2MembersInjector;
  
  private Provider<ProgressLabelFormatter> provideProgressLabelFormatterProvider;
  
  private MembersInjector<HistoryAdapter> historyAdapterMembersInjector;
  
  private Provider<DataMigrationUseCase> provideDataMigrationUseCaseProvider;
  
  /**
   * Uncached provider whose only reader is the EldeviaApp injector.
   */
  private Provider<TuneWrapper> tuneWrapperProvider;
  
  private MembersInjector<EldeviaApp> eldeviaAppMembersInjector;
  
  private MembersInjector<OnUpgradeBroadcastReceiver> onUpgradeBroadcastReceiverMembersInjector;
  
  private MembersInjector<BaseOverviewFragment> baseOverviewFragmentMembersInjector;
  
  private MembersInjector<BoostOverviewFragment> boostOverviewFragmentMembersInjector;
  
  private MembersInjector<BoostHistoryFragment> boostHistoryFragmentMembersInjector;
  
  private MembersInjector<BoostUpgradeWalkthroughActivity>
      boostUpgradeWalkthroughActivityMembersInjector;
  
  /**
   * Private, so only Builder.build() can create a component, and only after its module checks. The
   * Builder is read during initialize() and not stored, so later setter calls on that Builder do
   * not reach this instance.
   */
  private DaggerBoostUseCaseComponent(Builder builder) {  
    initialize(builder);
  }
  
  /**
   * Each call returns a new, empty Builder, so module choices are never shared between builders.
   */
  public static Builder builder() {  
    return new Builder();
  }
  
  /**
   * Order matters throughout. Each create(...) call receives the current value of the provider
   * fields it depends on, so a field must be assigned before any line that passes it. For example,
   * moving the provideStorageProvider assignment below provideAppConfigUseCaseProvider would hand
   * null to the app-config factory. DoubleCheck.provider builds the object on the first get() and
   * returns that same object afterwards. Unwrapped factories call back into their module or
   * constructor on every get().
   */
  private void initialize(final Builder builder) {  
    // Built first because the boost flow on the next step takes it as an input.
    this.provideDefaultFlowProvider =
        DoubleCheck.provider(
            BoostFlowModule_ProvideDefaultFlowFactory.create(builder.boostFlowModule));
    // Both flow providers come from the same BoostFlowModule object, which build() creates when
    // none was set.
    this.provideBoostFlowProvider =
        DoubleCheck.provider(
            BoostFlowModule_ProvideBoostFlowFactory.create(
                builder.boostFlowModule, provideDefaultFlowProvider));
    // Placed right after the flow provider it injects and well before tuneWrapperProvider, which
    // takes this injector as its argument.
    this.tuneWrapperMembersInjector =
        TuneWrapper_MembersInjector.create(provideBoostFlowProvider);
    // build() throws unless AppContextModule and SdkContextModule were set, so
    // builder.appContextModule and builder.sdkContextModule are non-null at these two steps.
    this.providesContextProvider =
        DoubleCheck.provider(
            AppContextModule_ProvidesContextFactory.create(builder.appContextModule));
    this.providesSdkProvider =
        DoubleCheck.provider(
            SdkContextModule_ProvidesSdkFactory.create(builder.sdkContextModule));
    // Supplies the default values for remote config. build() creates its module when the caller
    // set none.
    this.provideDefaultRemoteConfigProvider =
        DoubleCheck.provider(
            BoostDefaultRemoteConfigModule_ProvideDefaultRemoteConfigFactory.create(
                builder.boostDefaultRemoteConfigModule));
    // Needs the context, the SDK and the defaults, which are the three providers assigned just
    // above. It is cached, so the landing screen, SMS verify, the navigation drawer,
    // EarnWallFragment, the overview fragments and the app-config use case all share one
    // remote-config object.
    this.provideEldeviaFirebaseRemoteConfigProvider =
        DoubleCheck.provider(
            UseCaseModule_ProvideEldeviaFirebaseRemoteConfigFactory.create(
                builder.useCaseModule,
                providesContextProvider,
                providesSdkProvider,
                provideDefaultRemoteConfigProvider));
    // Storage comes before app config, reward cycles, the ad-target profile generator, promo code
    // and progress V2, because each of those takes it as an argument.
    this.provideStorageProvider =
        DoubleCheck.provider(
            StorageServiceModule_ProvideStorageFactory.create(
                builder.storageServiceModule, providesContextProvider));
    // Takes nothing but the module. It is assigned ahead of app config, reward cycles and progress
    // V2, which each take it as an input, and it is also passed to the profile-edit and SMS-verify
    // injectors.
    this.provideUpdateUserApiUseCaseProvider =
        DoubleCheck.provider(
            UseCaseModule_ProvideUpdateUserApiUseCaseFactory.create(builder.useCaseModule));
    // Combines storage, the user-update use case, remote config and context. All four must already
    // be assigned, which is why this step follows the storage and remote-config steps.
    this.provideAppConfigUseCaseProvider =
        DoubleCheck.provider(
            UseCaseModule_ProvideAppConfigUseCaseFactory.create(
                builder.useCaseModule,
                provideStorageProvider,
                provideUpdateUserApiUseCaseProvider,
                provideEldeviaFirebaseRemoteConfigProvider,
                providesContextProvider));
    // The landing screen receives the flow, remote config and app config. It is the first screen
    // injector built from the shared cached providers above.
    this.landingActivityMembersInjector =
        LandingActivity_MembersInjector.create(
            provideBoostFlowProvider,
            provideEldeviaFirebaseRemoteConfigProvider,
            provideAppConfigUseCaseProvider);
    // The Kinesis recorder and the analytics storage are built before the Kinesis service because
    // the service takes both. Analytics storage is also handed straight to the earn-wall SDK
    // service, the listener factory and EarnWallFragment further down.
    this.provideKinesisRecorderServiceProvider =
        DoubleCheck.provider(
            AppKinesisModule_ProvideKinesisRecorderServiceFactory.create(
                builder.appKinesisModule, providesContextProvider));
    this.provideAnalyticsStorageProvider =
        DoubleCheck.provider(
            StorageServiceModule_ProvideAnalyticsStorageFactory.create(
                builder.storageServiceModule, providesContextProvider));
    this.provideKinesisServiceProvider =
        DoubleCheck.provider(
            AppKinesisModule_ProvideKinesisServiceFactory.create(
                builder.appKinesisModule,
                providesContextProvider,
                provideKinesisRecorderServiceProvider,
                provideAnalyticsStorageProvider));
    // Analytics is built last in its chain, from the Kinesis service alone. AnalyticsModule is
    // defaulted by build() when not set.
    this.provideAnalyticsProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvideAnalyticsFactory.create(
                builder.analyticsModule, provideKinesisServiceProvider));
    this.welcomeActivityMembersInjector =
        WelcomeActivity_MembersInjector.create(
            provideBoostFlowProvider, provideAnalyticsProvider);
    // The signup chooser needs only Analytics.
    this.signupChooserActivityMembersInjector =
        SignupChooserActivity_MembersInjector.create(provideAnalyticsProvider);
    // The signup and Tune-logging use cases stay uncached. SignupActivity, AllInOneSignupActivity
    // and the other screens that take them each call get() during their own injection.
    this.provideSignupUseCaseProvider =
        UseCaseModule_ProvideSignupUseCaseFactory.create(builder.useCaseModule);
    this.provideTuneLoggingUseCaseProvider =
        UseCaseModule_ProvideTuneLoggingUseCaseFactory.create(builder.useCaseModule);
    // Mixes the two uncached providers (signup, Tune logging) with the cached flow and Analytics
    // providers.
    this.signupActivityMembersInjector =
        SignupActivity_MembersInjector.create(
            provideSignupUseCaseProvider,
            provideTuneLoggingUseCaseProvider,
            provideBoostFlowProvider,
            provideAnalyticsProvider);
    // Uncached interests use case whose only consumer is InterestsActivity.
    this.provideInterestsUseCaseProvider =
        UseCaseModule_ProvideInterestsUseCaseFactory.create(builder.useCaseModule);
    this.interestsActivityMembersInjector =
        InterestsActivity_MembersInjector.create(
            provideBoostFlowProvider, provideInterestsUseCaseProvider, provideAnalyticsProvider);
    // Cached, so AllInOneSignupActivity and SmsVerifyActivity receive the same RegistrationUseCase
    // object when both are injected by this component.
    this.provideEnterPhoneUseCaseProvider =
        DoubleCheck.provider(
            UseCaseModule_ProvideEnterPhoneUseCaseFactory.create(builder.useCaseModule));
    this.allInOneSignupActivityMembersInjector =
        AllInOneSignupActivity_MembersInjector.create(
            provideSignupUseCaseProvider,
            provideEnterPhoneUseCaseProvider,
            provideTuneLoggingUseCaseProvider,
            provideBoostFlowProvider,
            provideAnalyticsProvider);
    // Cached Facebook use case whose only consumer is SignupFacebookFragment.
    this.provideFacebookUseCaseProvider =
        DoubleCheck.provider(
            UseCaseModule_ProvideFacebookUseCaseFactory.create(builder.useCaseModule));
    this.signupFacebookFragmentMembersInjector =
        SignupFacebookFragment_MembersInjector.create(
            provideAnalyticsProvider, provideFacebookUseCaseProvider, provideBoostFlowProvider);
    // The email signup fragment receives only the flow.
    this.signupEmailFragmentMembersInjector =
        SignupEmailFragment_MembersInjector.create(provideBoostFlowProvider);
    // Cached diagnostics use case whose only consumer is DiagnosticActivity.
    this.provideDiagnosticsUseCaseProvider =
        DoubleCheck.provider(
            UseCaseModule_ProvideDiagnosticsUseCaseFactory.create(builder.useCaseModule));
    this.diagnosticActivityMembersInjector =
        DiagnosticActivity_MembersInjector.create(provideDiagnosticsUseCaseProvider);
    // The type provider and the four concrete handler providers are each cached. They are built
    // before the combining provider because it takes all five.
    this.providePushNotificationTypeProvider =
        DoubleCheck.provider(
            PushNotificationHandlerModule_ProvidePushNotificationTypeFactory.create(
                builder.pushNotificationHandlerModule));
    this.providesOpenDeepLinkPushNotificationHandlerProvider =
        DoubleCheck.provider(
            PushNotificationHandlerModule_ProvidesOpenDeepLinkPushNotificationHandlerFactory.create(
                builder.pushNotificationHandlerModule));
    this.providesOpenAppPushNotificationHandlerProvider =
        DoubleCheck.provider(
            PushNotificationHandlerModule_ProvidesOpenAppPushNotificationHandlerFactory.create(
                builder.pushNotificationHandlerModule));
    this.providesOpenUrlPushNotificationHandlerProvider =
        DoubleCheck.provider(
            PushNotificationHandlerModule_ProvidesOpenUrlPushNotificationHandlerFactory.create(
                builder.pushNotificationHandlerModule));
    this.providesLocalPushNotificationHandlerProvider =
        DoubleCheck.provider(
            PushNotificationHandlerModule_ProvidesLocalPushNotificationHandlerFactory.create(
                builder.pushNotificationHandlerModule));
    // Not cached: every get() calls the module again with these five inputs. The inputs themselves
    // stay single instances per component.
    this.providesPushNotificationHandlerProvider =
        PushNotificationHandlerModule_ProvidesPushNotificationHandlerFactory.create(
            builder.pushNotificationHandlerModule,
            providePushNotificationTypeProvider,
            providesOpenDeepLinkPushNotificationHandlerProvider,
            providesOpenAppPushNotificationHandlerProvider,
            providesOpenUrlPushNotificationHandlerProvider,
            providesLocalPushNotificationHandlerProvider);
    // The receiver's injector gets both the combining handler provider and the type provider
    // directly.
    this.pushNotificationBroadcastReceiverMembersInjector =
        PushNotificationBroadcastReceiver_MembersInjector.create(
            providesPushNotificationHandlerProvider, providePushNotificationTypeProvider);
    // An existing PushNotificationHandler passed to injectInto receives only the flow. This
    // injector is separate from the provider above that produces handlers.
    this.pushNotificationHandlerMembersInjector =
        PushNotificationHandler_MembersInjector.create(provideBoostFlowProvider);
    // The user-id and apptentive use cases are cached, and apptentive is built from the context.
    // Both are reused by the home, registration-complete, SMS-verify, overview and application
    // injectors.
    this.provideUserIdUseCaseProvider =
        DoubleCheck.provider(
            UseCaseModule_ProvideUserIdUseCaseFactory.create(builder.useCaseModule));
    this.provideApptentiveUseCaseProvider =
        DoubleCheck.provider(
            UseCaseModule_ProvideApptentiveUseCaseFactory.create(
                builder.useCaseModule, providesContextProvider));
    // The base home screen takes Tune logging, user id, flow, Analytics and apptentive. The
    // navigation drawer injector below repeats these five in the same order and adds four more.
    this.baseHomeActivityMembersInjector =
        BaseHomeActivity_MembersInjector.create(
            provideTuneLoggingUseCaseProvider,
            provideUserIdUseCaseProvider,
            provideBoostFlowProvider,
            provideAnalyticsProvider,
            provideApptentiveUseCaseProvider);
    // Uncached yet passed to two activities, so ProfileEditActivity and
    // ProfileEditInterestsActivity each get whatever the module returns on their own get().
    this.provideEditProfileUseCaseProvider =
        UseCaseModule_ProvideEditProfileUseCaseFactory.create(builder.useCaseModule);
    this.profileEditActivityMembersInjector =
        ProfileEditActivity_MembersInjector.create(
            provideEditProfileUseCaseProvider,
            provideUpdateUserApiUseCaseProvider,
            provideBoostFlowProvider);
    this.profileEditInterestsActivityMembersInjector =
        ProfileEditInterestsActivity_MembersInjector.create(
            provideEditProfileUseCaseProvider,
            provideUpdateUserApiUseCaseProvider,
            provideBoostFlowProvider);
    // SmsVerifyActivity takes seven providers. Only the Tune-logging one is uncached; the
    // registration, user-update, flow, Analytics, user-id and remote-config providers are cached.
    this.smsVerifyActivityMembersInjector =
        SmsVerifyActivity_MembersInjector.create(
            provideTuneLoggingUseCaseProvider,
            provideEnterPhoneUseCaseProvider,
            provideUpdateUserApiUseCaseProvider,
            provideBoostFlowProvider,
            provideAnalyticsProvider,
            provideUserIdUseCaseProvider,
            provideEldeviaFirebaseRemoteConfigProvider);
    this.registrationCompleteActivityMembersInjector =
        RegistrationCompleteActivity_MembersInjector.create(
            provideTuneLoggingUseCaseProvider,
            provideUserIdUseCaseProvider,
            provideBoostFlowProvider,
            provideAnalyticsProvider);
    // Uncached status use case passed to ten injectors: offer detail, abstract progress, credit
    // summary, progress, offers, promo code, the three overview fragments and boost history. Each
    // calls get() separately.
    this.provideStatusUseCaseProvider =
        UseCaseModule_ProvideStatusUseCaseFactory.create(builder.useCaseModule);
    // Cached URL processor whose only consumer is OfferDetailActivity.
    this.provideOfferDetailUrlProcessorProvider =
        DoubleCheck.provider(
            UseCaseModule_ProvideOfferDetailUrlProcessorFactory.create(builder.useCaseModule));
    this.offerDetailActivityMembersInjector =
        OfferDetailActivity_MembersInjector.create(
            provideStatusUseCaseProvider,
            provideAnalyticsProvider,
            provideOfferDetailUrlProcessorProvider);
    // Cached ProgressUseCase shared by AbstractProgressFragment and ProgressFragment.
    this.provideOverviewUseCaseProvider =
        DoubleCheck.provider(
            UseCaseModule_ProvideOverviewUseCaseFactory.create(builder.useCaseModule));
    this.abstractProgressFragmentMembersInjector =
        AbstractProgressFragment_MembersInjector.create(
            provideStatusUseCaseProvider, provideOverviewUseCaseProvider);
    // Cached, built from storage and the user-update use case, and shared by CreditSummaryFragment
    // and BoostHistoryFragment.
    this.provideRewardCyclesUseCaseProvider =
        DoubleCheck.provider(
            UseCaseModule_ProvideRewardCyclesUseCaseFactory.create(
                builder.useCaseModule, provideStorageProvider, provideUpdateUserApiUseCaseProvider));
    this.creditSummaryFragmentMembersInjector =
        CreditSummaryFragment_MembersInjector.create(
            provideStatusUseCaseProvider, provideRewardCyclesUseCaseProvider);
    // The learn-more walkthrough takes the same flow and Analytics pair as the welcome and
    // boost-upgrade walkthrough screens.
    this.learnMoreWalkthroughActivityMembersInjector =
        LearnMoreWalkthroughActivity_MembersInjector.create(
            provideBoostFlowProvider, provideAnalyticsProvider);
    // The earn-wall chain is built bottom-up and left uncached at every step. The profile
    // generator comes from storage; the SDK ad-target-profile service from context, SDK and that
    // generator; the event logger from Analytics; and the SDK use service from all of these plus
    // analytics storage and storage. A get() on the top provider asks each of these factories
    // again, while the cached leaves stay shared.
    this.adTargetProfileGeneratorProvider =
        AdTargetProfileGenerator_Factory.create(provideStorageProvider);
    this.sdkAdTargetProfileServiceProvider =
        SdkAdTargetProfileService_Factory.create(
            providesContextProvider, providesSdkProvider, adTargetProfileGeneratorProvider);
    this.earnWallAnalyticsEventLoggerProvider =
        EarnWallAnalyticsEventLogger_Factory.create(provideAnalyticsProvider);
    this.earnWallSdkUseServiceProvider =
        EarnWallSdkUseService_Factory.create(
            sdkAdTargetProfileServiceProvider,
            provideAnalyticsStorageProvider,
            providesContextProvider,
            earnWallAnalyticsEventLoggerProvider,
            provideStorageProvider);
    // The navigation drawer takes nine providers. One of them is the uncached earn-wall SDK
    // service, so this activity and OverviewFragmentV2 each get their own result from that chain.
    this.navigationDrawerHomeActivityMembersInjector =
        NavigationDrawerHomeActivity_MembersInjector.create(
            provideTuneLoggingUseCaseProvider,
            provideUserIdUseCaseProvider,
            provideBoostFlowProvider,
            provideAnalyticsProvider,
            provideApptentiveUseCaseProvider,
            provideAppConfigUseCaseProvider,
            provideEldeviaFirebaseRemoteConfigProvider,
            earnWallSdkUseServiceProvider,
            provideStorageProvider);
    // The profile and ad-pause use cases are uncached, and ProfileFragment is their only consumer.
    this.provideProfileUseCaseProvider =
        UseCaseModule_ProvideProfileUseCaseFactory.create(builder.useCaseModule);
    this.provideAdPauseUseCaseProvider =
        UseCaseModule_ProvideAdPauseUseCaseFactory.create(builder.useCaseModule);
    this.profileFragmentMembersInjector =
        ProfileFragment_MembersInjector.create(
            provideAnalyticsProvider,
            provideProfileUseCaseProvider,
            provideAdPauseUseCaseProvider,
            provideBoostFlowProvider);
    // ProgressFragment takes the same status and overview providers as AbstractProgressFragment,
    // plus Analytics and the flow.
    this.progressFragmentMembersInjector =
        ProgressFragment_MembersInjector.create(
            provideStatusUseCaseProvider,
            provideOverviewUseCaseProvider,
            provideAnalyticsProvider,
            provideBoostFlowProvider);
    // Cached offers-wall use case whose only consumer is OffersFragment.
    this.provideOffersWallProvider =
        DoubleCheck.provider(UseCaseModule_ProvideOffersWallFactory.create(builder.useCaseModule));
    this.offersFragmentMembersInjector =
        OffersFragment_MembersInjector.create(
            provideStatusUseCaseProvider, provideOffersWallProvider, provideAnalyticsProvider);
    // The peanut-labs storage, the demand-partner API, its IDemandPartnerService and the manager
    // are all cached. The API feeds only the IDemandPartnerService, and the service on the next
    // steps takes the storage, the IDemandPartnerService and the manager.
    // DemandPartnerServiceApiModule has no default in build(), so the caller must supply it.
    this.providePeanutLabsStorageProvider =
        DoubleCheck.provider(
            StorageServiceModule_ProvidePeanutLabsStorageFactory.create(
                builder.storageServiceModule, providesContextProvider));
    this.provideDemandServiceApiProvider =
        DoubleCheck.provider(
            DemandPartnerServiceApiModule_ProvideDemandServiceApiFactory.create(
                builder.demandPartnerServiceApiModule, providesContextProvider));
    this.provideIDemandPartnerServiceProvider =
        DoubleCheck.provider(
            DemandPartnerServiceApiModule_ProvideIDemandPartnerServiceFactory.create(
                builder.demandPartnerServiceApiModule, provideDemandServiceApiProvider));
    this.providePeanutLabsManagerProvider =
        DoubleCheck.provider(
            DemandPartnerServiceApiModule_ProvidePeanutLabsManagerFactory.create(
                builder.demandPartnerServiceApiModule));
    // This service then becomes an input of the earn-wall listener factory, together with
    // Analytics and analytics storage. Only EarnWallFragment receives that factory.
    this.providesPeanutLabsServiceProvider =
        DoubleCheck.provider(
            UseCaseModule_ProvidesPeanutLabsServiceFactory.create(
                builder.useCaseModule,
                providePeanutLabsStorageProvider,
                provideIDemandPartnerServiceProvider,
                providePeanutLabsManagerProvider));
    this.provideEarnWallListenerFactoryProvider =
        DoubleCheck.provider(
            UseCaseModule_ProvideEarnWallListenerFactoryFactory.create(
                builder.useCaseModule,
                provideAnalyticsProvider,
                provideAnalyticsStorageProvider,
                providesPeanutLabsServiceProvider));
    // EarnWallFragment is the sole consumer of the listener factory. It also takes analytics
    // storage directly, alongside Analytics, the flow and remote config.
    this.earnWallFragmentMembersInjector =
        EarnWallFragment_MembersInjector.create(
            provideAnalyticsProvider,
            provideAnalyticsStorageProvider,
            provideBoostFlowProvider,
            provideEarnWallListenerFactoryProvider,
            provideEldeviaFirebaseRemoteConfigProvider);
    // The device API needs the context, the device service adds Analytics, and the promo-code use
    // case adds storage. DeviceApiModule must be supplied to the Builder because build() creates
    // no default for it.
    this.provideDeviceApiProvider =
        DoubleCheck.provider(
            DeviceApiModule_ProvideDeviceApiFactory.create(
                builder.deviceApiModule, providesContextProvider));
    this.provideDeviceServiceProvider =
        DoubleCheck.provider(
            DeviceApiModule_ProvideDeviceServiceFactory.create(
                builder.deviceApiModule, provideDeviceApiProvider, provideAnalyticsProvider));
    this.providePromoCodeUseCaseProvider =
        DoubleCheck.provider(
            UseCaseModule_ProvidePromoCodeUseCaseFactory.create(
                builder.useCaseModule, provideDeviceServiceProvider, provideStorageProvider));
    // The promo-code screen combines the cached flow and promo-code providers with the uncached
    // status provider.
    this.promoCodeActivityMembersInjector =
        PromoCodeActivity_MembersInjector.create(
            provideBoostFlowProvider,
            providePromoCodeUseCaseProvider,
            provideStatusUseCaseProvider);
    // Cached progress V2, built from the same storage and user-update providers as reward cycles
    // and shared by the three overview fragments.
    this.provideProgressUseCaseV2Provider =
        DoubleCheck.provider(
            UseCaseModule_ProvideProgressUseCaseV2Factory.create(
                builder.useCaseModule, provideStorageProvider, provideUpdateUserApiUseCaseProvider));
    // Cached date formatter shared by the three overview fragments. Its module is defaulted by
    // build().
    this.providesDateFormatterProvider =
        DoubleCheck.provider(
            PresentationHelperModule_ProvidesDateFormatterFactory.create(
                builder.presentationHelperModule));
    // Takes the same six providers as the base and boost overview injectors below, in the same
    // order, plus the uncached earn-wall SDK service as a seventh.
    this.overviewFragmentV2MembersInjector =
        OverviewFragmentV2_MembersInjector.create(
            provideStatusUseCaseProvider,
            provideProgressUseCaseV2Provider,
            provideAnalyticsProvider,
            provideApptentiveUseCaseProvider,
            provideEldeviaFirebaseRemoteConfigProvider,
            providesDateFormatterProvider,
            earnWallSdkUseServiceProvider);
    // The label formatter's only consumer is HistoryAdapter.
    this.provideProgressLabelFormatterProvider =
        DoubleCheck.provider(
            PointsProgressLabelFormatterModule_ProvideProgressLabelFormatterFactory.create(
                builder.pointsProgressLabelFormatterModule));
    this.historyAdapterMembersInjector =
        HistoryAdapter_MembersInjector.create(provideProgressLabelFormatterProvider);
    // Cached data-migration use case whose only consumer is the application object.
    this.provideDataMigrationUseCaseProvider =
        DoubleCheck.provider(
            UseCaseModule_ProvideDataMigrationUseCaseFactory.create(builder.useCaseModule));
    // Must follow tuneWrapperMembersInjector, which was assigned near the top, and precede the
    // EldeviaApp injector that takes it. Being uncached, each get() asks TuneWrapper_Factory
    // again.
    this.tuneWrapperProvider = TuneWrapper_Factory.create(tuneWrapperMembersInjector);
    // The application object receives data migration, Analytics, the TuneWrapper provider and
    // apptentive.
    this.eldeviaAppMembersInjector =
        EldeviaApp_MembersInjector.create(
            provideDataMigrationUseCaseProvider,
            provideAnalyticsProvider,
            tuneWrapperProvider,
            provideApptentiveUseCaseProvider);
    // The upgrade receiver needs only Analytics.
    this.onUpgradeBroadcastReceiverMembersInjector =
        OnUpgradeBroadcastReceiver_MembersInjector.create(provideAnalyticsProvider);
    // The base and boost overview injectors are built from identical provider lists. Both
    // fragments therefore share one cached progress-V2, Analytics, apptentive, remote-config and
    // date-formatter instance, while status comes from separate get() calls.
    this.baseOverviewFragmentMembersInjector =
        BaseOverviewFragment_MembersInjector.create(
            provideStatusUseCaseProvider,
            provideProgressUseCaseV2Provider,
            provideAnalyticsProvider,
            provideApptentiveUseCaseProvider,
            provideEldeviaFirebaseRemoteConfigProvider,
            providesDateFormatterProvider);
    this.boostOverviewFragmentMembersInjector =
        BoostOverviewFragment_MembersInjector.create(
            provideStatusUseCaseProvider,
            provideProgressUseCaseV2Provider,
            provideAnalyticsProvider,
            provideApptentiveUseCaseProvider,
            provideEldeviaFirebaseRemoteConfigProvider,
            providesDateFormatterProvider);
    // Boost history uses the same status and reward-cycles pair as CreditSummaryFragment.
    this.boostHistoryFragmentMembersInjector =
        BoostHistoryFragment_MembersInjector.create(
            provideStatusUseCaseProvider, provideRewardCyclesUseCaseProvider);
    // Last step. The boost-upgrade walkthrough needs only the flow and Analytics, both assigned
    // near the top.
    this.boostUpgradeWalkthroughActivityMembersInjector =
        BoostUpgradeWalkthroughActivity_MembersInjector.create(
            provideBoostFlowProvider, provideAnalyticsProvider);
  }
  
  @Override
  public void injectInto(TuneWrapper tuneWrapper) {  
    // Every injectInto overload forwards to its matching injector, which reads from the providers
    // when injectMembers runs. For a cached provider such as the flow, every get() after the first
    // returns the object the first one created. So a TuneWrapper and a LandingActivity injected by
    // one component are handed the same Flow instance.
    tuneWrapperMembersInjector.injectMembers(tuneWrapper);
  }
  
  @Override
  public void injectInto(LandingActivity landingActivity) {  
    landingActivityMembersInjector.injectMembers(landingActivity);
  }
  
  @Override
  public void injectInto(WelcomeActivity welcomeActivity) {  
    welcomeActivityMembersInjector.injectMembers(welcomeActivity);
  }
  
  @Override
  public void injectInto(SignupChooserActivity signupChooserActivity) {  
    signupChooserActivityMembersInjector.injectMembers(signupChooserActivity);
  }
  
  @Override
  public void injectInto(SignupActivity signupActivity) {  
    signupActivityMembersInjector.injectMembers(signupActivity);
  }
  
  @Override
  public void injectInto(InterestsActivity interestsActivity) {  
    interestsActivityMembersInjector.injectMembers(interestsActivity);
  }
  
  @Override
  public void injectInto(AllInOneSignupActivity allInOneSignupActivity) {  
    allInOneSignupActivityMembersInjector.injectMembers(allInOneSignupActivity);
  }
  
  @Override
  public void injectInto(SignupFacebookFragment signupFacebookFragment) {  
    signupFacebookFragmentMembersInjector.injectMembers(signupFacebookFragment);
  }
  
  @Override
  public void injectInto(SignupEmailFragment signupEmailFragment) {  
    signupEmailFragmentMembersInjector.injectMembers(signupEmailFragment);
  }
  
  @Override
  public void injectInto(DiagnosticActivity diagnosticActivity) {  
    diagnosticActivityMembersInjector.injectMembers(diagnosticActivity);
  }
  
  @Override
  public void injectInto(PushNotificationBroadcastReceiver pushNotificationBroadcastReceiver) {  
    // The receiver's injector holds the uncached handler provider and the cached type provider
    // built in initialize().
    pushNotificationBroadcastReceiverMembersInjector.injectMembers(pushNotificationBroadcastReceiver);
  }
  
  @Override
  public void injectInto(PushNotificationHandler pushNotificationHandler) {  
    // Injects an already created PushNotificationHandler with the flow only. Handlers obtained
    // from providesPushNotificationHandlerProvider do not pass through this method anywhere in
    // this class.
    pushNotificationHandlerMembersInjector.injectMembers(pushNotificationHandler);
  }
  
  @Override
  public void injectInto(BaseHomeActivity baseHomeActivity) {  
    baseHomeActivityMembersInjector.injectMembers(baseHomeActivity);
  }
  
  @Override
  public void injectInto(ProfileEditActivity profileEditActivity) {  
    profileEditActivityMembersInjector.injectMembers(profileEditActivity);
  }
  
  @Override
  public void injectInto(ProfileEditInterestsActivity interestsActivity) {  
    // The parameter is named interestsActivity, but its type is ProfileEditInterestsActivity. The
    // call therefore goes to the profile-edit injector, not the one used by InterestsActivity.
    profileEditInterestsActivityMembersInjector.injectMembers(interestsActivity);
  }
  
  @Override
  public void injectInto(SmsVerifyActivity smsVerifyActivity) {  
    smsVerifyActivityMembersInjector.injectMembers(smsVerifyActivity);
  }
  
  @Override
  public void injectInto(RegistrationCompleteActivity registrationCompleteActivity) {  
    registrationCompleteActivityMembersInjector.injectMembers(registrationCompleteActivity);
  }
  
  @Override
  public void injectInto(OfferDetailActivity offerDetailActivity) {  
    offerDetailActivityMembersInjector.injectMembers(offerDetailActivity);
  }
  
  @Override
  public void injectInto(AbstractProgressFragment abstractProgressFragment) {  
    // Java picks an injectInto overload by the argument's static type at compile time. A target
    // reaches this two-provider injector only when the call site's expression has type
    // AbstractProgressFragment; ProgressFragment has its own four-provider overload.
    abstractProgressFragmentMembersInjector.injectMembers(abstractProgressFragment);
  }
  
  @Override
  public void injectInto(CreditSummaryFragment creditSummaryFragment) {  
    creditSummaryFragmentMembersInjector.injectMembers(creditSummaryFragment);
  }
  
  @Override
  public void injectInto(LearnMoreWalkthroughActivity learnMoreWalkthroughActivity) {  
    learnMoreWalkthroughActivityMembersInjector.injectMembers(learnMoreWalkthroughActivity);
  }
  
  @Override
  public void injectInto(NavigationDrawerHomeActivity navigationDrawerHomeActivity) {  
    // Uses the nine-provider injector. A call whose argument has static type BaseHomeActivity uses
    // the five-provider overload instead.
    navigationDrawerHomeActivityMembersInjector.injectMembers(navigationDrawerHomeActivity);
  }
  
  @Override
  public void injectInto(ProfileFragment profileFragment) {  
    profileFragmentMembersInjector.injectMembers(profileFragment);
  }
  
  @Override
  public void injectInto(ProgressFragment progressFragment) {  
    progressFragmentMembersInjector.injectMembers(progressFragment);
  }
  
  @Override
  public void injectInto(OffersFragment offersFragment) {  
    offersFragmentMembersInjector.injectMembers(offersFragment);
  }
  
  @Override
  public void injectInto(EarnWallFragment earnWallFragment) {  
    earnWallFragmentMembersInjector.injectMembers(earnWallFragment);
  }
  
  @Override
  public void injectInto(PromoCodeActivity promoCodeActivity) {  
    promoCodeActivityMembersInjector.injectMembers(promoCodeActivity);
  }
  
  @Override
  public void injectInto(OverviewFragmentV2 overviewFragmentV2) {  
    overviewFragmentV2MembersInjector.injectMembers(overviewFragmentV2);
  }
  
  @Override
  public void injectInto(HistoryAdapter historyAdapter) {  
    // The adapter is injected like a screen, receiving only the cached label formatter.
    historyAdapterMembersInjector.injectMembers(historyAdapter);
  }
  
  @Override
  public void injectInto(EldeviaApp eldeviaApp) {  
    // Runs the application object's injector. That injector is the only consumer of the
    // data-migration use case and of tuneWrapperProvider.
    eldeviaAppMembersInjector.injectMembers(eldeviaApp);
  }
  
  @Override
  public void injectInto(OnUpgradeBroadcastReceiver onUpgradeBroadcastReceiver) {  
    onUpgradeBroadcastReceiverMembersInjector.injectMembers(onUpgradeBroadcastReceiver);
  }
  
  @Override
  public void injectInto(BaseOverviewFragment baseOverviewFragment) {  
    // Like the other overloads, this is chosen by static type, so BaseOverviewFragment,
    // BoostOverviewFragment and OverviewFragmentV2 each reach their own injector only through an
    // expression of that type.
    baseOverviewFragmentMembersInjector.injectMembers(baseOverviewFragment);
  }
  
  @Override
  public void injectInto(BoostOverviewFragment boostOverviewFragment) {  
    boostOverviewFragmentMembersInjector.injectMembers(boostOverviewFragment);
  }
  
  @Override
  public void injectInto(BoostHistoryFragment boostHistoryFragment) {  
    boostHistoryFragmentMembersInjector.injectMembers(boostHistoryFragment);
  }
  
  @Override
  public void injectInto(BoostUpgradeWalkthroughActivity boostUpgradeWalkthroughActivity) {  
    boostUpgradeWalkthroughActivityMembersInjector.injectMembers(boostUpgradeWalkthroughActivity);
  }
  
  /**
   * Collects module objects for a component. Setting a module twice keeps the last one. build()
   * can be called again and returns a new component with its own caches, reusing the module
   * objects this Builder holds, including defaults a previous build() stored.
   */
  public static final class Builder {
    /**
     * Thirteen module fields. Nine get defaults in build() when left null; the context, SDK,
     * demand-partner and device modules must be set by the caller.
     */
    private UseCaseModule useCaseModule;
    
    private AppKinesisModule appKinesisModule;
    
    private AnalyticsModule analyticsModule;
    
    private AppContextModule appContextModule;
    
    private BoostFlowModule boostFlowModule;
    
    private SdkContextModule sdkContextModule;
    
    private StorageServiceModule storageServiceModule;
    
    private DeviceApiModule deviceApiModule;
    
    private BoostDefaultRemoteConfigModule boostDefaultRemoteConfigModule;
    
    private DemandPartnerServiceApiModule demandPartnerServiceApiModule;
    
    private PresentationHelperModule presentationHelperModule;
    
    private PointsProgressLabelFormatterModule pointsProgressLabelFormatterModule;
    
    private PushNotificationHandlerModule pushNotificationHandlerModule;
    
    /**
     * Private, so builder() is the only way to obtain one.
     */
    private Builder() {  
    }
    
    public Builder useCaseModule(UseCaseModule useCaseModule) {  
      // checkNotNull throws NullPointerException on null, so passing null cannot be used to ask
      // for the default module. Each setter returns this so calls can be chained.
      this.useCaseModule = Preconditions.checkNotNull(useCaseModule);
      return this;
    }
    
    public Builder appKinesisModule(AppKinesisModule appKinesisModule) {  
      this.appKinesisModule = Preconditions.checkNotNull(appKinesisModule);
      return this;
    }
    
    public Builder analyticsModule(AnalyticsModule analyticsModule) {  
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }
    
    @Deprecated
    public Builder externalApiModule(ExternalApiModule externalApiModule) {
      Preconditions.checkNotNull(externalApiModule);
      return this;
    }
    
    /**
     * One of the four modules build() requires. Without this call, build() throws
     * IllegalStateException.
     */
    public Builder deviceApiModule(DeviceApiModule deviceApiModule) {  
      this.deviceApiModule = Preconditions.checkNotNull(deviceApiModule);
      return this;
    }
    
    /**
     * Also required by build(). It feeds the demand-partner API, the IDemandPartnerService and the
     * manager providers.
     */
    public Builder demandPartnerServiceApiModule(
        DemandPartnerServiceApiModule demandPartnerServiceApiModule) {  
      this.demandPartnerServiceApiModule = Preconditions.checkNotNull(demandPartnerServiceApiModule);
      return this;
    }
    
    public Builder storageServiceModule(StorageServiceModule storageServiceModule) {  
      this.storageServiceModule = Preconditions.checkNotNull(storageServiceModule);
      return this;
    }
    
    public Builder boostFlowModule(BoostFlowModule boostFlowModule) {  
      this.boostFlowModule = Preconditions.checkNotNull(boostFlowModule);
      return this;
    }
    
    /**
     * Required by build(). Its provider supplies the Context to most storage and service
     * providers.
     */
    public Builder appContextModule(AppContextModule appContextModule) {  
      this.appContextModule = Preconditions.checkNotNull(appContextModule);
      return this;
    }
    
    public Builder pointsProgressLabelFormatterModule(
        PointsProgressLabelFormatterModule pointsProgressLabelFormatterModule) {  
      this.pointsProgressLabelFormatterModule = Preconditions.checkNotNull(pointsProgressLabelFormatterModule);
      return this;
    }
    
    @Deprecated
    public Builder boostUseCaseModule(BoostUseCaseModule boostUseCaseModule) {
      Preconditions.checkNotNull(boostUseCaseModule);
      return this;
    }
    
    /**
     * Required by build(). Its provider is read by remote config and the SDK ad-target-profile
     * service.
     */
    public Builder sdkContextModule(SdkContextModule sdkContextModule) {  
      this.sdkContextModule = Preconditions.checkNotNull(sdkContextModule);
      return this;
    }
    
    public Builder presentationHelperModule(PresentationHelperModule presentationHelperModule) {  
      this.presentationHelperModule = Preconditions.checkNotNull(presentationHelperModule);
      return this;
    }
    
    public Builder pushNotificationHandlerModule(
        PushNotificationHandlerModule pushNotificationHandlerModule) {  
      this.pushNotificationHandlerModule = Preconditions.checkNotNull(pushNotificationHandlerModule);
      return this;
    }
    
    public Builder boostDefaultRemoteConfigModule(
        BoostDefaultRemoteConfigModule boostDefaultRemoteConfigModule) {  
      this.boostDefaultRemoteConfigModule = Preconditions.checkNotNull(boostDefaultRemoteConfigModule);
      return this;
    }
    
    /**
     * Example:
     * builder().appContextModule(a).sdkContextModule(s).demandPartnerServiceApiModule(d).deviceApiModule(v).build()
     * succeeds, with the other nine modules created here. Leaving out deviceApiModule(v) makes it
     * throw an IllegalStateException naming DeviceApiModule.
     */
    public BoostUseCaseComponent build() {  
      // Defaults are written back into the Builder's own fields, so a second build() on the same
      // Builder reuses these same module objects.
      if (boostFlowModule == null) {
        this.boostFlowModule = new BoostFlowModule();
      }
      if (appContextModule == null) {
        // The message is the module's canonical class name followed by " must be set".
        throw new IllegalStateException(AppContextModule.class.getCanonicalName() + " must be set");
      }
      if (sdkContextModule == null) {
        throw new IllegalStateException(SdkContextModule.class.getCanonicalName() + " must be set");
      }
      if (boostDefaultRemoteConfigModule == null) {
        this.boostDefaultRemoteConfigModule = new BoostDefaultRemoteConfigModule();
      }
      if (useCaseModule == null) {
        this.useCaseModule = new UseCaseModule();
      }
      if (storageServiceModule == null) {
        this.storageServiceModule = new StorageServiceModule();
      }
      if (appKinesisModule == null) {
        this.appKinesisModule = new AppKinesisModule();
      }
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      if (pushNotificationHandlerModule == null) {
        this.pushNotificationHandlerModule = new PushNotificationHandlerModule();
      }
      // Required checks run in the order context, SDK, demand partner, device, so only the first
      // missing one is reported. With all four missing, the message names AppContextModule.
      if (demandPartnerServiceApiModule == null) {
        throw new IllegalStateException(DemandPartnerServiceApiModule.class.getCanonicalName() + " must be set");
      }
      if (deviceApiModule == null) {
        throw new IllegalStateException(DeviceApiModule.class.getCanonicalName() + " must be set");
      }
      if (presentationHelperModule == null) {
        this.presentationHelperModule = new PresentationHelperModule();
      }
      if (pointsProgressLabelFormatterModule == null) {
        this.pointsProgressLabelFormatterModule = new PointsProgressLabelFormatterModule();
      }
      // Reached only when all thirteen module fields are non-null, which the factories created in
      // initialize() rely on.
      return new DaggerBoostUseCaseComponent(this);
    }
  }
}
