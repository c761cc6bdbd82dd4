// Stand-in for Millennial Media's (AOL) AppInfo: the site id the SDK reports.
package com.millennialmedia;

public class AppInfo {
    private String siteId;

    public AppInfo setSiteId(String siteId) {
        this.siteId = siteId;
        return this;
    }
}
