/*
 * Dagger module that wires the event subsystem and includes the Kinesis, file-log, performance and
 * exception modules, so their bindings share one graph. It builds one app-wide EventBus and one
 * NetworkInformationEventCreator. It also builds one composite SdkEventLog from the Kinesis log,
 * plus a debug file log only when the configuration enables it. The device-information and
 * awareness services are handed that composite log. The awareness service is either the real one
 * or a no-op, depending on a configuration flag.
 */
package com.eldevia.mobile.sdk.events;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;
import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.SdkConfiguration;
import com.eldevia.mobile.sdk.android.AndroidUtils;
import com.eldevia.mobile.sdk.common.executor.EldeviaExecutor;
import com.eldevia.mobile.sdk.data.domain.KinesisFileRecordActivityEntity;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.data.http.mobile.heartbeat.HeartbeatClient;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.data.util.Permission;
import com.eldevia.mobile.sdk.events.awareness.NoOpSnapshotAwarenessEventService;
import com.eldevia.mobile.sdk.events.awareness.SnapshotAwarenessEventService;
import com.eldevia.mobile.sdk.events.awareness.SnapshotAwarenessEventServiceImpl;
import com.eldevia.mobile.sdk.events.device.DeviceInformationEventService;
import com.eldevia.mobile.sdk.events.device.NetworkInformationEventCreator;
import com.eldevia.mobile.sdk.events.exceptions.ExceptionModule;
import com.eldevia.mobile.sdk.events.file.FileEventLog;
import com.eldevia.mobile.sdk.events.file.FileLogModule;
import com.eldevia.mobile.sdk.events.kinesis.KinesisEventLog;
import com.eldevia.mobile.sdk.events.kinesis.KinesisModule;
import com.eldevia.mobile.sdk.events.kinesis.Recorder;
import com.eldevia.mobile.sdk.events.kinesis.adapter.KinesisRecordAdapterFactory;
import com.eldevia.mobile.sdk.events.performance.PerformanceModule;
import com.eldevia.mobile.sdk.notifications.PushNotificationTokenSource;
import com.eldevia.mobile.sdk.service.BackgroundStatusRetriever;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;
import javax.inject.Provider;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

/**
 * Parent module for all the modules related to events (including file
 * logging and kinesis file logging).
 */
@dagger.Module(includes = {KinesisModule.class, FileLogModule.class, PerformanceModule.class, ExceptionModule.class})
public class EventModule {

    @Provides @Singleton
    public EventBus provideDefaultEventBus() {
        return new EventBus();
    }

    // Takes Providers rather than instances so the file log is created only when debug file
    // logging is on; the Kinesis log is always requested.
    @Provides @Singleton
    public SdkEventLog provideEventProcessor(Provider<KinesisEventLog> kinesisEventLogProvider,
                                      Provider<FileEventLog> fileEventLogProvider,
                                      EldeviaExecutor eldeviaExecutor,
                                      SdkConfiguration sdkConfiguration,
                                      Logger logger) {

        List<SdkEventLog> logs = new ArrayList<>();

        if (sdkConfiguration.isDebugFileLoggingEnabled()) {
            logs.add(fileEventLogProvider.get());
        }

        // Added after the file log, so when both are present the list order is the file log first
        // and the Kinesis log second.
        logs.add(kinesisEventLogProvider.get());

        // The list, executor and logger go to SdkEventLogs; because this method is @Singleton, the
        // configuration flag is read once and later changes to it do not alter the list.
        return new SdkEventLogs(logs, eldeviaExecutor, logger);
    }

    // Unscoped, so every injection point gets a new DeviceInformationEventService; the @Named
    // qualifier selects the repository bound under "kinesisFileRecordActivityRepository".
    @Provides
    DeviceInformationEventService provideDeviceInformationEventService(Context context,
                                                                       SdkEventLog eventLog,
                                                                       AndroidUtils androidUtils,
                                                                       Logger logger,
                                                                       PushNotificationTokenSource pushNotificationTokenSource,
                                                                       NetworkInformationEventCreator networkInformationEventCreator,
                                                                       KinesisRecordAdapterFactory kinesisRecordAdapterFactory,
                                                                       HeartbeatClient heartbeatClient,
                                                                       Recorder recorder,
                                                                       @Named("kinesisFileRecordActivityRepository") EntityRepository<KinesisFileRecordActivityEntity> repository) {
        // The argument order differs from this method's parameters: the record adapter factory
        // goes fourth, before the logger, to match the service constructor.
        return new DeviceInformationEventService(context, eventLog, androidUtils, kinesisRecordAdapterFactory, logger, pushNotificationTokenSource, networkInformationEventCreator, heartbeatClient, recorder, repository);

    }

    @Provides @Singleton
    NetworkInformationEventCreator provideNetworkInformationEventCreator(Context context, BackgroundStatusRetriever backgroundStatusRetriever) {
        return new NetworkInformationEventCreator(context, backgroundStatusRetriever);
    }


    // GoogleApiClient is a parameter for both branches, so a binding for it must exist even when
    // the awareness API is disabled.
    @Provides
    SnapshotAwarenessEventService provideSnapshotAwarenessEventService(Permission permission, SdkEventLog accumulator,
                                                                       SdkConfiguration configuration, Logger logger, GoogleApiClient googleApiClient) {
        if (configuration.isUseAwarenessApi()) {
            return new SnapshotAwarenessEventServiceImpl(googleApiClient, permission, accumulator, logger);
        }

        // Fallback used when the awareness API is off; it receives only the logger.
        return new NoOpSnapshotAwarenessEventService(logger);
    }
}
