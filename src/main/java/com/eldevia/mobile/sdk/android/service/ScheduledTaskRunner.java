/*
 * Runs background tasks that GcmNetworkManager hands to this service, choosing the work by the
 * task's tag string. onRunTask can refresh configuration, update the ad cache, refresh the
 * Firebase remote config, or send device information. The config and cache refreshes only run when
 * the auth token repository holds an entity with a non-null token. Unknown tags report failure,
 * while every recognised tag reports success, even when its work was skipped or an HTTP error was
 * logged.
 */
package com.eldevia.mobile.sdk.android.service;

import android.support.annotation.VisibleForTesting;

import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.TaskParams;
import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.cache.CreativeType;
import com.eldevia.mobile.sdk.data.domain.AuthTokenEntity;
import com.eldevia.mobile.sdk.data.http.HttpError;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.di.DaggerGraph;
import com.eldevia.mobile.sdk.events.device.DeviceInformationEventService;
import com.eldevia.mobile.sdk.service.command.CommandFactory;

import java.util.Date;

import javax.inject.Inject;
import javax.inject.Named;

public class ScheduledTaskRunner extends GcmTaskService {
    /**
     * These values must equal the tags used when the tasks are scheduled, because onRunTask
     * matches them as exact strings.
     */
    public static final String FIREBASE_REFRESH = "TASK_FIREBASE_REFRESH";
    public static final String CACHE_REFRESH = "TASK_REFRESH_CACHE";
    public static final String CONFIG_REFRESH = "TASK_CONFIG_REFRESH";
    public static final String DEVICE_INFO_REFRESH = "DEVICE_INFO_REFRESH";

    /**
     * Package-private so the members injector can assign the fields directly.
     */
    @Inject
    CommandFactory commandFactory;
    @Inject
    @Named("authTokenRepository")
    EntityRepository<AuthTokenEntity> authTokenRepository;
    @Inject
    Logger logger;
    @Inject
    DeviceInformationEventService deviceInformationEventService;

    /**
     * Lets tests supply dependencies directly, bypassing the DaggerGraph component.
     */
    @VisibleForTesting
    ScheduledTaskRunner(CommandFactory commandFactory, Logger logger,
                        EntityRepository<AuthTokenEntity> authTokenRepository,
                        DeviceInformationEventService deviceInformationEventService) {
        this.commandFactory = commandFactory;
        this.authTokenRepository = authTokenRepository;
        this.logger = logger;
        this.deviceInformationEventService = deviceInformationEventService;
    }

    /**
     * The no-argument constructor pulls every field from the component returned by
     * DaggerGraph.getComponent().
     */
    public ScheduledTaskRunner() {
        DaggerGraph.getComponent().inject(this);
    }


    @Override
    public int onRunTask(TaskParams taskParams) {
        logger.i("ScheduledTaskRunner", taskParams.getTag());

        // A String switch throws NullPointerException on a null tag. An unmatched tag falls to
        // default and returns RESULT_FAILURE.
        switch (taskParams.getTag()) {
            case CONFIG_REFRESH:
                logger.i("ScheduledTaskRunner", "TASK_CONFIG_REFRESH", new Date());
                refreshConfig();
                break;
            case CACHE_REFRESH:
                updateCache();
                break;
            case FIREBASE_REFRESH:
                refreshFirebaseConfig();
                break;
            case DEVICE_INFO_REFRESH:
                sendDeviceInformation();
                break;
            default:
                return GcmNetworkManager.RESULT_FAILURE;
        }
        // Reached for all four known tags, so skipped work and caught HttpErrors still count as
        // success. Only exceptions other than HttpError escape.
        return GcmNetworkManager.RESULT_SUCCESS;
    }

    /**
     * With no token the cache update is skipped silently, with no log line.
     */
    private void updateCache() {
        if (hasAuthToken()) {
            commandFactory.createUpdateCacheCommand(CreativeType.ads()).execute();
        }
    }

    /**
     * Not gated on the auth token, unlike the config and cache refreshes.
     */
    private void refreshFirebaseConfig() {
        logger.i("ScheduledTaskRunner", "#refresh Firebase");
        commandFactory.createUpdateFirebaseRemoteConfigCommand().execute();
    }

    private void refreshConfig() {
        logger.i("ScheduledTaskRunner", "#refreshConfigAndPlan");

        // Only HttpError is caught here. It is logged and swallowed, so the task still returns
        // RESULT_SUCCESS.
        try {
            if (hasAuthToken()) {
                // The token is looked up again here to pass to the command, after hasAuthToken has
                // already read it.
                commandFactory.createRefreshCommand(getAuthToken()).execute();
            } else {
                logger.e("ScheduledTaskRunner", "onRunTask: no auth token available, unable to refresh configuration");
            }
        } catch (HttpError httpError) {
            logger.e("ScheduledTaskRunner", "onRunTask: Refresh Config resulted in API Error ", httpError);
        }
    }

    /**
     * Public and ungated, so it can also be called directly outside onRunTask.
     */
    public void sendDeviceInformation() {
        deviceInformationEventService.send();
    }

    /**
     * Returns null when the repository holds no entity, or when the entity's token is itself null.
     * The repository is read twice when an entity exists.
     */
    private String getAuthToken() {
        return authTokenRepository.get() == null ? null : authTokenRepository.get().getToken();
    }


    /**
     * Only a null result counts as missing. An empty string token passes this check.
     */
    private boolean hasAuthToken() {
        return getAuthToken() != null;
    }
}
