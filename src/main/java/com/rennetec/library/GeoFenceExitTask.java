/*
 * Handles the exit from one fence when a Timer runs it. In order, it marks the fence exited in
 * SdkConfig, queues or dispatches the fence's exit event and reports the transition. It then
 * either hands the visit's scan history to an area scan or discards it, and may trigger a fence
 * refresh and a wifi scan. Finally it drops the fence from ranging, stops location updates when no
 * ranging fences remain, and resumes the scanners. The reported location is the last one known
 * when the task was constructed, not when it runs.
 */
package com.rennetec.library;

import android.content.Context;
import android.location.Location;
import android.util.Log;

import java.util.ArrayList;
import java.util.TimerTask;

class GeoFenceExitTask extends TimerTask {

    private Event event;
    private Fence fence;
    private Context context;
    private Location location;

    public GeoFenceExitTask(Context ctx, Fence fence, Event event) {
        this.fence = fence;
        this.event = event;
        this.context = ctx;
        this.location = lookupLocation();
    }

    /**
     * Protected so that a subclass can replace the location source; it is called from the
     * constructor.
     */
    protected Location lookupLocation() {
        return new LocationProvider(this.context).getLastLocation();
    }

    @Override
    public void run() {

        SdkConfig.getInstance().onFenceExited(this.fence.getId());

        if (SdkConfig.debugEnabled) Logger2.logInfo(this.context, "ProximitySDK", "GeoFenceExitTask: Exiting fence " + this.fence.getId());

        if (this.event != null) {
            // A delayed event goes to DelayedEventList stamped with the current time, while other
            // events dispatch at once. Both paths use event type 3, so later handling matches.
            if (this.event.isDelayedAction() ) {
                DelayedEvent deleg = new DelayedEvent(System.currentTimeMillis(), this.event, this.location, 3, this.fence);
                DelayedEventList.getInstance(context).addEvent(this.context, deleg);
            } else {
                EventDispatcher.getInstance(context).dispatchFenceEvent(this.location, 3,  this.fence, event);
            }
            // The trigger time and the exit record are updated on both paths, so for a delayed
            // event this happens when it is queued, not when it fires.
            long updateTime = System.currentTimeMillis();
            event.updateTriggerTime(context, updateTime);
            fence.recordEvent(EventType.EXIT_EVENT, this.event);
        }

        // report the fence exit
        ProximityService.getInstance().reporter.reportTransition(this.context, this.location, this.fence, TriggerType.swGeoFenceExit);

        // With area scan type 1, the visit's beacon and AP history is kept for scanArea; with any
        // other setting, that history is cleared for the visit.
        if (fence.hasAreaScan() && fence.getAreaScanType() == 1) {

            if (SdkConfig.debugEnabled) {
                ArrayList beaconHistory = BeaconScanLog.getInstance().getBeacons(this.fence.getVisitID());
                ArrayList apHistory = WifiScanCache.getInstance().getApList(this.fence.getVisitID());
                Log.i("ProximitySDK", "GeoFenceExitTask: Area Scan: Scanned Beacons for visit " + this.fence.getVisitID() + ": " + beaconHistory.toString());
                Log.i("ProximitySDK", "GeoFenceExitTask: Area Scan: Scanned APs for visit " + this.fence.getVisitID() + ": " + apHistory.toString());
            }

            ProximityService.getInstance().reporter.scanArea(this.location, this.fence, TriggerType.swGeoFenceExit);

        } else {
            WifiScanCache.getInstance().clearVisit(this.fence.getVisitID());
            BeaconScanLog.getInstance().clearVisit(this.fence.getVisitID());
        }

        if (this.fence.isUpdateTrigger()) {
            if (SdkConfig.debugEnabled) {
                Logger2.logInfo(this.context, "ProximitySDK", "GeoFenceExitTask: Exited fence caused the fences to be updated: " + this.fence.getId() + " " + this.fence.getName());
                Logger2.logInfo(this.context, "ProximitySDK", "GeoFenceExitTask: Exited fence scheduled wifi scan. " + this.fence.getId() + " " + this.fence.getName());
            }
            ProximityService.fenceHandler.post(new GeofenceUpdater(this.context).rescheduleRunnable);
            ProximityService.getInstance().scheduleWifiScan();
        }

        // If the Google geofence state is already 2, the fence's activity state is set to 3 here.
        if (this.fence.getGoogleGeofenceState() == 2) {
            if (SdkConfig.debugEnabled) Logger2.logInfo(this.context, "ProximitySDK", "GeoFenceExitTask: Google already says we're out of fence " + this.fence.getId() + " so setting to exited.");
            this.fence.setActivityState(3);
        }

        AdvertisingIds.getInstance(this.context).removeFence(this.fence);

        // Location updates and the pending update task stop only when no ranging fences remain
        // after this one is removed.
        if (!AdvertisingIds.getInstance(this.context).hasRangingFences() ) {
            if (SdkConfig.debugEnabled) Logger2.logInfo(this.context, "ProximitySDK", "GeoFenceExitTask: Done with ranging fences.  Stopping location updates");
            ProximityService.getInstance().stopLocationUpdates();
            ProximityService.locationHandler.removeCallbacks(ProximityService.getInstance().locationUpdateTask);
        }

        // resume suspended scanners
        ProximityService.getInstance().resumeScanners();
    }
}
