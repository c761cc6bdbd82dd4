/*
 * Fallback adapter for events with no dedicated conversion. It produces a plain KinesisRecord with
 * only the common fields set by the base class, including the event type code, timestamps and
 * primary key.
 */
package com.eldevia.mobile.sdk.events.kinesis.adapter;

import com.eldevia.mobile.sdk.android.AndroidUtils;
import com.eldevia.mobile.sdk.data.domain.KinesisRecord;
import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.events.AbstractSdkEvent;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;

class DefaultRecordAdapter extends BaseKinesisRecordAdapter<AbstractSdkEvent, KinesisRecord> {

    DefaultRecordAdapter(EntityRepository<Plan> planRepository,
                         AndroidUtils androidUtils,
                         AbstractSdkEvent event) {
        super(planRepository, androidUtils, event);
    }

    @Override
    protected KinesisRecord createRecord() {
        return new KinesisRecord();
    }
}
