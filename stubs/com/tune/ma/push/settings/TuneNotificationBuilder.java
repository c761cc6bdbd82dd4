// Stand-in for the TUNE marketing automation SDK
// (com.tune.ma.push.settings.TuneNotificationBuilder): how TUNE push notifications look; here
// the small icon.
package com.tune.ma.push.settings;

public class TuneNotificationBuilder {

    private final int smallIconId;

    public TuneNotificationBuilder(int smallIconId) {
        this.smallIconId = smallIconId;
    }

    public int getSmallIconId() {
        return smallIconId;
    }
}
