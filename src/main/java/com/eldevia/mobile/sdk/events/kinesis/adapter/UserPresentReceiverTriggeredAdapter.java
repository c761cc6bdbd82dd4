/*
 * Turns a UserPresentReceiverTriggeredEvent into its record. Only the SDK-enabled status flag is
 * copied; createRecord supplies the empty record and applyEvent fills it after casting.
 */
package com.eldevia.mobile.sdk.events.kinesis.adapter;

import com.eldevia.mobile.sdk.android.AndroidUtils;
import com.eldevia.mobile.sdk.data.domain.KinesisRecord;
import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.domain.UserPresentReceiverTriggeredRecord;
import com.eldevia.mobile.sdk.data.events.AbstractSdkEvent;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.events.UserPresentReceiverTriggeredEvent;

class UserPresentReceiverTriggeredAdapter extends BaseKinesisRecordAdapter {

    @Override
    protected void applyEvent(AbstractSdkEvent event, KinesisRecord record) {
        // The casts fail with ClassCastException unless the arguments are the event given to this
        // adapter's type and a record made by newUserPresentRecord.
        fillUserPresentRecord((UserPresentReceiverTriggeredEvent) event, (UserPresentReceiverTriggeredRecord) record);
    }

    @Override
    protected KinesisRecord createRecord() {
        return newUserPresentRecord();
    }

    UserPresentReceiverTriggeredAdapter(
                                        EntityRepository<Plan> planRepository,
                                        AndroidUtils utils,
                                        UserPresentReceiverTriggeredEvent event) {
        super(planRepository, utils, event);
    }

    /**
     * The record carries only whether the SDK was enabled when the event was raised.
     */
    protected void fillUserPresentRecord(UserPresentReceiverTriggeredEvent event, UserPresentReceiverTriggeredRecord record) {
        record.setSdkStatusIsEnabled(event.isSdkStatusIsEnabled());
    }

    protected UserPresentReceiverTriggeredRecord newUserPresentRecord() {
        return new UserPresentReceiverTriggeredRecord();
    }
}
