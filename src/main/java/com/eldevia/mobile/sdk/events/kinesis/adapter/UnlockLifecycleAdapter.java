/*
 * Turns an UnlockLifecycleEvent into an UnlockLifecycleRecord. Location, connection type and
 * network availability are read from the device when the record is filled, while the network
 * information event and the data usage are taken from the event. Data usage is only written when
 * it is zero or more.
 */
package com.eldevia.mobile.sdk.events.kinesis.adapter;

import android.location.Location;

import com.eldevia.mobile.sdk.android.AndroidUtils;
import com.eldevia.mobile.sdk.data.domain.KinesisRecord;
import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.domain.UnlockLifecycleRecord;
import com.eldevia.mobile.sdk.data.events.AbstractSdkEvent;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.events.UnlockLifecycleEvent;

class UnlockLifecycleAdapter extends BaseKinesisRecordAdapter {

    @Override
    public void applyEvent(AbstractSdkEvent event, KinesisRecord record) {
        // Both casts expect the matching event and a record from newUnlockLifecycleRecord,
        // otherwise ClassCastException.
        fillUnlockLifecycleRecord((UnlockLifecycleEvent) event, (UnlockLifecycleRecord) record);
    }

    @Override
    protected KinesisRecord createRecord() {
        return newUnlockLifecycleRecord();
    }

    UnlockLifecycleAdapter(
                           EntityRepository<Plan> planRepository,
                           AndroidUtils utils,
                           UnlockLifecycleEvent event) {
        super(planRepository, utils, event);
    }

    public void fillUnlockLifecycleRecord(UnlockLifecycleEvent event, UnlockLifecycleRecord record) {
        // The location comes from the utilities' current fix, not from the event, so it reflects
        // the time of filling.
        record.setLocation(describeLocation());
        record.setConnectionType(getConnectionType());
        record.setNetworkAvailable(hasNetworkAvailable());
        record.setNetworkInformationEvent(event.getNetworkInformationEvent());
        // A negative data-used value is skipped, leaving the record's network data usage at
        // whatever the new record holds. For example, -1 is not written, while 0 and 2048 are.
        if(event.getDataUsed()>=0) {
            record.setNetworkDataUsage(event.getDataUsed());
        }
    }


    protected UnlockLifecycleRecord newUnlockLifecycleRecord() {
        return new UnlockLifecycleRecord();
    }

    /**
     * Joins provider, latitude and longitude with colons. For example, provider "gps" at 48.5,
     * 2.25 gives "gps:48.5:2.25"; with no location it returns null.
     */
    private String describeLocation() {
        Location location = getUtils().getLocation();
        return location != null ? location.getProvider() + ":" + location.getLatitude() + ":" + location.getLongitude() : null;
    }
}
