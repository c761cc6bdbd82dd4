/*
 * Converts a media lifecycle event into a MediaRecord by copying its source, media type, message,
 * cache name, creative ID and creative type. For network media events it also adds connection
 * details and the event's network snapshot.
 */
package com.eldevia.mobile.sdk.events.kinesis.adapter;

import com.eldevia.mobile.sdk.android.AndroidUtils;
import com.eldevia.mobile.sdk.data.domain.MediaRecord;
import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.events.MediaLifecycleEvent;
import com.eldevia.mobile.sdk.events.NetworkMediaLifecycleEvent;

class MediaRecordAdapter extends BaseKinesisRecordAdapter<MediaLifecycleEvent, MediaRecord> {

    MediaRecordAdapter(EntityRepository<Plan> planRepository, AndroidUtils androidUtils, MediaLifecycleEvent event) {
        super(planRepository, androidUtils, event);
    }

    @Override
    public void applyEvent(MediaLifecycleEvent event, MediaRecord record) {
        record.setGeneratedBy(event.getGeneratedBy());
        record.setMediaType(event.getMediaType());
        record.setMessage(event.getMessage());
        record.setCacheName(event.getCacheName());
        record.setFlightCreativeId(event.getFlightCreativeId());
        record.setCreativeType(event.getCreativeType());

        // Connection type and network availability are read from AndroidUtils when the record is
        // built, not taken from the event, so they reflect the state at conversion time.
        if (event instanceof NetworkMediaLifecycleEvent) {
            record.setConnectionType(getConnectionType());
            record.setNetworkAvailable(hasNetworkAvailable());
            record.setNetworkInformationEvent(((NetworkMediaLifecycleEvent) event).getNetworkInformationEvent());
        }
    }

    @Override
    protected MediaRecord createRecord() {
        return new MediaRecord();
    }
}
