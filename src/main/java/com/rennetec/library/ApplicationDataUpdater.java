/*
 * Periodically fetches application data from the server and keeps dormancy, proximity monitoring
 * and scan settings in step with the server config it returns. The Handler made in the constructor
 * posts updateRunnable after each computed delay, and updateRunnable starts a new Thread on this
 * object, whose run calls fetchApplicationData. Each return path of fetchApplicationData calls
 * scheduleNextUpdate exactly once, so one follow-up is queued per pass. Retry and dormancy timing
 * lives in the shared CommunicationTimes instance, which is read when a pass decides what to do
 * and written when it schedules the next one.
 */
package com.rennetec.library;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

public class ApplicationDataUpdater implements Runnable {

    Context context;
    /**
     * Lets the anonymous updateRunnable hand this same instance to a new Thread.
     */
    ApplicationDataUpdater self;
    /**
     * Created with the no-argument constructor, so it binds to the Looper of the thread that
     * builds this object, and that thread must have one.
     */
    Handler handler;

    /**
     * Only spawns a worker thread, so the blocking request in fetchApplicationData never runs on
     * the Handler's own thread.
     */
    protected Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
            new Thread(self).start();
        }
    };

    protected void fetchApplicationData() {
        CommunicationTimes times = CommunicationTimes.getInstance(context);

        long now = currentTime();
        long updatePeriod;

        // Dormant with no retry due: no request is made, and the pass only waits out the remaining
        // dormancy time.
        if (times.isDormant() && !times.isDormancyRetryDue(now)) {
            updatePeriod = times.dormancyMinutesRemaining(now);

            // A negative remainder falls back to one full dormancy interval.
            if (updatePeriod < 0) {
                updatePeriod = SdkConfig.getInstance().getDormancyIntervalMinutes();
            }

            if (SdkConfig.debug)
                Log.d( "ProximitySDK",
                        "getApplication. Schedule next update in " + (updatePeriod * 60 * 1000));
        } else {
            // A request is sent when dormant with the dormancy retry due, or when the app-data
            // retry is due.
            if (times.isDormant() || times.isAppDataRetryDue(now)) {
                ServerAdapter adapter = createRequest();

                ApplicationsResult result = adapter.getApplications();

                // Any 2xx code counts as success, for example 204.
                if (result.getStatusCode() >= 200 && result.getStatusCode() < 300) {
                    getDataStore().setApplications(result.getApplications());

                    // The server config is persisted and then reloaded, so ConfigSource holds the
                    // config built from the stored values.
                    ProximityConfig.persistServerConfig(context, result.getServerConfig());
                    ConfigSource.getInstance().setConfig(ProximityConfig.loadConfig(context));

                    // Scanning is stopped while the new settings are applied and is started again
                    // afterwards.
                    if (ConfigSource.getInstance().settingsChanged(result.getServerConfig())) {
                        ProximityService.getInstance().stopScanning();
                        ProximityService.getInstance().applySettings();
                        ProximityService.getInstance().startScanning();
                    }

                    // Monitoring is stopped only on the change into dormancy, so repeated dormant
                    // responses do not stop it again.
                    if (ConfigSource.getInstance().isDormant(result.getServerConfig())) {
                        if (!times.isDormant()) {
                            ProximityService.getInstance().stopMonitoring();
                            times.setDormant(true);
                        }

                    } else {
                        // Restarts monitoring when leaving dormancy, and also when it is not
                        // running for any other reason.
                        if (times.isDormant() || !ProximityService.getInstance().isMonitoring()) {
                            if (SdkConfig.debug)
                                Logger2.debug(context, "ProximitySDK", "getApplications: starting proximity monitoring...");
                            times.setDormant(false);
                            ProximityService.getInstance().startMonitoring();
                        }
                    }

                    if (times.isDormant()) {
                        if (SdkConfig.debug)
                            Log.d("ProximitySDK", "getApplication succeeded. Dormant. Schedule next update in " + ((long) SdkConfig.getInstance().getDormancyIntervalMinutes() * 60 * 1000));
                        // With an interval of 60 minutes the delay is 60 * 60 * 1000 = 3,600,000
                        // ms, and the cast keeps the product in long arithmetic.
                        scheduleNextUpdate((long) SdkConfig.getInstance().getDormancyIntervalMinutes() * 60 * 1000);
                        times.resetDormancyRetry();
                        times.setDormancyLastAttemptTime(
                                now + (long) SdkConfig.getInstance().getDormancyIntervalMinutes() * 60 * 1000);
                        return;
                    } else {
                        if (SdkConfig.debug)
                            Log.d( "ProximitySDK",
                                    "getApplication succeeded. Schedule next update in " +
                                            ((long) SdkConfig.getInstance().getAppDataUpdateIntervalMinutes() * 60 * 1000));
                        scheduleNextUpdate((long) SdkConfig.getInstance().getAppDataUpdateIntervalMinutes() * 60 * 1000);
                        times.resetAppDataRetry();
                    }
                } else {

                    // A 401 while isSackEnabled is false puts the updater straight into dormancy
                    // for a full interval instead of using the backoff retry.
                    if (result.getStatusCode() == 401 && !adapter.isSackEnabled()) {
                        long updateTime = SdkConfig.getInstance().getDormancyIntervalMinutes();
                        if (SdkConfig.debug)
                            Log.d( "ProximitySDK",
                                    "getApplication failed. Authentication Error. Schedule next update in " +
                                            (updateTime * 60 * 1000));
                        scheduleNextUpdate(updateTime * 60 * 1000);
                        times.setDormancyLastAttemptTime(now + updateTime * 60 * 1000);
                        times.setDormant(true);
                        return;
                    }

                    if (times.isDormant()) {
                        // The retry value is in minutes, so 5 becomes 300,000 ms.
                        long nextRetry = times.nextDormancyRetry();

                        if (SdkConfig.debug)
                            Log.d( "ProximitySDK",
                                    "getApplication failed. Retrying in " + (nextRetry * 60 * 1000));
                        scheduleNextUpdate(nextRetry * 60 * 1000);
                        times.setDormancyLastAttemptTime(
                                now + nextRetry * 60 * 1000);
                        return;
                    } else {
                        // Outside dormancy the app-data retry sequence is used, and the pass then
                        // falls through to clear the dormancy attempt time.
                        long nextRetry = times.nextAppDataRetry();

                        if (SdkConfig.debug)
                            Log.d( "ProximitySDK",
                                    "getApplication failed. Retrying in " + (nextRetry * 60 * 1000));
                        scheduleNextUpdate(nextRetry * 60 * 1000);
                    }
                }
                // Reached only on the non-dormant success and failure paths, where no dormant wait
                // is scheduled.
                times.setDormancyLastAttemptTime(-1);
                return;
            } else {
                // Not dormant and no retry due: the pass waits out the rest of the app-data
                // interval without sending a request.
                updatePeriod = times.appDataMinutesRemaining(now);
                if (SdkConfig.debug)
                    Log.d( "ProximitySDK",
                            "getApplication. Schedule next update in " +
                                    (updatePeriod * 60 * 1000));
            }
        }
        // Both waiting paths arrive here with a value in minutes, and it is converted once to
        // milliseconds.
        updatePeriod = updatePeriod * 60 * 1000;
        scheduleNextUpdate(updatePeriod);
        times.setDormancyLastAttemptTime(now + updatePeriod);
    }

    protected void scheduleNextUpdate(long delay) {
        if (SdkConfig.debug && SdkConfig.logLevel >= 2)
            Logger2.debug(context, "ProximitySDK", "GetApplicationDataRunner: scheduleNextUpdate: " + delay);

        // Stores the absolute due time, for example now + 600,000 ms for a 10-minute wait.
        CommunicationTimes.getInstance(context).setAppDataLastAttemptTime(System.currentTimeMillis() + delay);
        handler.postDelayed(updateRunnable, delay);
    }

    @Override
    public void run() {
        fetchApplicationData();
    }

    public ApplicationDataUpdater(Context context) {
        this.context = context;
        handler = new Handler();
        self = this;
    }

    /**
     * Removes pending posts of callback from this updater's Handler; cancelUpdates uses it to drop
     * a queued updateRunnable.
     */
    void cancelCallback(Runnable callback) {
        handler.removeCallbacks(callback);
    }

    protected void cancelUpdates() {
        cancelCallback(updateRunnable);
    }

    /**
     * The clock, the server request and the data store each come from an overridable method, so a
     * subclass can replace them.
     */
    protected long currentTime() {
        return System.currentTimeMillis();
    }

    ServerAdapter createRequest() {
        return new ServerAdapter(context);
    }

    DataStore getDataStore() {
        return DataStore.getInstance();
    }
}
