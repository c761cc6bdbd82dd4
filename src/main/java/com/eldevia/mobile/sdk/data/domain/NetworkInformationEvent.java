/*
 * Gson snapshot of the device's network state, read and written under the keys given by
 * @SerializedName. It covers a background restriction status, a background data flag, state and
 * detailed-state strings, a subtype name, a numeric type with its name, connected and roaming
 * flags, and whether network info was present at all. The class only stores and returns values
 * through plain getters and setters. backgroundDataEnabled is the only primitive field, so it
 * reads false when unset, while the other fields read null.
 */
package com.eldevia.mobile.sdk.data.domain;

import com.google.gson.annotations.SerializedName;

public class NetworkInformationEvent {

    /**
     * Boxed Integer that is stored as given; no value range is checked here.
     */
    @SerializedName("restrictBackgroundStatus")
    private Integer restrictBackgroundStatus;

    /**
     * Primitive boolean, so an event that never had this set is serialized as false rather than
     * being left out.
     */
    @SerializedName("backgroundDataEnabled")
    private boolean backgroundDataEnabled;

    @SerializedName("networkInfoState")
    private String networkInfoState;

    @SerializedName("networkInfoDetailedState")
    private String networkInfoDetailedState;

    @SerializedName("subtypeName")
    private String subtypeName;

    /**
     * Numeric code kept next to typeName. Neither field is derived from the other here, so a
     * setter call on one does not update the other.
     */
    @SerializedName("type")
    private Integer type;

    @SerializedName("typeName")
    private String typeName;

    /**
     * Boxed Boolean, so unboxing it directly, for example with if (getIsConnected()), throws
     * NullPointerException when it was never set.
     */
    @SerializedName("isConnected")
    private Boolean isConnected;

    @SerializedName("isRoaming")
    private Boolean isRoaming;

    @SerializedName("hasNetworkInfo")
    private Boolean hasNetworkInfo;

    public Integer getRestrictBackgroundStatus() {
        return restrictBackgroundStatus;
    }

    public void setRestrictBackgroundStatus(Integer restrictBackgroundStatus) {
        this.restrictBackgroundStatus = restrictBackgroundStatus;
    }

    public boolean isBackgroundDataEnabled() {
        return backgroundDataEnabled;
    }

    public void setBackgroundDataEnabled(boolean backgroundDataEnabled) {
        this.backgroundDataEnabled = backgroundDataEnabled;
    }

    public String getNetworkInfoState() {
        return networkInfoState;
    }

    public void setNetworkInfoState(String networkInfoState) {
        this.networkInfoState = networkInfoState;
    }

    public String getNetworkInfoDetailedState() {
        return networkInfoDetailedState;
    }

    public void setNetworkInfoDetailedState(String networkInfoDetailedState) {
        this.networkInfoDetailedState = networkInfoDetailedState;
    }

    public String getSubtypeName() {
        return subtypeName;
    }

    public void setSubtypeName(String subtypeName) {
        this.subtypeName = subtypeName;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * Getter names carry the "Is" prefix of the fields. Gson binds through the fields and their
     * annotations, so renaming these accessors does not change the JSON.
     */
    public Boolean getIsConnected() {
        return isConnected;
    }

    public void setIsConnected(Boolean isConnected) {
        this.isConnected = isConnected;
    }

    public Boolean getIsRoaming() {
        return isRoaming;
    }

    public void setIsRoaming(Boolean isRoaming) {
        this.isRoaming = isRoaming;
    }

    public Boolean getHasNetworkInfo() {
        return hasNetworkInfo;
    }

    public void setHasNetworkInfo(Boolean hasNetworkInfo) {
        this.hasNetworkInfo = hasNetworkInfo;
    }

}
