/*
 * Mutable request bean holding targeting, device and creative fields for a media fetch, each
 * written under the JSON key named by its @SerializedName. Several facts are carried twice under
 * two keys, in a plain field and an Ams-suffixed one such as daysinstalled and daysInstalled, and
 * each copy must be set separately. toMap flattens the bean through the shared Gson instance into
 * string key/value pairs. toString lists every field by its Java name.
 */
package com.eldevia.mobile.sdk.data.http.mediaserver;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FetchMediaRequest {
    /**
     * One Gson is shared by all instances; Gson is thread-safe, so concurrent toMap calls may use
     * it.
     */
    private final static Gson gson = new Gson();

    @SerializedName("tenantId")
    private String tenantId;

    /**
     * Serialized under "xyz", not "userId"; the "userId" key belongs to uniqueIdAms below, so a
     * map lookup of "userId" reads that field.
     */
    @SerializedName("xyz")
    private String userId;

    @SerializedName("daysinstalled")
    private String daysinstalled;

    /**
     * Same fact under a camel-case key; daysinstalled and daysInstalledAms are independent, and
     * setting one leaves the other null and absent from toMap.
     */
    @SerializedName("daysInstalled")
    private String daysInstalledAms;

    @SerializedName("interests")
    private String interests;

    @SerializedName("longitude")
    private String longitude;

    @SerializedName("latitude")
    private String latitude;

    @SerializedName("gender")
    private String gender;

    @SerializedName("age")
    private String age;

    @SerializedName("lang")
    private String language;

    @SerializedName("language")
    private String languageAms;

    @SerializedName("MID")
    private String uniqueId;

    /**
     * Its key "userId" collides with no other field only because userId itself is written as
     * "xyz"; Gson rejects a class that declares two fields with one JSON name.
     */
    @SerializedName("userId")
    private String uniqueIdAms;

    @SerializedName("av")
    private String appVersion;

    @SerializedName("appVersion")
    private String appVersionAms;

    /**
     * AAID and androidAdvertisingId carry the same identifier in two fields; toMap emits whichever
     * of them are non-null.
     */
    @SerializedName("AAID")
    private String androidAdvertisingId;

    @SerializedName("androidAdvertisingId")
    private String androidAdvertisingIdAms;

    @SerializedName("deviceModel")
    private String deviceModel;

    @SerializedName("deviceManufacturer")
    private String deviceManufacturer;

    @SerializedName("deviceUserAgent")
    private String deviceUserAgent;

    /**
     * Screen size is kept as text, so toMap passes it through like any other string and its
     * numeric formatting is left to the caller.
     */
    @SerializedName("deviceScreenWidth")
    private String deviceScreenWidth;

    @SerializedName("deviceScreenHeight")
    private String deviceScreenHeight;

    @SerializedName("FCID")
    private String flightCreativeId;

    /**
     * The Ams copy of the creative id goes under "previousAdFlightCreativeId", while
     * flightCreativeId goes under "FCID"; both must be set separately.
     */
    @SerializedName("previousAdFlightCreativeId")
    private String flightCreativeIdAms;

    @SerializedName("creativeType")
    private String creativeType;

    /**
     * The only non-String field; it serializes to a JSON array, which toMap drops, so session
     * parameters never appear in the map.
     */
    @SerializedName("sessionParameters")
    private List<SessionParameter> sessionParameters;

    @Override
    public String toString() {
        // Uses Java field names, not JSON keys, so userId here is the value sent as "xyz".
        return "FetchMediaRequest(tenantId=" + this.getTenantId() + ", userId=" + this.getUserId() + ", daysinstalled=" + this.getDaysinstalled() + ", daysInstalledAms=" + this.getDaysInstalledAms() + ", interests=" + this.getInterests() + ", longitude=" + this.getLongitude() + ", latitude=" + this.getLatitude() + ", gender=" + this.getGender() + ", age=" + this.getAge() + ", language=" + this.getLanguage() + ", languageAms=" + this.getLanguageAms() + ", uniqueId=" + this.getUniqueId() + ", uniqueIdAms=" + this.getUniqueIdAms() + ", appVersion=" + this.getAppVersion() + ", appVersionAms=" + this.getAppVersionAms() + ", androidAdvertisingId=" + this.getAndroidAdvertisingId() + ", androidAdvertisingIdAms=" + this.getAndroidAdvertisingIdAms() + ", deviceModel=" + this.getDeviceModel() + ", deviceManufacturer=" + this.getDeviceManufacturer() + ", deviceUserAgent=" + this.getDeviceUserAgent() + ", deviceScreenWidth=" + this.getDeviceScreenWidth() + ", deviceScreenHeight=" + this.getDeviceScreenHeight() + ", flightCreativeId=" + this.getFlightCreativeId() + ", flightCreativeIdAms=" + this.getFlightCreativeIdAms() + ", creativeType=" + this.getCreativeType() + ", sessionParameters=" + this.getSessionParameters() + ")";
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setDaysinstalled(String daysinstalled) {
        this.daysinstalled = daysinstalled;
    }

    public String getDaysinstalled() {
        return daysinstalled;
    }

    public void setDaysInstalledAms(String daysInstalledAms) {
        this.daysInstalledAms = daysInstalledAms;
    }

    public String getDaysInstalledAms() {
        return daysInstalledAms;
    }

    public void setInterests(String interests) {
        this.interests = interests;
    }

    public String getInterests() {
        return interests;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getGender() {
        return gender;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getAge() {
        return age;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguageAms(String languageAms) {
        this.languageAms = languageAms;
    }

    public String getLanguageAms() {
        return languageAms;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueIdAms(String uniqueIdAms) {
        this.uniqueIdAms = uniqueIdAms;
    }

    public String getUniqueIdAms() {
        return uniqueIdAms;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersionAms(String appVersionAms) {
        this.appVersionAms = appVersionAms;
    }

    public String getAppVersionAms() {
        return appVersionAms;
    }

    public void setAndroidAdvertisingId(String androidAdvertisingId) {
        this.androidAdvertisingId = androidAdvertisingId;
    }

    public String getAndroidAdvertisingId() {
        return androidAdvertisingId;
    }

    public void setAndroidAdvertisingIdAms(String androidAdvertisingIdAms) {
        this.androidAdvertisingIdAms = androidAdvertisingIdAms;
    }

    public String getAndroidAdvertisingIdAms() {
        return androidAdvertisingIdAms;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceManufacturer(String deviceManufacturer) {
        this.deviceManufacturer = deviceManufacturer;
    }

    public String getDeviceManufacturer() {
        return deviceManufacturer;
    }

    public void setDeviceUserAgent(String deviceUserAgent) {
        this.deviceUserAgent = deviceUserAgent;
    }

    public String getDeviceUserAgent() {
        return deviceUserAgent;
    }

    public void setDeviceScreenWidth(String deviceScreenWidth) {
        this.deviceScreenWidth = deviceScreenWidth;
    }

    public String getDeviceScreenWidth() {
        return deviceScreenWidth;
    }

    public void setDeviceScreenHeight(String deviceScreenHeight) {
        this.deviceScreenHeight = deviceScreenHeight;
    }

    public String getDeviceScreenHeight() {
        return deviceScreenHeight;
    }

    public void setFlightCreativeId(String flightCreativeId) {
        this.flightCreativeId = flightCreativeId;
    }

    public String getFlightCreativeId() {
        return flightCreativeId;
    }

    public void setFlightCreativeIdAms(String flightCreativeIdAms) {
        this.flightCreativeIdAms = flightCreativeIdAms;
    }

    public String getFlightCreativeIdAms() {
        return flightCreativeIdAms;
    }

    public void setCreativeType(String creativeType) {
        this.creativeType = creativeType;
    }

    public String getCreativeType() {
        return creativeType;
    }

    public void setSessionParameters(List<SessionParameter> sessionParameters) {
        this.sessionParameters = sessionParameters;
    }

    public List<SessionParameter> getSessionParameters() {
        return sessionParameters;
    }

    /**
     * Builds a flat map by round-tripping through Gson: the bean becomes a JSON tree, which is
     * read back as a generic Map, and only entries whose value is a String are copied. Gson skips
     * null fields by default, so unset fields are absent rather than mapped to null.
     */
    public Map<String, String> toMap() {
        // Reading as raw Map.class lets Gson choose value types: strings stay String, arrays
        // become lists and objects become maps.
        Map fromJson = gson.fromJson(gson.toJsonTree(this), Map.class);
        Map<String, String> result = new HashMap<>();
        for (Object entryObj : fromJson.entrySet()) {
            Object value = ((Map.Entry)entryObj).getValue();
            // Example: tenantId "t1", age "30" and a two-item sessionParameters give {tenantId=t1,
            // age=30}; the list fails this test, and age stays a string because it was set as one.
            if (value instanceof String) {
                result.put(((Map.Entry)entryObj).getKey().toString(), (String)value);
            }
        }
        // A new HashMap on each call, so iteration order is unspecified and callers may modify it
        // freely.
        return result;
    }
}
