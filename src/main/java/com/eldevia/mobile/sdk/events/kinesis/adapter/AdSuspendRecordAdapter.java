/*
 * Converts an ad-suspend event into an AdSuspendRecord. It carries the common fields from the base
 * adapter plus the suspension duration in minutes, copied unchanged from the event.
 */
package com.eldevia.mobile.sdk.events.kinesis.adapter;

import com.eldevia.mobile.sdk.android.AndroidUtils;
import com.eldevia.mobile.sdk.data.domain.AdSuspendRecord;
import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.events.AdSuspendEvent;

class AdSuspendRecordAdapter extends BaseKinesisRecordAdapter<AdSuspendEvent, AdSuspendRecord> {

    AdSuspendRecordAdapter(EntityRepository<Plan> planRepository, AndroidUtils androidUtils, AdSuspendEvent event) {
        super(planRepository, androidUtils, event);
    }

    @Override
    protected void applyEvent(AdSuspendEvent event, AdSuspendRecord record) {
        record.setDurationInMinutes(event.getDurationInMinutes());
    }

    @Override
    protected AdSuspendRecord createRecord() {
        return new AdSuspendRecord();
    }
}
