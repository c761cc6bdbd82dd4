/*
 * Wires the SDK's object graph. Builder requires an EarnWallSdkModule, the private constructor
 * runs initialize once to build every provider and members injector, and each inject method later
 * hands a screen or view builder to its stored injector. Providers wrapped by DoubleCheck.provider
 * keep one instance per component, so objects such as the repository, event logger service,
 * view-model factory and the EarnWall and Story view models are shared by everything injected.
 * TransactionCenterViewModel is not wrapped, so each request builds a new one. initialize assigns
 * each provider before any factory that takes it, because factories receive the field's current
 * value.
 */
package com.eldevia.earnwallsdk.di;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.eldevia.earnwallsdk.EarnWallContainerFragment;
import com.eldevia.earnwallsdk.EarnWallContainerFragment_MembersInjector;
import com.eldevia.earnwallsdk.EarnWallSdk;
import com.eldevia.earnwallsdk.StoryFragment;
import com.eldevia.earnwallsdk.StoryFragment_MembersInjector;
import com.eldevia.earnwallsdk.VideoActivity;
import com.eldevia.earnwallsdk.VideoActivity_MembersInjector;
import com.eldevia.earnwallsdk.action.ActionDispatcher;
import com.eldevia.earnwallsdk.action.EarnWallActionListener;
import com.eldevia.earnwallsdk.demandpartner.DemandPartners;
import com.eldevia.earnwallsdk.eventlogger.EarnWallSdkEventLogger;
import com.eldevia.earnwallsdk.eventlogger.EventLoggerService;
import com.eldevia.earnwallsdk.repository.earnWall.EarnWallRepository;
import com.eldevia.earnwallsdk.transactioncenter.TransactionCenterActivity;
import com.eldevia.earnwallsdk.transactioncenter.TransactionCenterActivity_MembersInjector;
import com.eldevia.earnwallsdk.transactioncenter.TransactionCenterViewModel;
import com.eldevia.earnwallsdk.transactioncenter.TransactionCenterViewModel_Factory;
import com.eldevia.earnwallsdk.ui.view.DefaultEarnWallViewBuilder;
import com.eldevia.earnwallsdk.ui.view.DefaultEarnWallViewBuilder_MembersInjector;
import com.eldevia.earnwallsdk.ui.view.TaboolaAttributionOpener;
import com.eldevia.earnwallsdk.ui.view.TaboolaEarnWallViewBuilder;
import com.eldevia.earnwallsdk.ui.view.TaboolaEarnWallViewBuilder_MembersInjector;
import com.eldevia.earnwallsdk.ui.view.TaboolaStoryViewBuilder;
import com.eldevia.earnwallsdk.ui.view.TaboolaStoryViewBuilder_MembersInjector;
import com.eldevia.earnwallsdk.viewmodel.EarnWallViewModel;
import com.eldevia.earnwallsdk.viewmodel.EarnWallViewModel_Factory;
import com.eldevia.earnwallsdk.viewmodel.StoryViewModel;
import com.eldevia.earnwallsdk.viewmodel.StoryViewModel_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerEarnWallSdkComponent implements EarnWallSdkComponent {
  /**
   * Cached repository provider, passed to all three view-model factories so they share one
   * repository.
   */
  private Provider<EarnWallRepository> providesEarnWallRepository$earnwall_sdk_releaseProvider;

  private Provider<TransactionCenterViewModel> transactionCenterViewModelProvider;

  /**
   * The same object as transactionCenterViewModelProvider, cast to the ViewModel-typed provider
   * the map needs; the cast adds no caching.
   */
  private Provider<ViewModel> transactionCenterViewModel$earnwall_sdk_releaseProvider;

  private Provider<DemandPartners> providesDemandPartners$earnwall_sdk_releaseProvider;

  private Provider<EarnWallViewModel> earnWallViewModelProvider;

  private Provider<ViewModel> earnWallViewModel$earnwall_sdk_releaseProvider;

  private Provider<StoryViewModel> storyViewModelProvider;

  private Provider<ViewModel> storyViewModel$earnwall_sdk_releaseProvider;

  /**
   * Provider of a three-entry map from view-model class to its provider, which is the only input
   * given to the ViewModelFactory factory.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * The same cached ViewModelFactory provider, typed as ViewModelProvider.Factory to match the
   * screens' injected fields.
   */
  private Provider<ViewModelProvider.Factory> bindViewModelFactory$earnwall_sdk_releaseProvider;

  private Provider<EarnWallSdkEventLogger> providesEarnWallSdkEventLogger$earnwall_sdk_releaseProvider;

  private Provider<EventLoggerService> providesEventLoggerService$earnwall_sdk_releaseProvider;

  private MembersInjector<TransactionCenterActivity> transactionCenterActivityMembersInjector;

  private MembersInjector<EarnWallContainerFragment> earnWallContainerFragmentMembersInjector;

  private MembersInjector<StoryFragment> storyFragmentMembersInjector;

  private MembersInjector<VideoActivity> videoActivityMembersInjector;

  private Provider<EarnWallActionListener> providesEarnWallActionListener$earnwall_sdk_releaseProvider;

  private Provider<ActionDispatcher> providesActionDispatcher$earnwall_sdk_releaseProvider;

  private Provider<TaboolaAttributionOpener> providesTaboolaAttributionOpener$earnwall_sdk_releaseProvider;

  private MembersInjector<TaboolaEarnWallViewBuilder> taboolaEarnWallViewBuilderMembersInjector;

  private MembersInjector<TaboolaStoryViewBuilder> taboolaStoryViewBuilderMembersInjector;

  private MembersInjector<DefaultEarnWallViewBuilder> defaultEarnWallViewBuilderMembersInjector;

  /**
   * Private, so instances come only from Builder.build, which has already checked that the module
   * is set.
   */
  private DaggerEarnWallSdkComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The unchecked warnings come from the raw Provider casts that retype view-model providers for
   * the map and the factory binding.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Built first because the three view-model factories below receive this field's value, and the
    // cache means they all get the same repository.
    this.providesEarnWallRepository$earnwall_sdk_releaseProvider =
        DoubleCheck.provider(
            EarnWallSdkModule_ProvidesEarnWallRepository$earnwall_sdk_releaseFactory.create(
                builder.earnWallSdkModule));
    // The no-op members injector means nothing is injected after construction; the repository
    // provider is the only dependency passed.
    this.transactionCenterViewModelProvider =
        TransactionCenterViewModel_Factory.create(
            MembersInjectors.<TransactionCenterViewModel>noOp(),
            providesEarnWallRepository$earnwall_sdk_releaseProvider);
    this.transactionCenterViewModel$earnwall_sdk_releaseProvider =
        (Provider) transactionCenterViewModelProvider;
    this.providesDemandPartners$earnwall_sdk_releaseProvider =
        DoubleCheck.provider(
            EarnWallSdkModule_ProvidesDemandPartners$earnwall_sdk_releaseFactory.create(
                builder.earnWallSdkModule));
    this.earnWallViewModelProvider =
        EarnWallViewModel_Factory.create(
            MembersInjectors.<EarnWallViewModel>noOp(),
            providesDemandPartners$earnwall_sdk_releaseProvider,
            providesEarnWallRepository$earnwall_sdk_releaseProvider);
    // DoubleCheck makes every lookup of EarnWallViewModel through the map return the same instance
    // for the life of this component, unlike TransactionCenterViewModel just above.
    this.earnWallViewModel$earnwall_sdk_releaseProvider =
        DoubleCheck.provider((Provider) earnWallViewModelProvider);
    // StoryViewModel gets the same shared repository as the other two view models.
    this.storyViewModelProvider =
        StoryViewModel_Factory.create(
            MembersInjectors.<StoryViewModel>noOp(),
            providesEarnWallRepository$earnwall_sdk_releaseProvider);
    this.storyViewModel$earnwall_sdk_releaseProvider =
        DoubleCheck.provider((Provider) storyViewModelProvider);
    // The 3 matches the three put calls below; adding a view model means adding a put here and
    // raising the count.
    this.mapOfClassOfAndProviderOfViewModelProvider =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(3)
            .put(
                TransactionCenterViewModel.class,
                (Provider) transactionCenterViewModel$earnwall_sdk_releaseProvider)
            .put(EarnWallViewModel.class, (Provider) earnWallViewModel$earnwall_sdk_releaseProvider)
            .put(StoryViewModel.class, (Provider) storyViewModel$earnwall_sdk_releaseProvider)
            .build();
    // Cached, so every screen injected by this component receives the same factory instance.
    this.viewModelFactoryProvider =
        DoubleCheck.provider(
            ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    this.bindViewModelFactory$earnwall_sdk_releaseProvider =
        (Provider) viewModelFactoryProvider;
    // The event logger is cached and shared by the event logger service and the action dispatcher
    // below, so both must come after this line.
    this.providesEarnWallSdkEventLogger$earnwall_sdk_releaseProvider =
        DoubleCheck.provider(
            EarnWallSdkModule_ProvidesEarnWallSdkEventLogger$earnwall_sdk_releaseFactory.create(
                builder.earnWallSdkModule));
    this.providesEventLoggerService$earnwall_sdk_releaseProvider =
        DoubleCheck.provider(
            EarnWallSdkModule_ProvidesEventLoggerService$earnwall_sdk_releaseFactory.create(
                builder.earnWallSdkModule,
                providesEarnWallSdkEventLogger$earnwall_sdk_releaseProvider));
    // The transaction center activity, story fragment and video activity receive the shared
    // view-model factory and event logger service.
    this.transactionCenterActivityMembersInjector =
        TransactionCenterActivity_MembersInjector.create(
            bindViewModelFactory$earnwall_sdk_releaseProvider,
            providesEventLoggerService$earnwall_sdk_releaseProvider);
    // The container fragment also receives the cached DemandPartners, the same instance that
    // EarnWallViewModel gets.
    this.earnWallContainerFragmentMembersInjector =
        EarnWallContainerFragment_MembersInjector.create(
            bindViewModelFactory$earnwall_sdk_releaseProvider,
            providesEventLoggerService$earnwall_sdk_releaseProvider,
            providesDemandPartners$earnwall_sdk_releaseProvider);
    this.storyFragmentMembersInjector =
        StoryFragment_MembersInjector.create(
            bindViewModelFactory$earnwall_sdk_releaseProvider,
            providesEventLoggerService$earnwall_sdk_releaseProvider);
    this.videoActivityMembersInjector =
        VideoActivity_MembersInjector.create(
            bindViewModelFactory$earnwall_sdk_releaseProvider,
            providesEventLoggerService$earnwall_sdk_releaseProvider);
    // Its factory does not null-check, so the cached value can be null and is passed on as is.
    this.providesEarnWallActionListener$earnwall_sdk_releaseProvider =
        DoubleCheck.provider(
            EarnWallSdkModule_ProvidesEarnWallActionListener$earnwall_sdk_releaseFactory.create(
                builder.earnWallSdkModule));
    // Built after the logger and listener providers it consumes; cached, so every view builder
    // shares one dispatcher.
    this.providesActionDispatcher$earnwall_sdk_releaseProvider =
        DoubleCheck.provider(
            EarnWallSdkModule_ProvidesActionDispatcher$earnwall_sdk_releaseFactory.create(
                builder.earnWallSdkModule,
                providesEarnWallSdkEventLogger$earnwall_sdk_releaseProvider,
                providesEarnWallActionListener$earnwall_sdk_releaseProvider));
    this.providesTaboolaAttributionOpener$earnwall_sdk_releaseProvider =
        DoubleCheck.provider(
            EarnWallSdkModule_ProvidesTaboolaAttributionOpener$earnwall_sdk_releaseFactory.create(
                builder.earnWallSdkModule));
    // Both attribution-using view builders get the shared dispatcher, attribution opener and event
    // logger service.
    this.taboolaEarnWallViewBuilderMembersInjector =
        TaboolaEarnWallViewBuilder_MembersInjector.create(
            providesActionDispatcher$earnwall_sdk_releaseProvider,
            providesTaboolaAttributionOpener$earnwall_sdk_releaseProvider,
            providesEventLoggerService$earnwall_sdk_releaseProvider);
    this.taboolaStoryViewBuilderMembersInjector =
        TaboolaStoryViewBuilder_MembersInjector.create(
            providesActionDispatcher$earnwall_sdk_releaseProvider,
            providesTaboolaAttributionOpener$earnwall_sdk_releaseProvider,
            providesEventLoggerService$earnwall_sdk_releaseProvider);
    // The default view builder only takes the action dispatcher.
    this.defaultEarnWallViewBuilderMembersInjector =
        DefaultEarnWallViewBuilder_MembersInjector.create(
            providesActionDispatcher$earnwall_sdk_releaseProvider);
  }

  @Override
  public void inject(TransactionCenterActivity transactionCenterActivity) {
    transactionCenterActivityMembersInjector.injectMembers(transactionCenterActivity);
  }

  @Override
  public void inject(EarnWallContainerFragment earnWallContainerFragment) {
    earnWallContainerFragmentMembersInjector.injectMembers(earnWallContainerFragment);
  }

  @Override
  public void inject(StoryFragment storyFragment) {
    storyFragmentMembersInjector.injectMembers(storyFragment);
  }

  @Override
  public void inject(VideoActivity videoActivity) {
    videoActivityMembersInjector.injectMembers(videoActivity);
  }

  @Override
  public void inject(TaboolaEarnWallViewBuilder taboolaEarnWallViewBuilder) {
    taboolaEarnWallViewBuilderMembersInjector.injectMembers(taboolaEarnWallViewBuilder);
  }

  @Override
  public void inject(TaboolaStoryViewBuilder taboolaStoryViewBuilder) {
    taboolaStoryViewBuilderMembersInjector.injectMembers(taboolaStoryViewBuilder);
  }

  @Override
  public void inject(DefaultEarnWallViewBuilder defaultEarnWallViewBuilder) {
    defaultEarnWallViewBuilderMembersInjector.injectMembers(defaultEarnWallViewBuilder);
  }

  /**
   * EarnWallSdk has nothing to inject; the no-op injector leaves the object unchanged.
   */
  @Override
  public void inject(EarnWallSdk earnWallSdk) {
    MembersInjectors.<EarnWallSdk>noOp().injectMembers(earnWallSdk);
  }

  public static final class Builder {
    private EarnWallSdkModule earnWallSdkModule;

    private Builder() {}

    /**
     * Fails with IllegalStateException when earnWallSdkModule was never called, since every
     * module-based factory in initialize needs it.
     */
    public EarnWallSdkComponent build() {
      if (earnWallSdkModule == null) {
        throw new IllegalStateException(
            EarnWallSdkModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerEarnWallSdkComponent(this);
    }

    /**
     * A null module is rejected here with checkNotNull, so the field is either unset or non-null.
     */
    public Builder earnWallSdkModule(EarnWallSdkModule earnWallSdkModule) {
      this.earnWallSdkModule = Preconditions.checkNotNull(earnWallSdkModule);
      return this;
    }
  }
}
