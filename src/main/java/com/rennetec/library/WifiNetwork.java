/*
 * Holds the server's settings for one Wi-Fi network. The constructor fills the server fields,
 * including the id and name inherited from Trackable. description and dataScanEnabled are fixed
 * after construction, and the other fields have setters so a later server answer can update the
 * same object. Of its own fields, only ssid has a getter here.
 */
package com.rennetec.library;

/**
 * A Wi-Fi network the server tracks, matched by SSID.
 */
public class WifiNetwork extends Trackable {

    private String ssid;
    private final String description;
    private int access;
    private int security;
    private int priority;
    private boolean validateBssid;
    private String passphrase;
    private final boolean dataScanEnabled;
    /**
     * bleFilterType and dwell are not set by the constructor and stay zero until their setters
     * run.
     */
    private int bleFilterType;
    private int dwell;

    public WifiNetwork(int id, String ssid, String name, String description, int access, int security,
                       int priority, boolean validateBssid, String passphrase, boolean dataScanEnabled) {
        // Arguments are stored as given, with no checks, so a null ssid or passphrase is kept.
        this.id = id;
        this.ssid = ssid;
        this.name = name;
        this.description = description;
        this.access = access;
        this.security = security;
        this.priority = priority;
        this.validateBssid = validateBssid;
        this.passphrase = passphrase;
        this.dataScanEnabled = dataScanEnabled;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setDwell(int dwell) {
        this.dwell = dwell;
    }

    public void setValidateBssid(boolean validateBssid) {
        this.validateBssid = validateBssid;
    }

    public void setAccess(int access) {
        this.access = access;
    }

    public void setSecurity(int security) {
        this.security = security;
    }

    public void setPassphrase(String passphrase) {
        this.passphrase = passphrase;
    }

    public void setBleFilterType(int bleFilterType) {
        this.bleFilterType = bleFilterType;
    }
}
