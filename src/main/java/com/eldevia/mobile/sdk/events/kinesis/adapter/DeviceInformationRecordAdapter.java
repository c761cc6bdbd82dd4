/*
 * Converts a device information event into its record. It copies the device details, the push
 * token, the Kinesis file size and limit and the network snapshot onto the common fields. The
 * optional last-activity timestamp is formatted both in UTC and in local time.
 */
package com.eldevia.mobile.sdk.events.kinesis.adapter;

import com.eldevia.mobile.sdk.android.AndroidUtils;
import com.eldevia.mobile.sdk.data.domain.DeviceInformationRecord;
import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.events.device.DeviceInformationEvent;

class DeviceInformationRecordAdapter extends BaseKinesisRecordAdapter<DeviceInformationEvent, DeviceInformationRecord> {

    DeviceInformationRecordAdapter(EntityRepository<Plan> planRepository, AndroidUtils androidUtils, DeviceInformationEvent event) {
        super(planRepository, androidUtils, event);
    }

    @Override
    protected void applyEvent(DeviceInformationEvent event, DeviceInformationRecord record) {
        record.setDeviceAndroidVersion(event.getDeviceAndroidVersion());
        record.setDeviceBrand(event.getDeviceBrand());
        record.setDeviceGoogleAdId(event.getDeviceGoogleAdId());
        record.setDeviceManufacturer(event.getDeviceManufacturer());
        record.setDeviceModel(event.getDeviceModel());
        record.setDeviceYearClass(event.getDeviceYearClass());
        record.setDeviceLanguage(event.getDeviceLanguage());
        record.setDeviceLocale(event.getDeviceLocale());
        record.setPushNotificationToken(event.getPushNotificationToken());
        record.setKinesisRecordsFileSizeBytes(event.getKinesisRecordsFileSizeBytes());
        record.setKinesisRecordsMaxFileSizeBytes(event.getKinesisRecordsMaxFileSizeBytes());
        // A null timestamp, meaning no upload has been recorded, leaves both last-activity time
        // fields unset rather than formatting zero.
        if (event.getLastActivitySentTimestamp() != null) {
            record.setLastKinesisRecordsActivitySentDateTime(formatUtcTime(event.getLastActivitySentTimestamp()));
            record.setLastKinesisRecordsActivitySentDeviceLocalTime(formatLocalTime(event.getLastActivitySentTimestamp()));
        }
        record.setNetworkInformationEvent(event.getNetworkInformationEvent());
    }

    @Override
    protected DeviceInformationRecord createRecord() {
        return new DeviceInformationRecord();
    }
}
