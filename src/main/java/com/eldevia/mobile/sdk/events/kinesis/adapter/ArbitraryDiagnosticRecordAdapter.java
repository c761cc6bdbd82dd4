/*
 * Converts an arbitrary diagnostic event into its record. The free-text message is copied straight
 * from the event onto the common fields that the base adapter fills, so the record carries the
 * diagnostic text unchanged.
 */
package com.eldevia.mobile.sdk.events.kinesis.adapter;

import com.eldevia.mobile.sdk.android.AndroidUtils;
import com.eldevia.mobile.sdk.data.domain.ArbitraryDiagnosticRecord;
import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.events.ArbitraryDiagnosticEvent;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;

class ArbitraryDiagnosticRecordAdapter extends BaseKinesisRecordAdapter<ArbitraryDiagnosticEvent, ArbitraryDiagnosticRecord> {

    ArbitraryDiagnosticRecordAdapter(EntityRepository<Plan> planRepository, AndroidUtils androidUtils, ArbitraryDiagnosticEvent event) {
        super(planRepository, androidUtils, event);
    }

    @Override
    protected void applyEvent(ArbitraryDiagnosticEvent event, ArbitraryDiagnosticRecord record) {
        record.setMessage(event.getMessage());
    }

    @Override
    protected ArbitraryDiagnosticRecord createRecord() {
        return new ArbitraryDiagnosticRecord();
    }
}
