/*
 * Dagger factory that builds a DeviceInformationEventService by resolving ten dependency Providers
 * and passing the results to EventModule.provideDeviceInformationEventService. The constructor
 * only stores the module and the Providers, and nothing is resolved until get(). get() resolves
 * every Provider again on each call and keeps no result, so each call returns whatever the module
 * builds for that call. A null from the module becomes a NullPointerException with a fixed
 * message. The static create method is a shorthand for the constructor with the same arguments.
 */
package com.eldevia.mobile.sdk.events;

import android.content.Context;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.android.AndroidUtils;
import com.eldevia.mobile.sdk.data.domain.KinesisFileRecordActivityEntity;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.data.http.mobile.heartbeat.HeartbeatClient;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.events.device.DeviceInformationEventService;
import com.eldevia.mobile.sdk.events.device.NetworkInformationEventCreator;
import com.eldevia.mobile.sdk.events.kinesis.Recorder;
import com.eldevia.mobile.sdk.events.kinesis.adapter.KinesisRecordAdapterFactory;
import com.eldevia.mobile.sdk.notifications.PushNotificationTokenSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventModule_ProvideDeviceInformationEventServiceFactory
    implements Factory<DeviceInformationEventService> {
  /**
   * Module instance whose provide method does the actual construction; get() delegates to it.
   */
  private final EventModule module;

  /**
   * Each Provider below feeds one parameter of the module method, in the same order as that
   * method's signature.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SdkEventLog> sdkEventLogProvider;

  private final Provider<AndroidUtils> androidUtilsProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<PushNotificationTokenSource> pushNotificationTokenSourceProvider;

  private final Provider<NetworkInformationEventCreator> networkInformationEventCreatorProvider;

  private final Provider<KinesisRecordAdapterFactory> kinesisRecordAdapterFactoryProvider;

  private final Provider<HeartbeatClient> heartbeatClientProvider;

  private final Provider<Recorder> recorderProvider;

  /**
   * Supplies the repository that the module receives under the
   * "kinesisFileRecordActivityRepository" qualifier; which binding it resolves to is chosen by
   * whoever creates this factory.
   */
  private final Provider<EntityRepository<KinesisFileRecordActivityEntity>>
      kinesisFileRecordActivityRepositoryProvider;

  public EventModule_ProvideDeviceInformationEventServiceFactory(
      EventModule module,
      Provider<Context> contextProvider,
      Provider<SdkEventLog> sdkEventLogProvider,
      Provider<AndroidUtils> androidUtilsProvider,
      Provider<Logger> loggerProvider,
      Provider<PushNotificationTokenSource> pushNotificationTokenSourceProvider,
      Provider<NetworkInformationEventCreator> networkInformationEventCreatorProvider,
      Provider<KinesisRecordAdapterFactory> kinesisRecordAdapterFactoryProvider,
      Provider<HeartbeatClient> heartbeatClientProvider,
      Provider<Recorder> recorderProvider,
      Provider<EntityRepository<KinesisFileRecordActivityEntity>>
          kinesisFileRecordActivityRepositoryProvider) {  
    // These asserts run only when Java assertions are enabled; otherwise a null argument is stored
    // as-is and surfaces later, in get(), as a NullPointerException.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert sdkEventLogProvider != null;
    this.sdkEventLogProvider = sdkEventLogProvider;
    assert androidUtilsProvider != null;
    this.androidUtilsProvider = androidUtilsProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert pushNotificationTokenSourceProvider != null;
    this.pushNotificationTokenSourceProvider = pushNotificationTokenSourceProvider;
    assert networkInformationEventCreatorProvider != null;
    this.networkInformationEventCreatorProvider = networkInformationEventCreatorProvider;
    assert kinesisRecordAdapterFactoryProvider != null;
    this.kinesisRecordAdapterFactoryProvider = kinesisRecordAdapterFactoryProvider;
    assert heartbeatClientProvider != null;
    this.heartbeatClientProvider = heartbeatClientProvider;
    assert recorderProvider != null;
    this.recorderProvider = recorderProvider;
    assert kinesisFileRecordActivityRepositoryProvider != null;
    this.kinesisFileRecordActivityRepositoryProvider = kinesisFileRecordActivityRepositoryProvider;
  }

  @Override
  public DeviceInformationEventService get() {  
    // Java evaluates arguments left to right, so the Providers are called in parameter order,
    // context first and repository last, before the module method runs; an exception from one of
    // them stops the rest.
    return Preconditions.checkNotNull(
        module.provideDeviceInformationEventService(
            contextProvider.get(),
            sdkEventLogProvider.get(),
            androidUtilsProvider.get(),
            loggerProvider.get(),
            pushNotificationTokenSourceProvider.get(),
            networkInformationEventCreatorProvider.get(),
            kinesisRecordAdapterFactoryProvider.get(),
            heartbeatClientProvider.get(),
            recorderProvider.get(),
            kinesisFileRecordActivityRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, returning the factory typed as
   * Factory<DeviceInformationEventService>.
   */
  public static Factory<DeviceInformationEventService> create(
      EventModule module,
      Provider<Context> contextProvider,
      Provider<SdkEventLog> sdkEventLogProvider,
      Provider<AndroidUtils> androidUtilsProvider,
      Provider<Logger> loggerProvider,
      Provider<PushNotificationTokenSource> pushNotificationTokenSourceProvider,
      Provider<NetworkInformationEventCreator> networkInformationEventCreatorProvider,
      Provider<KinesisRecordAdapterFactory> kinesisRecordAdapterFactoryProvider,
      Provider<HeartbeatClient> heartbeatClientProvider,
      Provider<Recorder> recorderProvider,
      Provider<EntityRepository<KinesisFileRecordActivityEntity>>
          kinesisFileRecordActivityRepositoryProvider) {  
    return new EventModule_ProvideDeviceInformationEventServiceFactory(
        module,
        contextProvider,
        sdkEventLogProvider,
        androidUtilsProvider,
        loggerProvider,
        pushNotificationTokenSourceProvider,
        networkInformationEventCreatorProvider,
        kinesisRecordAdapterFactoryProvider,
        heartbeatClientProvider,
        recorderProvider,
        kinesisFileRecordActivityRepositoryProvider);
  }
}
