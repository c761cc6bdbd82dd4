/*
 * Holds one named session value together with an absolute expiry in epoch milliseconds. Gson maps
 * the three fields by their SerializedName keys, and Java serialization uses the fixed
 * serialVersionUID. isExpired compares that expiry against the device clock on every call, so the
 * answer changes over time without any field changing.
 */
package com.eldevia.mobile.sdk.data.http.mediaserver;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Object representing a named session parameter value with an expiration time. */
public class SessionParameter implements Serializable {

    /**
     * A fixed id keeps previously serialized instances readable as long as the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 562607118887988444L;

    @SerializedName("name")
    private String name;

    @SerializedName("value")
    private String value;

    /**
     * Absolute time, not a duration. With the no-arg constructor it stays 0, so the parameter
     * counts as expired until it is set.
     */
    @SerializedName("expirationTimeMillisFromEpoch")
    private long expirationTimeMillisFromEpoch;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setExpirationTimeMillisFromEpoch(long expirationTimeMillisFromEpoch) {
        this.expirationTimeMillisFromEpoch = expirationTimeMillisFromEpoch;
    }

    public long getExpirationTimeMillisFromEpoch() {
        return expirationTimeMillisFromEpoch;
    }

    /**
     * No-arg constructor for Gson and setter-based construction.
     */
    public SessionParameter() {

    }

    public SessionParameter(String name, String value, long expirationTimeMillisFromEpoch) {
        this.name = name;
        this.value = value;
        this.expirationTimeMillisFromEpoch = expirationTimeMillisFromEpoch;
    }

    public boolean isExpired() {
        // Strictly greater, so it is still valid at the exact expiry instant: with expiry 1000, a
        // clock of 1000 gives false and 1001 gives true.
        return System.currentTimeMillis() > expirationTimeMillisFromEpoch;
    }
}
