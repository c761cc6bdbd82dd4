/*
 * Gathers device, network, push-token and recorder-file data into a DeviceInformationEvent and
 * sends it out two ways. send() first builds the device and network part, then adds the token, the
 * last-sent timestamp from the repository and the recorder file sizes. It hands the finished event
 * to the SdkEventLog, processes the log, and finally converts the event through the adapter
 * factory and sends it as a heartbeat. All collaborators come in through the constructor, and the
 * service keeps no state between calls.
 */
package com.eldevia.mobile.sdk.events.device;

import android.content.Context;
import android.os.Build;

import com.facebook.device.yearclass.YearClass;
import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.android.AndroidUtils;
import com.eldevia.mobile.sdk.data.domain.DeviceInformationRecord;
import com.eldevia.mobile.sdk.data.domain.KinesisFileRecordActivityEntity;
import com.eldevia.mobile.sdk.data.domain.NetworkInformationEvent;
import com.eldevia.mobile.sdk.data.events.SdkEvent;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.data.http.mobile.heartbeat.HeartbeatClient;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.events.kinesis.Recorder;
import com.eldevia.mobile.sdk.events.kinesis.adapter.KinesisRecordAdapterFactory;
import com.eldevia.mobile.sdk.notifications.PushNotificationTokenSource;

public class DeviceInformationEventService {

    private final Context context;
    private final SdkEventLog eventLog;
    private final Logger logger;
    private Recorder recorder;
    private EntityRepository<KinesisFileRecordActivityEntity> entityRepository;
    private PushNotificationTokenSource tokenSource;
    private NetworkInformationEventCreator networkInfoCreator;
    private HeartbeatClient heartbeatClient;
    private KinesisRecordAdapterFactory adapterFactory;
    private AndroidUtils androidUtils;

    /**
     * The parameter named logger is the SdkEventLog and is stored as eventLog, while sdkLogger is
     * the Logger used for diagnostic messages.
     */
    public DeviceInformationEventService(Context context,
                                         SdkEventLog logger,
                                         AndroidUtils androidUtils,
                                         KinesisRecordAdapterFactory adapterFactory,
                                         Logger sdkLogger,
                                         PushNotificationTokenSource tokenSource,
                                         NetworkInformationEventCreator networkInfoCreator,
                                         HeartbeatClient heartbeatClient,
                                         Recorder recorder,
                                         EntityRepository<KinesisFileRecordActivityEntity> entityRepository) {
        this.context = context;
        this.eventLog = logger;
        this.androidUtils = androidUtils;
        this.adapterFactory = adapterFactory;
        this.logger = sdkLogger;
        this.tokenSource = tokenSource;
        this.networkInfoCreator = networkInfoCreator;
        this.heartbeatClient = heartbeatClient;
        this.recorder = recorder;
        this.entityRepository = entityRepository;
    }

    /**
     * Logs the device information event and sends it as a heartbeat.
     */
    public void send() {
        logger.i("DEVICE_INFORMATION_EVENT_SERVICE", "#sendDeviceInformation");
        DeviceInformationEvent event = createDeviceInformationEvent();
        // The push token is added after the device fields are built, so
        // createDeviceInformationEvent alone never carries one.
        event.setPushNotificationToken(tokenSource.getToken());
        // The repository may hold no entity, which gives null. A stored timestamp of 0 or less is
        // also skipped, leaving the event field null.
        KinesisFileRecordActivityEntity record = entityRepository.get();
        if (record != null && record.getLastActivitySentTimestamp() > 0) {
            event.setLastActivitySentTimestamp(record.getLastActivitySentTimestamp());
        }
        event.setKinesisRecordsFileSizeBytes(readFileSizeBytes());
        event.setKinesisRecordsMaxFileSizeBytes(readMaxFileSizeBytes());
        // processEvents runs right after log, so the event is saved even when the log buffers
        // events; with FileEventLog that means saveEvents runs either way.
        eventLog.log(event);
        eventLog.processEvents();
        // The heartbeat goes out only after local logging, so an exception thrown while logging
        // stops the send.
        sendRecord(event);
    }


    private void sendRecord(DeviceInformationEvent event) {
        // The cast assumes the adapter chosen for a DEVICE_INFORMATION event yields a
        // DeviceInformationRecord; any other record type throws ClassCastException here.
        DeviceInformationRecord value = (DeviceInformationRecord) adapterFactory.adapterForEvent(event).toKinesisRecord();
        // The device information record is sent as a heartbeat message.
        heartbeatClient.send(value);
    }


    private NetworkInformationEvent createNetworkInformationEvent() {
        return networkInfoCreator.createNetworkInfoEvent();
    }


    /**
     * For example, SDK_INT 24 with RELEASE "7.0" gives "Android SDK: 24 (7.0)".
     */
    public static String getAndroidVersion() {
        String release = Build.VERSION.RELEASE;
        int sdkVersion = Build.VERSION.SDK_INT;
        return "Android SDK: " + sdkVersion + " (" + release + ")";
    }

    private long readFileSizeBytes() {
        // Asks the recorder for its current file size and logs the value at debug level before
        // returning it.
        long bytes = recorder.getCurrentFileSizeBytes();
        logger.d("DEVICE_INFORMATION_EVENT_SERVICE", "Kinesis records file size in bytes {}", bytes);
        return bytes;
    }

    private long readMaxFileSizeBytes() {
        // The recorder's configured limit, reported next to the current size so both can be
        // compared from one event.
        long maxFileSizeLimitBytes = recorder.getMaxFileSizeLimitBytes();
        logger.d("DEVICE_INFORMATION_EVENT_SERVICE", "Kinesis records maximum file size in bytes {}", maxFileSizeLimitBytes);
        return maxFileSizeLimitBytes;
    }


    /**
     * Fills only the device and network fields; the token, timestamp and size fields are left for
     * send() to set.
     */
    private DeviceInformationEvent createDeviceInformationEvent() {
        DeviceInformationEvent event = new DeviceInformationEvent(SdkEvent.EventType.DEVICE_INFORMATION);
        event.setDeviceAndroidVersion(getAndroidVersion());
        event.setDeviceBrand(Build.BRAND);
        event.setDeviceModel(androidUtils.getModel());
        event.setDeviceManufacturer(androidUtils.getManufacturer());
        event.setDeviceGoogleAdId(androidUtils.getAndroidAdvertisingId());
        // YearClass.get returns an int that is turned into text to fit the String field.
        event.setDeviceYearClass(Integer.toString(YearClass.get(context)));
        event.setDeviceLanguage(androidUtils.getDeviceLanguage());
        event.setDeviceLocale(androidUtils.getDeviceLocale());
        event.setNetworkInformationEvent(createNetworkInformationEvent());
        return event;
    }
}
