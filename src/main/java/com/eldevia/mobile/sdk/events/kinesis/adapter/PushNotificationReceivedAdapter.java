/*
 * Turns a push-notification-received event into a record for Kinesis. createRecord supplies an
 * empty PushNotificationReceivedRecord, and applyEvent casts both arguments and copies the event's
 * fields into it. Those fields are the message id, the cloud service's enum name, and one record
 * payload per event payload.
 */
package com.eldevia.mobile.sdk.events.kinesis.adapter;

import com.eldevia.mobile.sdk.android.AndroidUtils;
import com.eldevia.mobile.sdk.data.domain.KinesisRecord;
import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.domain.PushNotificationReceivedRecord;
import com.eldevia.mobile.sdk.data.domain.PushReceivedRecordPayload;
import com.eldevia.mobile.sdk.data.events.AbstractSdkEvent;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.notifications.firebase.PushNotificationReceivedEvent;
import com.eldevia.mobile.sdk.notifications.firebase.PushReceivedPayload;

/**
 * Renders a PushNotificationReceivedEvent into a PushNotificationReceivedRecord. The casts in
 * applyEvent assume this adapter is only given that event and a record made by its own
 * createRecord.
 */
class PushNotificationReceivedAdapter extends BaseKinesisRecordAdapter {

    @Override
    protected void applyEvent(AbstractSdkEvent event, KinesisRecord record) {
        // Both casts throw ClassCastException if this adapter is handed any other event or record
        // type.
        fillPushRecord((PushNotificationReceivedEvent) event, (PushNotificationReceivedRecord) record);
    }

    @Override
    protected KinesisRecord createRecord() {
        return newPushRecord();
    }

    PushNotificationReceivedAdapter(
                           EntityRepository<Plan> planRepository,
                           AndroidUtils utils,
                                    PushNotificationReceivedEvent event) {
        super(planRepository, utils, event);
    }

    protected void fillPushRecord(PushNotificationReceivedEvent event, PushNotificationReceivedRecord record) {
        record.setMessageId(event.getMessageId());
        // name() stores the enum constant's name, so the cloud service must be non-null here.
        record.setCloudService(event.getCloudService().name());
        // Each event payload is appended to the record's payload list, in the event's order, as
        // one PushReceivedRecordPayload holding the push instruction and handler name. An empty
        // event payload adds nothing.
        for (PushReceivedPayload payload : event.getPayload()) {
            record.getPayload().add(new PushReceivedRecordPayload(payload.getPushInstruction(), payload.getHandlerName()));
        }
    }

    protected PushNotificationReceivedRecord newPushRecord() {
        return new PushNotificationReceivedRecord();
    }
}
