/*
 * Turns a SnapshotAwarenessEvent into a SnapshotAwarenessRecord by copying the activity,
 * headphone, place, weather, temperature and timing values. The event's Location becomes a
 * "latitude:longitude" string, and the signal-timing map is copied into a new HashMap.
 * createRecord makes the empty record, and applyEvent casts both arguments and fills it.
 */
package com.eldevia.mobile.sdk.events.kinesis.adapter;

import android.location.Location;

import com.eldevia.mobile.sdk.android.AndroidUtils;
import com.eldevia.mobile.sdk.data.domain.KinesisRecord;
import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.domain.SnapshotAwarenessRecord;
import com.eldevia.mobile.sdk.data.events.AbstractSdkEvent;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.events.awareness.SnapshotAwarenessEvent;

import java.util.HashMap;

/**
 * Render SnapshotAwarenessEvent into a SnapshotAwarenessRecord suitable for sending to Kinesis.
 */
class SnapshotAwarenessAdapter extends BaseKinesisRecordAdapter {

    @Override
    protected void applyEvent(AbstractSdkEvent event, KinesisRecord record) {
        // The casts only succeed for a SnapshotAwarenessEvent and the record type built by
        // newSnapshotAwarenessRecord.
        fillSnapshotAwarenessRecord((SnapshotAwarenessEvent) event, (SnapshotAwarenessRecord) record);
    }

    @Override
    protected KinesisRecord createRecord() {
        return newSnapshotAwarenessRecord();
    }

    SnapshotAwarenessAdapter(
                           EntityRepository<Plan> planRepository,
                           AndroidUtils utils,
                             SnapshotAwarenessEvent event) {
        super(planRepository, utils, event);
    }

    protected void fillSnapshotAwarenessRecord(SnapshotAwarenessEvent event, SnapshotAwarenessRecord record) {
        record.setDetectedActivity(event.getDetectedActivity());
        record.setHeadPhoneState(event.getHeadPhoneState());
        // The location is flattened to a string; a missing location leaves the record's location
        // null.
        record.setLocation(formatLocation(event.getLocation()));
        record.setPlaces(event.getPlaces());
        record.setWeatherConditions(event.getWeatherConditions());
        record.setTemperature(event.getTemperature());
        // The HashMap copy constructor on the next line throws NullPointerException if the event's
        // timing map is null, so the event must supply a map, even an empty one.
        record.setSnapshotDurationInMilliseconds(event.getSnapshotDurationInMilliseconds());
        // copy the map so mutations after this point aren't reflected in the record.
        record.setSignalTimingsInMilliseconds(new HashMap<>(event.getSignalTimingsInMilliseconds()));
    }

    protected SnapshotAwarenessRecord newSnapshotAwarenessRecord() {
        return new SnapshotAwarenessRecord();
    }

    /**
     * Joins latitude and longitude with a colon, with no provider prefix. For example, 48.5 and
     * 2.25 give "48.5:2.25", and a null location gives null.
     */
    private String formatLocation(Location location) {
        return location != null ? location.getLatitude() + ":" + location.getLongitude() : null;
    }
}
