/*
 * Holds one device-information event as a Gson-serializable data object, extending KinesisEvent
 * with device, locale, network and recorder-file facts. DeviceInformationEventService builds it
 * through the setters and then passes it both to the event log and to the heartbeat path. None of
 * the accessors validate input, so any value, including null for the reference fields, is stored
 * as given.
 */
package com.eldevia.mobile.sdk.events.device;

import com.google.gson.annotations.SerializedName;
import com.eldevia.mobile.sdk.data.domain.NetworkInformationEvent;
import com.eldevia.mobile.sdk.data.events.KinesisEvent;
import com.eldevia.mobile.sdk.data.events.SdkEvent;

public class DeviceInformationEvent extends KinesisEvent {

    @SerializedName("deviceManufacturer")
    private String deviceManufacturer;

    @SerializedName("deviceModel")
    private String deviceModel;

    @SerializedName("deviceBrand")
    private String deviceBrand;

    /**
     * Filled with the composed text from DeviceInformationEventService.getAndroidVersion, for
     * example "Android SDK: 24 (7.0)", not just the release string.
     */
    @SerializedName("deviceAndroidVersion")
    private String deviceAndroidVersion;

    @SerializedName("deviceGoogleAdId")
    private String deviceGoogleAdId;

    /**
     * Kept as a String even though the service gets an int from YearClass.get and converts it with
     * Integer.toString.
     */
    @SerializedName("deviceYearClass")
    private String deviceYearClass;

    @SerializedName("deviceLanguage")
    private String deviceLanguage;

    @SerializedName("deviceLocale")
    private String deviceLocale;

    @SerializedName("pushNotificationToken")
    private String pushNotificationToken;

    /**
     * A nested domain object, so Gson writes it as a nested JSON object under this key rather than
     * as flat fields.
     */
    @SerializedName("networkInformationEvent")
    private NetworkInformationEvent networkInformationEvent;

    /**
     * The primitive long defaults to 0 when never set, so a zero here cannot be told apart from a
     * file that really measured 0 bytes.
     */
    @SerializedName("kinesisRecordsFileSizeBytes")
    private long kinesisRecordsFileSizeBytes;

    @SerializedName("kinesisRecordsMaxFileSizeBytes")
    private long kinesisRecordsMaxFileSizeBytes;

    /**
     * Boxed Long so it can stay null; the service sets it only when the stored activity timestamp
     * is greater than 0.
     */
    @SerializedName("lastActivitySentTimestamp")
    private Long lastActivitySentTimestamp;

    /**
     * The event type goes to the superclass; DeviceInformationEventService passes
     * SdkEvent.EventType.DEVICE_INFORMATION.
     */
    public DeviceInformationEvent(SdkEvent.EventType eventType) {
        super(eventType);
    }

    public void setDeviceManufacturer(String deviceManufacturer) {
        this.deviceManufacturer = deviceManufacturer;
    }

    public String getDeviceManufacturer() {
        return deviceManufacturer;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getDeviceBrand() {
        return deviceBrand;
    }

    public void setDeviceBrand(String deviceBrand) {
        this.deviceBrand = deviceBrand;
    }

    public String getDeviceAndroidVersion() {
        return deviceAndroidVersion;
    }

    public void setDeviceAndroidVersion(String deviceAndroidVersion) {
        this.deviceAndroidVersion = deviceAndroidVersion;
    }

    public String getDeviceGoogleAdId() {
        return deviceGoogleAdId;
    }

    public void setDeviceGoogleAdId(String deviceGoogleAdId) {
        this.deviceGoogleAdId = deviceGoogleAdId;
    }

    public String getDeviceYearClass() {
        return deviceYearClass;
    }

    public void setDeviceYearClass(String deviceYearClass) {
        this.deviceYearClass = deviceYearClass;
    }

    public String getDeviceLanguage() {
        return deviceLanguage;
    }

    public void setDeviceLanguage(String deviceLanguage) {
        this.deviceLanguage = deviceLanguage;
    }

    public String getDeviceLocale() {
        return deviceLocale;
    }

    public void setDeviceLocale(String deviceLocale) {
        this.deviceLocale = deviceLocale;
    }

    public String getPushNotificationToken() {
        return pushNotificationToken;
    }

    public void setPushNotificationToken(String pushNotificationToken) {
        this.pushNotificationToken = pushNotificationToken;
    }

    public NetworkInformationEvent getNetworkInformationEvent() {
        return networkInformationEvent;
    }

    public void setNetworkInformationEvent(NetworkInformationEvent networkInformationEvent) {
        this.networkInformationEvent = networkInformationEvent;
    }

    public long getKinesisRecordsFileSizeBytes() {
        return kinesisRecordsFileSizeBytes;
    }

    public void setKinesisRecordsFileSizeBytes(long kinesisRecordsFileSizeBytes) {
        this.kinesisRecordsFileSizeBytes = kinesisRecordsFileSizeBytes;
    }

    public long getKinesisRecordsMaxFileSizeBytes() {
        return kinesisRecordsMaxFileSizeBytes;
    }

    public void setKinesisRecordsMaxFileSizeBytes(long kinesisRecordsMaxFileSizeBytes) {
        this.kinesisRecordsMaxFileSizeBytes = kinesisRecordsMaxFileSizeBytes;
    }

    public Long getLastActivitySentTimestamp() {
        return lastActivitySentTimestamp;
    }

    public void setLastActivitySentTimestamp(Long lastActivitySentTimestamp) {
        this.lastActivitySentTimestamp = lastActivitySentTimestamp;
    }
}
