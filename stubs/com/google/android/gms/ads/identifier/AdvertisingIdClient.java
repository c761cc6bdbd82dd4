// Stand-in for Google Play services ads identifier
// (com.google.android.gms.ads.identifier.AdvertisingIdClient): the device's advertising id, a
// random UUID made on first use and kept in this app's private preferences, with the user's
// limit-ad-tracking choice kept beside it (off until set).
package com.google.android.gms.ads.identifier;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import java.io.IOException;
import java.util.UUID;

public class AdvertisingIdClient {

    private static final String PREFS = "com.google.android.gms.ads.identifier.stand-in";
    private static final String KEY_ID = "adid";
    private static final String KEY_LIMIT = "limit_ad_tracking";

    public static final class Info {
        private final String id;
        private final boolean limitAdTrackingEnabled;

        public Info(String id, boolean limitAdTrackingEnabled) {
            this.id = id;
            this.limitAdTrackingEnabled = limitAdTrackingEnabled;
        }

        public String getId() {
            return id;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limitAdTrackingEnabled;
        }

        @Override
        public String toString() {
            return "{" + id + "}" + limitAdTrackingEnabled;
        }
    }

    @NonNull
    public static Info getAdvertisingIdInfo(@NonNull Context context) throws IOException {
        if (context == null) throw new IOException("no context");
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        synchronized (AdvertisingIdClient.class) {
            String id = prefs.getString(KEY_ID, null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                if (!prefs.edit().putString(KEY_ID, id).commit()) throw new IOException("can't store the advertising id");
            }
            return new Info(id, prefs.getBoolean(KEY_LIMIT, false));
        }
    }
}
