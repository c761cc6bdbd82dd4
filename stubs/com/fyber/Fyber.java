// Stand-in for the Fyber offer-wall SDK's entry point (com.fyber.Fyber, not served on Maven
// Central): with(...).withUserId(...).withSecurityToken(...).start() records the app and user the
// stand-in OfferWallRequester needs.
package com.fyber;

import android.app.Activity;

public final class Fyber {
    private static Settings started;

    private Fyber() {
    }

    public static Settings with(String appId, Activity activity) {
        return new Settings(appId);
    }

    /** The settings of the last start(), or null before any. */
    public static Settings getStartedSettings() {
        return started;
    }

    public static final class Settings {
        private final String appId;
        private String userId;
        private String securityToken;

        Settings(String appId) {
            this.appId = appId;
        }

        public Settings withUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Settings withSecurityToken(String securityToken) {
            this.securityToken = securityToken;
            return this;
        }

        public Settings start() {
            started = this;
            return this;
        }

        public String getAppId() {
            return appId;
        }

        public String getUserId() {
            return userId;
        }
    }
}
