/*
 * Turns a RetryFailureEvent into a RetryFailureRecord. Part of the record is copied from the
 * event, and part is read from the device through the base adapter while the record is being
 * filled.
 */
package com.eldevia.mobile.sdk.events.kinesis.adapter;

import com.eldevia.mobile.sdk.android.AndroidUtils;
import com.eldevia.mobile.sdk.data.domain.KinesisRecord;
import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.domain.RetryFailureRecord;
import com.eldevia.mobile.sdk.data.events.AbstractSdkEvent;
import com.eldevia.mobile.sdk.data.events.RetryFailureEvent;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;

class RetryFailureAdapter extends BaseKinesisRecordAdapter {

    @Override
    protected void applyEvent(AbstractSdkEvent event, KinesisRecord record) {
        // Both casts throw ClassCastException if the adapter is given another event type or a
        // record it did not create.
        fillRetryFailureRecord((RetryFailureEvent) event, (RetryFailureRecord) record);
    }

    @Override
    protected KinesisRecord createRecord() {
        return newRetryFailureRecord();
    }

    RetryFailureAdapter(
                           EntityRepository<Plan> planRepository,
                           AndroidUtils utils,
                        RetryFailureEvent event) {
        super(planRepository, utils, event);
    }

    protected void fillRetryFailureRecord(RetryFailureEvent event, RetryFailureRecord record) {
        record.setRetryAttempts(event.getRetryAttempts());
        record.setUrl(event.getUrl());
        record.setRequestName(event.getRequestName());
        // The connection type and network availability are read from the base adapter at fill
        // time, not from the event. They describe the device when the record is built, which may
        // differ from when the retry failed.
        record.setConnectionType(getConnectionType());
        record.setNetworkAvailable(hasNetworkAvailable());
    }

    protected RetryFailureRecord newRetryFailureRecord() {
        return new RetryFailureRecord();
    }
}
