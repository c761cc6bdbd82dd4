/*
 * Template for turning one SDK event into a KinesisRecord. toKinesisRecord gets an empty record
 * from the subclass, fills the fields common to all events, then lets the subclass add its own.
 * The primary key joins the event type, sequence number and timestamp, plus tenant and user IDs
 * when a plan is stored. Each adapter has its own SimpleDateFormat instances, and their time zone
 * is set on every call.
 */
package com.eldevia.mobile.sdk.events.kinesis.adapter;

import com.eldevia.mobile.sdk.android.AndroidUtils;
import com.eldevia.mobile.sdk.data.domain.KinesisRecord;
import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.events.AbstractSdkEvent;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

/* package */ abstract class BaseKinesisRecordAdapter<E extends AbstractSdkEvent, R extends KinesisRecord> implements KinesisRecordAdapter {

    private EntityRepository<Plan> planRepository;
    private E event;
    /**
     * The pattern's literal 'Z' is only correct because formatTime always sets the zone to UTC
     * before formatting; timestamp 0 gives "1970-01-01T00:00:00.000Z".
     */
    private SimpleDateFormat utcFormat;
    /**
     * The Z in this pattern prints the device's numeric offset, for example +0100, after the local
     * time.
     */
    private SimpleDateFormat localFormat;
    private final AndroidUtils utils;

    protected AndroidUtils getUtils() {
        return utils;
    }

    BaseKinesisRecordAdapter(EntityRepository<Plan> planRepository, AndroidUtils utils, E event) {
        this.planRepository = planRepository;
        this.event = event;
        this.utils = utils;
        this.utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        this.localFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
    }

    @Override
    public KinesisRecord toKinesisRecord() {
        R record = createRecord();
        // Common fields are written before applyEvent, so a subclass can overwrite any of them.
        populateRecord(event, record);
        applyEvent(event, record);
        return record;
    }

    private void populateRecord(AbstractSdkEvent event, KinesisRecord record) {
        record.setDateTime(formatUtcTime(event.getTimeStamp()));
        record.setUserAction(event.getType().getCode());
        record.setDeviceLocalTime(formatLocalTime(event.getTimeStamp()));
        record.setIneligibleReason(event.getIneligibleReason());
        record.setAppVersion(utils.getApplicationVersion());
        record.setThreadName(event.getThreadName());
        record.setSequenceNumber(event.getSequenceNumber());
        populateUserIds(event, record);
    }

    private void populateUserIds(AbstractSdkEvent event, KinesisRecord record) {
        StringBuffer primaryKey = buildKeyPrefix(event);

        // With no plan stored, the user and tenant IDs stay unset and the key ends at the
        // timestamp.
        if (planRepository.get() != null) {
            int mobileUserId = planRepository.get().getMobileUserId();
            int tenantId = planRepository.get().getTenantId();
            record.setUserID(mobileUserId);
            record.setTenantID(tenantId);
            // Example: sequence 7, timestamp 1500, tenant 3, user 42 gives the type's string form
            // followed by "_7_1500_3_42".
            primaryKey.append("_" + tenantId + "_" + mobileUserId);
        }
        record.setPrimaryKey(primaryKey.toString());
    }

    private StringBuffer buildKeyPrefix(AbstractSdkEvent event) {
        StringBuffer primaryKey = new StringBuffer(256);
        primaryKey.append(event.getType() + "_" + Long.toString(event.getSequenceNumber()) + "_" + event.getTimeStamp());
        return primaryKey;
    }

    protected String formatLocalTime(long timeStamp) {
        // The default zone is read on every call, so a device time-zone change shows in the next
        // record.
        localFormat.setTimeZone(TimeZone.getDefault());
        return localFormat.format(timeStamp);
    }

    protected String formatUtcTime(long timeStamp) {
        return formatTime(timeStamp, TimeZone.getTimeZone("UTC"));
    }

    private String formatTime(long timeStamp, TimeZone timeZone) {
        utcFormat.setTimeZone(timeZone);
        return utcFormat.format(timeStamp);
    }

    protected String getConnectionType() {
        return getUtils().getConnectionType();
    }

    protected Boolean hasNetworkAvailable() {
        return getUtils().hasNetworkAvailable();
    }

    protected void applyEvent(E event, R record) {
        // Nothing to do here
    }

    protected abstract R createRecord();
}
