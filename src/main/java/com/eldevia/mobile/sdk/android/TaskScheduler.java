package com.eldevia.mobile.sdk.android;

import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.PeriodicTask;
import com.google.android.gms.gcm.Task;
import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.android.service.ScheduledTaskRunner;

/**
 * Schedules a task for periodic execution.
 */
public class TaskScheduler {
    private Logger logger;

    public TaskScheduler(Logger logger) {
        this.logger = logger;
    }

    /**
     * Schedules a task to refresh firebase data periodically.
     * GCM Network Manager with device charging not required.
     *
     * @param mgr The GcmNetworkManager to use.
     * @param refreshDurationSeconds Period in seconds.
     */
    public void refreshFirebasePeriodically(GcmNetworkManager mgr, int refreshDurationSeconds) {
        // The tag identifies the task to GcmNetworkManager. Because setUpdateCurrent is false,
        // scheduling again under an existing tag leaves the existing task and its period in place.
        String tag = "TASK_FIREBASE_REFRESH";
        schedulePeriodicTask(mgr, tag, refreshDurationSeconds, Task.NETWORK_STATE_CONNECTED);
    }

    /**
     * Schedules a task to refresh device configuration periodically.
     * GCM Network Manager with device charging not required.
     *
     * @param mgr The GcmNetworkManager to use.
     * @param refreshDurationSeconds Period in seconds.
     */
    public void refreshConfigPeriodically(GcmNetworkManager mgr, int refreshDurationSeconds) {
        String tag = "TASK_CONFIG_REFRESH";
        schedulePeriodicTask(mgr, tag, refreshDurationSeconds, Task.NETWORK_STATE_CONNECTED);
    }

    /**
     * Schedules a task to refresh cache periodically.
     * GCM Network Manager with device charging not required.
     *
     * @param mgr The GcmNetworkManager to use.
     * @param refreshDurationSeconds Period in seconds.
     */
    public void refreshCachePeriodically(GcmNetworkManager mgr, int refreshDurationSeconds) {
        String tag = "TASK_REFRESH_CACHE";
        schedulePeriodicTask(mgr, tag, refreshDurationSeconds, Task.NETWORK_STATE_CONNECTED);
    }

    /**
     * Schedules a task to refresh device info periodically.
     * GCM Network Manager with device charging not required and with any
     * network state allowed.
     *
     * @param mgr The GcmNetworkManager to use.
     * @param refreshDurationSeconds Period in seconds.
     */
    public void refreshDeviceInfoPeriodically(GcmNetworkManager mgr, int refreshDurationSeconds) {
        String tag = "DEVICE_INFO_REFRESH";
        // Unlike the other three tasks, this one may run with no network connection.
        schedulePeriodicTask(mgr, tag, refreshDurationSeconds, Task.NETWORK_STATE_ANY);
    }

    private void schedulePeriodicTask(
            GcmNetworkManager mgr,
            String tag,
            int refreshDurationSeconds,
            int requiredNetwork) {
        logger.i(TaskScheduler.class.getSimpleName(), tag + " task scheduled for every " + refreshDurationSeconds + " seconds.");
        // Persisted tasks survive a device reboot. The flex of 15 seconds lets a run start up to
        // 15 seconds before the end of each period. For example, with a period of 10800 seconds a
        // run starts between 10785 and 10800 seconds.
        PeriodicTask task = new PeriodicTask.Builder()
                .setService(ScheduledTaskRunner.class)
                .setPeriod(refreshDurationSeconds)
                .setPersisted(true)
                .setFlex(15)
                .setTag(tag)
                .setRequiredNetwork(requiredNetwork)
                .setRequiresCharging(false)
                .setUpdateCurrent(false)
                .build();
        mgr.schedule(task);
    }

    /**
     * Cancels all tasks scheduled for {@link ScheduledTaskRunner}.
     *
     * @param mgr The GcmNetworkManager to use.
     */
    public void cancelAllTasks(GcmNetworkManager mgr) {
        // Removes every task aimed at ScheduledTaskRunner, which covers all four tags above.
        mgr.cancelAllTasks(ScheduledTaskRunner.class);
    }
}
