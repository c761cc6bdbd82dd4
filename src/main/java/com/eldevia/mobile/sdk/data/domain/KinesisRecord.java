/*
 * Base set of fields shared by the record types that extend it. They cover date and device-local
 * time strings, an action code, user and tenant ids, location, connection type and network
 * availability, an ineligibility reason, network data usage, app version, a sequence number, a
 * thread name and a primary key. It has only plain getters and setters; nothing is computed or
 * validated.
 */
package com.eldevia.mobile.sdk.data.domain;

public class KinesisRecord {
    private String dateTime;
    /**
     * userAction is a primitive int and defaults to 0. The other numeric and Boolean fields are
     * wrapper types that stay null until set, and Gson leaves null fields out by default.
     */
    private int userAction;
    private Integer userID;
    private Integer tenantID;
    private String location;
    private String connectionType;
    private Boolean networkAvailable;
    private String deviceLocalTime;
    private String ineligibleReason;
    /**
     * A boxed Long lets "not recorded" (null) stand apart from a measured 0. Unboxing a null
     * getNetworkDataUsage result into a long would throw NullPointerException.
     */
    private Long networkDataUsage;
    private String appVersion;
    private Long sequenceNumber;
    private String threadName;
    private String primaryKey;

    public Integer getUserID() {
        return userID;
    }

    public void setUserID(Integer userID) {
        this.userID = userID;
    }

    public Integer getTenantID() {
        return tenantID;
    }

    public void setTenantID(Integer tenantID) {
        this.tenantID = tenantID;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public int getUserAction() {
        return userAction;
    }

    public void setUserAction(int userAction) {
        this.userAction = userAction;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getDeviceLocalTime() {
        return deviceLocalTime;
    }

    public void setDeviceLocalTime(String deviceLocalTime) {
        this.deviceLocalTime = deviceLocalTime;
    }

    public String getConnectionType() {
        return connectionType;
    }

    public void setConnectionType(String connectionType) {
        this.connectionType = connectionType;
    }

    public Boolean getNetworkAvailable() {
        return networkAvailable;
    }

    public void setNetworkAvailable(Boolean networkAvailable) {
        this.networkAvailable = networkAvailable;
    }

    public String getIneligibleReason() {
        return ineligibleReason;
    }

    public void setIneligibleReason(String ineligibleReason) {
        this.ineligibleReason = ineligibleReason;
    }

    public Long getNetworkDataUsage() {
        return networkDataUsage;
    }

    public void setNetworkDataUsage(Long networkDataUsage) {
        this.networkDataUsage = networkDataUsage;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public Long getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(Long sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public String getThreadName() {
        return threadName;
    }

    public void setThreadName(String threadName) {
        this.threadName = threadName;
    }

    public String getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }
}
