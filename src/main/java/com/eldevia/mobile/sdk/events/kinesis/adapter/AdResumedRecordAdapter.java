/*
 * Maps an ad-resumed event to a plain KinesisRecord with only the common fields. The base class's
 * default applyEvent adds nothing, and the event type code set in the userAction field marks the
 * record.
 */
package com.eldevia.mobile.sdk.events.kinesis.adapter;

import com.eldevia.mobile.sdk.android.AndroidUtils;
import com.eldevia.mobile.sdk.data.domain.KinesisRecord;
import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.events.AdResumedEvent;

class AdResumedRecordAdapter extends BaseKinesisRecordAdapter<AdResumedEvent, KinesisRecord> {

    AdResumedRecordAdapter(EntityRepository<Plan> planRepository, AndroidUtils androidUtils, AdResumedEvent event) {
        super(planRepository, androidUtils, event);
    }

    @Override
    protected KinesisRecord createRecord() {
        return new KinesisRecord();
    }
}
