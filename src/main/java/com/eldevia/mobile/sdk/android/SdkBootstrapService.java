/*
 * Runs the SDK's start-up sequence when the Android service is created, and undoes part of it when
 * the service is destroyed. onCreate first fills the @Inject fields from the DaggerGraph
 * component. It then re-initializes the ad network configuration, registers two broadcast
 * receivers, seeds two repositories if they are empty, clears and refreshes the ad cache,
 * schedules four periodic tasks through TaskScheduler, re-subscribes push notifications and, when
 * configured, connects the GoogleApiClient. onDestroy disconnects that client, unregisters the
 * receivers kept in fields and runs the cleanup configuration command. Binding is refused, so the
 * service works only when started.
 */
package com.eldevia.mobile.sdk.android;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.SdkConfiguration;
import com.eldevia.mobile.sdk.android.receiver.ScreenStateReceiver;
import com.eldevia.mobile.sdk.android.receiver.UserPresentReceiver;
import com.eldevia.mobile.sdk.data.cache.CreativeType;
import com.eldevia.mobile.sdk.data.domain.AdStatusEntity;
import com.eldevia.mobile.sdk.data.domain.MediaStats;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.di.DaggerGraph;
import com.eldevia.mobile.sdk.media.content.impl.CacheCleaner;
import com.eldevia.mobile.sdk.notifications.PushNotificationSubscriptions;
import com.eldevia.mobile.sdk.service.command.CommandFactory;
import com.eldevia.mobile.sdk.service.command.configuration.CleanupAdNetworkConfigurationCommand;
import com.eldevia.mobile.sdk.service.command.configuration.ReInitializeAdNetworkConfigurationCommand;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Android service that registers the {@link BroadcastReceiver} classes for screen on/off
 * and user present broadcasts at runtime, prepares the initial SDK state and schedules
 * the periodic refresh tasks.
 */
public class SdkBootstrapService extends Service {
    /**
     * These fields are set by DaggerGraph injection in onCreate and are null until then, so
     * nothing that reads them can run before that call.
     */
    @Inject Logger logger;
    @Inject SdkConfiguration configuration;
    @Inject GoogleApiClient apiClient;
    @Inject @Named("mediaStatsRepository") EntityRepository<MediaStats> mediaStatsRepository;
    @Inject @Named("adStatusRepository") EntityRepository<AdStatusEntity> adStatusRepository;
    @Inject CommandFactory commandFactory;
    @Inject CacheCleaner cacheCleaner;
    @Inject ReInitializeAdNetworkConfigurationCommand reInitializeConfigCommand;
    @Inject CleanupAdNetworkConfigurationCommand cleanupConfigCommand;
    @Inject
    PushNotificationSubscriptions pushSubscriptions;


    /**
     * The receiver instances are kept so that onDestroy can unregister the same objects that
     * onCreate registered.
     */
    private ScreenStateReceiver screenStateReceiver;
    private UserPresentReceiver userPresentReceiver;

    @Override
    public void onCreate() {
        super.onCreate();

        // Injection must come before every later step, because the logger call and each helper
        // below read the injected fields.
        DaggerGraph.getComponent().inject(this);

        logger.d(SdkBootstrapService.class.getSimpleName(), "onCreate: ", this);

        Context context = getApplicationContext();

        // The steps run one after another on the thread that calls onCreate, and nothing here
        // catches a failure except the Awareness connect at the end.
        reInitializeAdNetworkConfiguration();
        registerUserPresentReceiver();
        registerScreenStateReceiver();
        saveInitialMediaStats();
        saveInitialAdStatus();
        // The plan refresh and the device info refresh both take their period from
        // getRefreshConfigSeconds, while the cache and Firebase schedules use fixed periods.
        schedulePlanRefresh(context, configuration);
        forceCacheRefresh();
        scheduleDeviceInfoRefresh(context, configuration);
        scheduleCacheRefresh(context);
        scheduleFirebaseRefresh(context);
        resubscribePushNotifications();
        connectAwarenessApi();
    }

    private void resubscribePushNotifications() {
        pushSubscriptions.reSubscribe();
    }

    private void reInitializeAdNetworkConfiguration() {
        reInitializeConfigCommand.execute();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        logger.d(SdkBootstrapService.class.getSimpleName(), "onStartCommand: ", this);
        // The restart behaviour is left to the default Service implementation; only a log line is
        // added.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        // Receivers are released and the client is disconnected before the cleanup command runs,
        // and super.onDestroy is called last.
        unregisterReceivers();
        cleanupConfigCommand.execute();
        super.onDestroy();
    }

