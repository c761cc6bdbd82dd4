/*
 * Turns a ScreenEvent into a ScreenEventRecord. Only the reloaded-cache flag is copied; the base
 * adapter receives the plan repository, the utilities and the event.
 */
package com.eldevia.mobile.sdk.events.kinesis.adapter;

import com.eldevia.mobile.sdk.android.AndroidUtils;
import com.eldevia.mobile.sdk.data.domain.KinesisRecord;
import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.domain.ScreenEventRecord;
import com.eldevia.mobile.sdk.data.events.AbstractSdkEvent;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.events.ScreenEvent;

class ScreenEventAdapter extends BaseKinesisRecordAdapter {

    @Override
    protected void applyEvent(AbstractSdkEvent event, KinesisRecord record) {
        // The casts require a ScreenEvent and a record made by this adapter's own createRecord, or
        // they throw ClassCastException.
        fillScreenEventRecord((ScreenEvent) event, (ScreenEventRecord) record);
    }

    @Override
    protected KinesisRecord createRecord() {
        return newScreenEventRecord();
    }

    ScreenEventAdapter(
                          EntityRepository<Plan> planRepository,
                          AndroidUtils utils,
                       ScreenEvent event) {
        super(planRepository, utils, event);
    }

    /**
     * The reloaded-cache flag is the only field this adapter sets on the record.
     */
    protected void fillScreenEventRecord(ScreenEvent event, ScreenEventRecord record) {
        record.setReloadedCache(event.isReloadedCache());
    }

    protected ScreenEventRecord newScreenEventRecord() {
        return new ScreenEventRecord();
    }
}
