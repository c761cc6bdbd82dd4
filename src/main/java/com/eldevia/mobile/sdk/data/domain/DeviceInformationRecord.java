/*
 * Adds a device snapshot to the common record fields inherited from KinesisRecord. The snapshot
 * holds manufacturer, model, brand, Android version, year class, language and locale, an
 * advertising id and a push token. It also holds network details, the size and limit of a record
 * file in bytes, and when records were last sent, in both a server-style and a device-local time
 * string. Lombok generates the getters, the setters other than the hand-written deviceManufacturer
 * setter, and a toString that lists only this class's fields.
 */
package com.eldevia.mobile.sdk.data.domain;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
public class DeviceInformationRecord extends KinesisRecord {

    @SerializedName("deviceManufacturer")
    @Getter
    private String deviceManufacturer;

    @SerializedName("deviceModel")
    @Getter
    @Setter
    private String deviceModel;

    @SerializedName("deviceBrand")
    @Getter
    @Setter
    private String deviceBrand;

    @SerializedName("deviceAndroidVersion")
    @Getter
    @Setter
    private String deviceAndroidVersion;

    @SerializedName("deviceGoogleAdId")
    @Getter
    @Setter
    private String deviceGoogleAdId;

    @SerializedName("deviceYearClass")
    @Getter
    @Setter
    private String deviceYearClass;

    @SerializedName("deviceLanguage")
    @Getter
    @Setter
    private String deviceLanguage;

    @SerializedName("deviceLocale")
    @Getter
    @Setter
    private String deviceLocale;

    @SerializedName("pushNotificationToken")
    @Getter @Setter
    private String pushNotificationToken;

    @SerializedName("networkInformationEvent")
    @Getter
    @Setter
    private NetworkInformationEvent networkInformationEvent;

    /**
     * The byte counts are primitive longs and default to 0 when unset, while the String and event
     * fields default to null.
     */
    @SerializedName("kinesisRecordsFileSizeBytes")
    @Getter
    @Setter
    private long kinesisRecordsFileSizeBytes;

    @SerializedName("kinesisRecordsMaxFileSizeBytes")
    @Getter
    @Setter
    private long kinesisRecordsMaxFileSizeBytes;

    @SerializedName("lastKinesisRecordsActivitySentDateTime")
    @Getter
    @Setter
    private String lastKinesisRecordsActivitySentDateTime;

    @SerializedName("lastKinesisRecordsActivitySentDeviceLocalTime")
    @Getter
    @Setter
    private String lastKinesisRecordsActivitySentDeviceLocalTime;
    public void setDeviceManufacturer(String deviceManufacturer) {
        this.deviceManufacturer = deviceManufacturer;
    }

}
