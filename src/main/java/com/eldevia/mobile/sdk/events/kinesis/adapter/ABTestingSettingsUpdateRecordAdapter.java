/*
 * Converts an A/B testing settings update event into its record by adding the event's feature map
 * to the common fields. The map is copied into a new TreeMap, so the record holds its own copy
 * with keys in sorted order. TreeMap's copy constructor also means the feature map must not be
 * null.
 */
package com.eldevia.mobile.sdk.events.kinesis.adapter;

import com.eldevia.mobile.sdk.android.AndroidUtils;
import com.eldevia.mobile.sdk.data.domain.ABTestingSettingsUpdateRecord;
import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.events.ABTestingSettingsUpdateEvent;

import java.util.TreeMap;

class ABTestingSettingsUpdateRecordAdapter extends BaseKinesisRecordAdapter<ABTestingSettingsUpdateEvent, ABTestingSettingsUpdateRecord> {

    ABTestingSettingsUpdateRecordAdapter(EntityRepository<Plan> planRepository, AndroidUtils androidUtils,
                                         ABTestingSettingsUpdateEvent event) {
        super(planRepository, androidUtils, event);
    }

    @Override
    protected void applyEvent(ABTestingSettingsUpdateEvent event, ABTestingSettingsUpdateRecord record) {
        record.setFeatures(new TreeMap<>(event.getFeatures()));
    }

    @Override
    protected ABTestingSettingsUpdateRecord createRecord() {
        return new ABTestingSettingsUpdateRecord();
    }
}
