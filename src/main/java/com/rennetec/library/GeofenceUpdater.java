/*
 * Downloads the current geofence list from the server, reconciles it with the fences stored in
 * AdvertisingIds and registers the difference with the Google Play Services GeofencingApi. run
 * fetches the list, applies the service settings, and lets processFences build the Geofence
 * objects to add and the ids to remove. It sends both to Play only when the GoogleApiClient held
 * by ProximityService is connected, then saves the list and queues the next pass. Rescheduling
 * goes through ProximityService.handler, and Play results are only logged, never retried.
 */
package com.rennetec.library;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.util.Log;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class GeofenceUpdater implements Runnable {

    private Context context;
    public GeofenceUpdater(Context context) {
        this.context = context;
    }

    /**
     * Runs each pass on a fresh single-thread executor so the network call stays off the handler's
     * thread, and shutdown lets that pass finish before the executor's thread ends.
     */
    public Runnable rescheduleRunnable = new Runnable() {
        @Override
        public void run() {
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(GeofenceUpdater.this);
            executor.shutdown();
        }
    };

    /**
     * Every server fence with a positive radius becomes a Geofence to register. When the id is
     * already stored, the server's position, radius, name, type, metadata and exit strategy are
     * copied onto the stored object, and that object replaces the list entry, so stored fields not
     * copied here carry into the saved list. A stored fence whose new radius is 0 or less is not
     * registered again, and because its id stays in the list, collectRemovedIds does not remove
     * its earlier registration either.
     */
    private void collectGeofences(AdvertisingIds ads, ArrayList<Fence> fences, ArrayList<Geofence> targetFences) {
        int fencesCount = fences.size();
        for (int i = 0; i < fencesCount; i++) {
            Fence fence = fences.get(i);
            Fence existingFence = ads.getFence(fence.getId());
            if (existingFence != null) {
                if (fence.getRadius() > 0) {
                    targetFences.add(fence.toGeofence());
                    existingFence.setLatitude(fence.getLatitude());
                    existingFence.setLongitude(fence.getLongitude());
                    existingFence.setRadius(fence.getRadius());
                    existingFence.setName(fence.getName());
                    existingFence.setType(fence.getType());
                    existingFence.setMetadata(fence.getMetadata());
                    existingFence.setExitStrategy(fence.getExitStrategy());
                    fences.set(i, existingFence);
                } else if (SdkConfig.debug) {
                    Logger2.debug(context, "ProximitySDK", "GeofenceServerRunner: Fence id " + fence.getId() + " has invalid radius - skipping, leaving existing.");
                }
            } else if (fence.getRadius() > 0) {
                targetFences.add(fence.toGeofence());
            } else if (SdkConfig.debug) {
                Logger2.debug(context, "ProximitySDK", "GeofenceServerRunner: Fence id " + fence.getId() + " has invalid radius - skipping.");
            }
        }
    }

    /**
     * The same component, request code 0 and FLAG_UPDATE_CURRENT give a matching PendingIntent on
     * every call, which lets removeAllFences reach the fences that addFencesToGooglePlay
     * registered.
     */
    private PendingIntent createPendingIntent() {
        Intent intent = new Intent(context, ReceiveTransitionsIntentService.class);
        return PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    // Stored fences that are missing from the server list are collected for removal.
    private void collectRemovedIds(AdvertisingIds ads, ArrayList<Fence> fences, ArrayList<String> targetIds) {
        int fencesCount = fences.size();
        ArrayList<Fence> storedFences = ads.getFences();
        int storedCount = storedFences.size();
        // Iterating backwards lets remove(i) drop a matched stored fence without shifting the
        // indices still to visit, and whatever survives has no id in the server list. For example,
        // stored ids 1, 2, 3 against server ids 2, 4 leave 1 and 3, emitted as "1" and "3". The
        // cost is the stored count times the server count.
        for (int i = storedCount - 1; i >= 0; i--) {
            Fence storedFence = storedFences.get(i);
            for (int i2 = 0; i2 < fencesCount; i2++) {
                Fence fence = fences.get(i2);
                if (fence.getId() == storedFence.getId()) {
                    storedFences.remove(i);
                    break;
                }
            }
        }
        for (Fence storedFence : storedFences) {
            // Locale.US keeps the digits ASCII whatever the device locale is.
            targetIds.add(String.format(Locale.US, "%d", storedFence.getId()));
        }
    }

    private GeofencingRequest buildGeofencingRequest(ArrayList<Geofence> geofencesToAdd) {
        GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
        builder.addGeofences(geofencesToAdd);
        return builder.build();
    }

    /**
     * Removes every geofence registered with the PendingIntent from createPendingIntent, whatever
     * its id.
     */
    protected void removeAllFences() {
        try {
            LocationServices.GeofencingApi.removeGeofences(ProximityService.getInstance().googleApiClient, createPendingIntent())
                    .setResultCallback(new ResultCallback<Status>() {
                        @Override
                        public void onResult(@NonNull Status status) {
                            if (!status.isSuccess()) {
                                String errorMessage = StatusCodes.getStatusCodeString(status.getStatusCode());
                                if (SdkConfig.debug)
                                    Log.i("ProximitySDK", errorMessage);
                            }
                        }});
        } catch( SecurityException e )
        {
            // The Play geofencing calls throw SecurityException when location permission is
            // missing; here, as in the add and remove methods, it is only logged.
            if (SdkConfig.debug)
                Logger2.error(context, "ProximitySDK", "removeAllFencesFromGooglePlay: GeofenceServerRunner: SecurityException: " +
                        e.getMessage());
        }
    }

    /**
     * Records the absolute due time and posts rescheduleRunnable on the service's shared handler;
     * delay is used as milliseconds exactly as given.
     */
    protected void scheduleNextUpdate(long delay) {
        if (SdkConfig.debug && SdkConfig.logLevel >= 2)
            Logger2.debug(context, "ProximitySDK", "GeofenceServerRunner: scheduleNextUpdate: " + delay);
        CommunicationTimes.getInstance(context).setGeoFenceLastAttemptTime(System.currentTimeMillis() + delay);
        ProximityService.handler.postDelayed(rescheduleRunnable, delay);
    }

    /**
     * Fills removedIds and targetFences, and also updates fences in place; run saves that updated
     * list later.
     */
    protected void processFences(AdvertisingIds ads, ArrayList<Fence> fences,
                                 ArrayList<String> removedIds, ArrayList<Geofence> targetFences) {
        collectGeofences(ads, fences, targetFences);
        collectRemovedIds(ads, fences, removedIds);
    }

    /**
     * Registers all target fences in one GeofencingRequest, and the result arrives later through
     * the callback.
     */
    protected void addFencesToGooglePlay(ArrayList<Geofence> targetFences) {
        try {
            LocationServices.GeofencingApi.addGeofences(ProximityService.getInstance().googleApiClient, buildGeofencingRequest(targetFences), createPendingIntent()).setResultCallback(new ResultCallback<Status>() {
                @Override
                public void onResult(@NonNull Status status) {
                    if (!status.isSuccess()) {
                        String errorMessage = StatusCodes.getStatusCodeString(status.getStatusCode());
                        if (SdkConfig.debug)
                            Logger2.debug(context, "ProximitySDK", "GeofenceServerRunner: addFencesToGooglePlay " + errorMessage);
                    }
                }
            });
        } catch( SecurityException e )
        {
            if (SdkConfig.debug)
                Logger2.debug(context, "ProximitySDK", "GeofenceServerRunner: addFencesToGooglePlay: SecrurityException: " +
                        e.getMessage());
        }
    }

    /**
     * Removes by request id, so only registrations whose request ids equal these strings are
     * affected.
     */
    protected void removeFencesFromGooglePlay(ArrayList<String> removedIds) {
        try {
            LocationServices.GeofencingApi.removeGeofences(ProximityService.getInstance().googleApiClient, removedIds)
                    .setResultCallback(new ResultCallback<Status>() {
                        @Override
                        public void onResult(@NonNull Status status) {
                            if (!status.isSuccess()) {
                                String errorMessage = StatusCodes.getStatusCodeString(status.getStatusCode());
                                if (SdkConfig.debug)
                                    Logger2.debug(context, "ProximitySDK", errorMessage);
                            }
                        }
                    });
        } catch( SecurityException e )
        {
            if (SdkConfig.debug)
                Logger2.error(context, "ProximitySDK", "GeofenceServerRunner: removeFencesFromGooglePlay: SecrurityException: " + e.getMessage());
        }
    }

    @Override
    public void run() {
        if (SdkConfig.debug)
            Logger2.debug(context, "ProximitySDK", "GeofenceServerRunner - starting.");

        SdkConfig configSettings = SdkConfig.getInstance();
        CommunicationTimes times = CommunicationTimes.getInstance(context);

        ServerAdapter adapter = new ServerAdapter(context);
        // A null list counts as a failed fetch and is handled by the retry branch at the end.
        ArrayList<Fence> fences = adapter.getFences();

        // Service settings are pushed on every pass, whether or not the fetch succeeded.
        ProximityService.getInstance().settingsHandler.update(configSettings.getServiceSettings());

        if (fences != null) {
            if (SdkConfig.debug)
                Logger2.debug(context, "ProximitySDK", "GeofenceServerRunner - got " + fences.size() + " fences.");

            ArrayList<String> removedIds = new ArrayList<>();
            ArrayList<Geofence> targetFences = new ArrayList<>();
            AdvertisingIds ads = AdvertisingIds.getInstance(context);
            processFences(ads, fences, removedIds, targetFences);
            // The Play calls are skipped when the client is missing or disconnected, but the list
            // is still saved below, so the next pass compares against that saved list.
            if ((ProximityService.getInstance().googleApiClient != null) && (ProximityService.getInstance().googleApiClient.isConnected())) {
                if (removedIds.size() > 0) {
                    if (SdkConfig.debug) {
                        Logger2.debug(context, "ProximitySDK", "GeofenceServerRunner - removing " + removedIds.size() + " fences.");
                        Logger2.debug(context, "ProximitySDK", "GeofenceServerRunner - removing " + removedIds.toString());
                    }
                    removeFencesFromGooglePlay(removedIds);
                }
            }
            if ((ProximityService.getInstance().googleApiClient != null) && (ProximityService.getInstance().googleApiClient.isConnected())) {
                if (targetFences.size() > 0) {
                    if (SdkConfig.debug) {
                        Logger2.debug(context, "ProximitySDK", "GeofenceServerRunner - adding " + targetFences.size() + " fences.");
                        Logger2.debug(context, "ProximitySDK", "GeofenceServerRunner - adding " + targetFences.toString());
                    }
                    addFencesToGooglePlay(targetFences);
                }
            }
            AdvertisingIds.getInstance(context).saveFences(fences);

            // Drops any pass already queued, so the scheduling below leaves a single pending
            // rescheduleRunnable.
            ProximityService.handler.removeCallbacks(rescheduleRunnable);

            // Success uses the fixed update interval and then resets the geofence retry sequence.
            long delay = SdkConfig.getInstance().getGeofenceUpdateInterval();

            if (SdkConfig.debug)
                Logger2.info(context, "ProximitySDK", "GeofenceServerRunner - rescheduling geofence update in " + delay);

            scheduleNextUpdate(delay);
            times.resetGeoFenceRetry();
        } else {

            if (SdkConfig.debug)
                Logger2.debug(context, "ProximitySDK", "GeofenceServerRunner - got null fences list.");

            ProximityService.handler.removeCallbacks(rescheduleRunnable);

            // Unlike the success branch, this path does not reset the retry state.
            long delay = times.nextGeoFenceRetry();

            if (SdkConfig.debug)
                Logger2.info(context, "ProximitySDK", "GeofenceServerRunner - rescheduling geofence update in " + delay);

            scheduleNextUpdate(delay);
        }
    }
}
