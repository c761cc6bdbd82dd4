package com.eldevia.mobile.sdk.data.http.mobile;

/**
 * Holds the two base URLs, set only through the constructor. deviceInformationUrl may be null or
 * empty, which switches the heartbeat client to its NoOp form.
 */
public class MobileApiModuleConfiguration {

    private String eldeviaApiUrl;

    public String getEldeviaApiUrl() {
        return eldeviaApiUrl;
    }

    private String deviceInformationUrl;

    public String getDeviceInformationUrl() {
        return deviceInformationUrl;
    }

    public MobileApiModuleConfiguration(String eldeviaApiUrl, String deviceInformationUrl) {
        this.eldeviaApiUrl = eldeviaApiUrl;
        this.deviceInformationUrl = deviceInformationUrl;
    }
}