    @Override
    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        // This override only adds logging; both private register methods call it through
        // SdkBootstrapService.this, so each receiver they register is logged before the platform
        // call.
        logger.i(SdkBootstrapService.class.getSimpleName(), "registering: ", receiver);
        return super.registerReceiver(receiver, filter);
    }

    private void unregisterReceivers() {
        logger.i(SdkBootstrapService.class.getSimpleName(), "de-registering", screenStateReceiver, userPresentReceiver);
        try {
            // Disconnects only under the same flag that guards connect, and only when the client
            // is connected or still connecting.
            if (configuration.isUseAwarenessApi() && (apiClient.isConnected() || apiClient.isConnecting()))
                apiClient.disconnect();
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, and the catch below logs that error instead of letting it escape
            // onDestroy.
            unregisterReceiver(screenStateReceiver);
            unregisterReceiver(userPresentReceiver);
        } catch (IllegalArgumentException e) {
            logger.e(SdkBootstrapService.class.getSimpleName(), "onDestroy: ", e);
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means no client can bind, so the service is only ever used as a started
        // service.
        return null;
    }

    private void schedulePlanRefresh(Context context, SdkConfiguration configuration) {
        logger.i(SdkBootstrapService.class.getSimpleName(), "schedulePlanRefresh");
        GcmNetworkManager mgr = GcmNetworkManager.getInstance(context);
        // The Integer is unboxed when it is passed to the int parameter, so a null period from the
        // configuration would throw NullPointerException here.
        Integer refreshDuration = configuration.getRefreshConfigSeconds();
        TaskScheduler scheduler = new TaskScheduler(logger);
        scheduler.refreshConfigPeriodically(mgr, refreshDuration);
    }

    private void scheduleDeviceInfoRefresh(Context context, SdkConfiguration configuration) {
        logger.i(SdkBootstrapService.class.getSimpleName(), "scheduleDeviceInfoRefresh");
        GcmNetworkManager mgr = GcmNetworkManager.getInstance(context);
        Integer refreshDuration = configuration.getRefreshConfigSeconds();
        TaskScheduler scheduler = new TaskScheduler(logger);
        scheduler.refreshDeviceInfoPeriodically(mgr, refreshDuration);
    }

    private void scheduleCacheRefresh(Context context) {
        logger.i(SdkBootstrapService.class.getSimpleName(), "scheduleCacheRefresh");
        GcmNetworkManager mgr = GcmNetworkManager.getInstance(context);
        // 3 × 60 × 60 = 10800 seconds between cache refresh runs.
        Integer refreshDuration = 3 * 60 * 60;//3 hours
        TaskScheduler scheduler = new TaskScheduler(logger);
        scheduler.refreshCachePeriodically(mgr, refreshDuration);
    }

    private void forceCacheRefresh() {
        logger.i(SdkBootstrapService.class.getSimpleName(), "forceCacheRefresh");
        // The cache is emptied first, so the update command built for CreativeType.ads() then
        // fills it from scratch.
        cacheCleaner.clean();
        commandFactory.createUpdateCacheCommand(CreativeType.ads()).execute();
    }

    private void scheduleFirebaseRefresh(Context context) {
        logger.i(SdkBootstrapService.class.getSimpleName(), "scheduleFirebaseRefresh");
        GcmNetworkManager mgr = GcmNetworkManager.getInstance(context);
        // 3 × 60 × 60 × 4 = 10800 × 4 = 43200 seconds.
        Integer refreshDuration = 3 * 60 * 60 * 4;//12 hours
        TaskScheduler scheduler = new TaskScheduler(logger);
        scheduler.refreshFirebasePeriodically(mgr, refreshDuration);
    }

    private void registerScreenStateReceiver() {

        // A single filter carries both screen actions, so one receiver instance handles on and off
        // events.
        IntentFilter screenStateFilter = new IntentFilter();
        screenStateFilter.addAction(Intent.ACTION_SCREEN_ON);
        screenStateFilter.addAction(Intent.ACTION_SCREEN_OFF);

        //  Create receivers for the events we care about.
        screenStateReceiver = new ScreenStateReceiver();

        //  Register the receivers.
        SdkBootstrapService.this.registerReceiver(screenStateReceiver, screenStateFilter);
    }

    /**
     * In onCreate this registration happens before the screen state receiver is registered.
     */
    private void registerUserPresentReceiver() {
        IntentFilter userPresentFilter = new IntentFilter();
        userPresentFilter.addAction(Intent.ACTION_USER_PRESENT);

        //  Create receivers for the events we care about.
        userPresentReceiver = new UserPresentReceiver();

        //  Register the receivers.
        SdkBootstrapService.this.registerReceiver(userPresentReceiver, userPresentFilter);
    }

    private void saveInitialMediaStats() {
        // A record is written only when the repository returns null, so an existing record
        // survives repeated service creation.
        MediaStats mediaStats = mediaStatsRepository.get();
        if (mediaStats == null) {
            mediaStatsRepository.save(new MediaStats());
        }
    }

    private void saveInitialAdStatus() {
        AdStatusEntity adStatusEntity = adStatusRepository.get();
        if (adStatusEntity == null) {
            // A new status starts with the current time in milliseconds and a second value of 0.
            adStatusEntity = new AdStatusEntity(System.currentTimeMillis(), 0);
            adStatusRepository.save(adStatusEntity);
        }
    }

    private void connectAwarenessApi() {
        // The client connects only under this flag, the same one onDestroy checks before
        // disconnecting. A SecurityException is logged rather than thrown, so onCreate still
        // completes.
        if (configuration.isUseAwarenessApi()) {
            try {
                apiClient.connect();
            } catch (SecurityException e) {
                logger.e(SdkBootstrapService.class.getSimpleName(), e.getMessage());
            }
        }
    }
}
