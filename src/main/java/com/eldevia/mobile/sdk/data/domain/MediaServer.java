/*
 * Holds one media server entry as Gson reads it from the JSON keys named in the @SerializedName
 * annotations: an id, a type, a name, primary and secondary server URLs, two tokens, an expiry in
 * seconds and primary and secondary beacon URLs. Every field is a boxed or reference type, so a
 * key missing from the JSON leaves its field null rather than zero or false. The methods only
 * store and return values: nothing here checks, derives or chooses between the primary and
 * secondary variants, and toString prints each field through its getter.
 */
package com.eldevia.mobile.sdk.data.domain;

import com.google.gson.annotations.SerializedName;

public class MediaServer {

    /**
     * Boxed Integer, so an absent id stays null and unboxing it without a check throws
     * NullPointerException.
     */
    @SerializedName("id")
    private Integer id;

    @SerializedName("type")
    private String type;

    @SerializedName("mediaServerUrl")
    private String mediaServerUrl;

    /**
     * Kept alongside mediaServerUrl as a separate value; no method here falls back from one URL to
     * the other.
     */
    @SerializedName("secondaryMediaServerUrl")
    private String secondaryMediaServerUrl;

    @SerializedName("name")
    private String name;

    @SerializedName("token")
    private String token;

    @SerializedName("secondToken")
    private String secondToken;

    /**
     * Boxed like id, so code that does arithmetic with this value must handle null first.
     */
    @SerializedName("mediaExpiryInSeconds")
    private Integer mediaExpiryInSeconds;

    @SerializedName("primaryBeaconUrl")
    private String primaryBeaconUrl;

    /**
     * Paired with primaryBeaconUrl in the same way the two server URLs are paired.
     */
    @SerializedName("secondaryBeaconUrl")
    private String secondaryBeaconUrl;

    @Override
    public String toString() {
        return "MediaServer(id=" + getId() + ", type=" + getType() + ", mediaServerUrl=" + getMediaServerUrl() + ", secondaryMediaServerUrl=" + getSecondaryMediaServerUrl() + ", name=" + getName() + ", token=" + getToken() + ", secondToken=" + getSecondToken() + ", mediaExpiryInSeconds=" + getMediaExpiryInSeconds() + ", primaryBeaconUrl=" + getPrimaryBeaconUrl() + ", secondaryBeaconUrl=" + getSecondaryBeaconUrl() + ")";
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMediaServerUrl() {
        return mediaServerUrl;
    }

    public void setMediaServerUrl(String mediaServerUrl) {
        this.mediaServerUrl = mediaServerUrl;
    }

    public String getSecondaryMediaServerUrl() {
        return secondaryMediaServerUrl;
    }

    public void setSecondaryMediaServerUrl(String secondaryMediaServerUrl) {
        this.secondaryMediaServerUrl = secondaryMediaServerUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSecondToken() {
        return secondToken;
    }

    public void setSecondToken(String secondToken) {
        this.secondToken = secondToken;
    }

    public Integer getMediaExpiryInSeconds() {
        return mediaExpiryInSeconds;
    }

    public void setMediaExpiryInSeconds(Integer mediaExpiryInSeconds) {
        this.mediaExpiryInSeconds = mediaExpiryInSeconds;
    }

    public String getPrimaryBeaconUrl() {
        return primaryBeaconUrl;
    }

    public void setPrimaryBeaconUrl(String primaryBeaconUrl) {
        this.primaryBeaconUrl = primaryBeaconUrl;
    }

    public String getSecondaryBeaconUrl() {
        return secondaryBeaconUrl;
    }

    public void setSecondaryBeaconUrl(String secondaryBeaconUrl) {
        this.secondaryBeaconUrl = secondaryBeaconUrl;
    }
}
