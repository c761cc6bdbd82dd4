/*
 * Keeps per-channel retry state for geofence, app data, wifi and dormancy work, plus a dormant
 * flag, in one process-wide instance. The state is persisted as a JSON string under the "swctk"
 * key. Each retry interval starts at the SdkConfig initial value and doubles on every next*Retry
 * call until it reaches the SdkConfig maximum; reset* puts it back to the initial value. The
 * *LastAttemptTime fields hold an absolute time that the is*Due and *Remaining methods compare
 * against a caller-supplied now, with -1 meaning none is set. Every mutator writes the whole state
 * back through save.
 */
package com.rennetec.library;

import android.content.Context;

import org.json.JSONObject;

public class CommunicationTimes {

    /**
     * These are the current backoff intervals. Each is returned before it doubles, so the first
     * call yields the initial value.
     */
    private long geoFenceRetryTime;
    private long appDataRetryTime;
    private long wifiRetryTime;
    private long dormancyRetryTime;
    /**
     * These are absolute times compared with now; -1 means unset and counts as due.
     */
    private long geoFenceLastAttemptTime;
    private long dormancyLastAttemptTime;
    private long appDataLastAttemptTime;
    private long wifiDataLastAttemptTime;
    private boolean dormant;

    /**
     * Holds the context from the first getInstance call, which save uses; contexts from later
     * callers are ignored.
     */
    private Context context;

    // singleton stuff
    protected static CommunicationTimes instance = null;
    private CommunicationTimes(Context ctx) {
        // load takes ctx directly because this.context is assigned only after it.
        load(ctx);
        this.context = ctx;
    }
    /**
     * Synchronized so that concurrent first calls build and load only one instance.
     */
    public static synchronized CommunicationTimes getInstance(Context ctx) {
        if (instance ==  null) instance = new CommunicationTimes(ctx);
        return instance;
    }

    private void load(Context ctx) {
        try {
            ObjectPersister persister = new ObjectPersister(ctx);
            // Any failure here, such as a missing entry, a non-string object or malformed JSON,
            // jumps to the catch block.
            JSONObject jObj = new JSONObject((String) persister.readObject("swctk") );
            // Each value is stored as a string, so it is read with getString and then parsed. A
            // key that is absent falls back to the default for that field alone.
            if(jObj.has("geoFenceRetryTime")) {
                geoFenceRetryTime = Long.valueOf(jObj.getString("geoFenceRetryTime")).longValue();
            } else {
                geoFenceRetryTime = SdkConfig.getInstance().getInitialGeoFenceRetryTime();
            }
            if(jObj.has("appDataRetryTime")) {
                appDataRetryTime = Long.valueOf(jObj.getString("appDataRetryTime")).longValue();
            } else {
                appDataRetryTime = SdkConfig.getInstance().getInitialAppDataRetryTime();
            }
            if(jObj.has("wifiRetryTime")) {
                wifiRetryTime = Long.valueOf(jObj.getString("wifiRetryTime")).longValue();
            } else {
                wifiRetryTime = SdkConfig.getInstance().getInitialWifiRetryTime();
            }
            if(jObj.has("dormancyRetryTime")) {
                dormancyRetryTime = Long.valueOf(jObj.getString("dormancyRetryTime")).longValue();
            } else {
                dormancyRetryTime = SdkConfig.getInstance().getInitialDormancyRetryTime();
            }
            if(jObj.has("geoFenceLastAttemptTime")) {
                geoFenceLastAttemptTime = Long.valueOf(jObj.getString("geoFenceLastAttemptTime")).longValue();
            } else {
                geoFenceLastAttemptTime = -1;
            }
            if(jObj.has("dormancyLastAttemptTime")) {
                dormancyLastAttemptTime = Long.valueOf(jObj.getString("dormancyLastAttemptTime")).longValue();
            } else {
                dormancyLastAttemptTime = -1;
            }
            if(jObj.has("appDataLastAttemptTime")) {
                appDataLastAttemptTime = Long.valueOf(jObj.getString("appDataLastAttemptTime")).longValue();
            } else {
                appDataLastAttemptTime = -1;
            }
            if(jObj.has("wifiDataLastAttemptTime")) {
                wifiDataLastAttemptTime = Long.valueOf(jObj.getString("wifiDataLastAttemptTime")).longValue();
            } else {
                wifiDataLastAttemptTime = -1;
            }
            if(jObj.has("dormantState")) {
                dormant = Boolean.valueOf(jObj.getString("dormantState")).booleanValue();
            } else {
                dormant = false;
            }
        } catch(Exception e) {
            // A failure resets every field to its default, including the ones already parsed
            // above.
            geoFenceRetryTime = SdkConfig.getInstance().getInitialGeoFenceRetryTime();
            appDataRetryTime = SdkConfig.getInstance().getInitialAppDataRetryTime();
            wifiRetryTime = SdkConfig.getInstance().getInitialWifiRetryTime();
            dormancyRetryTime = SdkConfig.getInstance().getInitialDormancyRetryTime();
            geoFenceLastAttemptTime = -1;
            dormancyLastAttemptTime = -1;
            appDataLastAttemptTime = -1;
            wifiDataLastAttemptTime = -1;
            dormant = false;
        }
    }

    private void save() {
        JSONObject jObj = new JSONObject();
        try{
            // Values are written as strings to match the getString parsing in load.
            jObj.put("geoFenceRetryTime", String.valueOf(geoFenceRetryTime));
            jObj.put("appDataRetryTime", String.valueOf(appDataRetryTime));
            jObj.put("wifiRetryTime", String.valueOf(wifiRetryTime));
            jObj.put("dormancyRetryTime", String.valueOf(dormancyRetryTime));
            jObj.put("geoFenceLastAttemptTime", String.valueOf(geoFenceLastAttemptTime));
            jObj.put("dormancyLastAttemptTime", String.valueOf((dormancyLastAttemptTime)));
            jObj.put("appDataLastAttemptTime", String.valueOf(appDataLastAttemptTime));
            jObj.put("wifiDataLastAttemptTime", String.valueOf(wifiDataLastAttemptTime));
            jObj.put("dormantState", String.valueOf(dormant));
            // save runs inside the caller's lock. A failure is logged only when debugging, and the
            // in-memory values stay as they are.
            ObjectPersister persister = new ObjectPersister(context);
            persister.writeObject("swctk", jObj.toString());
        } catch(Exception e) {
            if (SdkConfig.debugEnabled) {
                Logger2.logError(context, "ProximitySDK", "CommunicationTimes: saveValues failed: " + e.getMessage());
            }
        }
    }

    /**
     * Returns the interval to wait now and stores the next one. For example, with an initial value
     * of 1000 and a max of 5000, the calls return 1000, 2000, 4000 and then 5000 from then on,
     * because 4000 doubles to 8000 and is clamped. Once the interval is at the max, nothing
     * changes and save is skipped.
     */
    public synchronized long nextGeoFenceRetry() {
        long theNext = geoFenceRetryTime;
        if (geoFenceRetryTime < SdkConfig.getInstance().getMaxGeoFenceRetryTime()) {
            // Shifting left by one doubles the interval.
            geoFenceRetryTime = geoFenceRetryTime << 1;
            if (geoFenceRetryTime > SdkConfig.getInstance().getMaxGeoFenceRetryTime()) geoFenceRetryTime = SdkConfig.getInstance().getMaxGeoFenceRetryTime();
            save();
        }
        return theNext;
    }

    /**
     * Uses the same doubling and clamping as nextGeoFenceRetry, applied to the wifi interval.
     */
    public synchronized long nextWifiRetry() {
        long theNext = wifiRetryTime;
        if (wifiRetryTime < SdkConfig.getInstance().getMaxWifiRetryTime()) {
            wifiRetryTime = wifiRetryTime << 1;
            if (wifiRetryTime > SdkConfig.getInstance().getMaxWifiRetryTime()) wifiRetryTime = SdkConfig.getInstance().getMaxWifiRetryTime();
            save();
        }
        return theNext;
    }

    public synchronized long nextAppDataRetry() {
        long theNext = appDataRetryTime;
        if (appDataRetryTime < SdkConfig.getInstance().getMaxAppDataRetryTime()) {
            appDataRetryTime = appDataRetryTime << 1;
            if (appDataRetryTime > SdkConfig.getInstance().getMaxAppDataRetryTime()) appDataRetryTime = SdkConfig.getInstance().getMaxAppDataRetryTime();
            save();
        }
        return theNext;
    }

    public synchronized long nextDormancyRetry() {
        long theNext = dormancyRetryTime;
        if (dormancyRetryTime < SdkConfig.getInstance().getMaxDormancyRetryTime()) {
            dormancyRetryTime = dormancyRetryTime << 1;
            if (dormancyRetryTime > SdkConfig.getInstance().getMaxDormancyRetryTime()) dormancyRetryTime = SdkConfig.getInstance().getMaxDormancyRetryTime();
            save();
        }
        return theNext;
    }

    /**
     * Restores the initial interval, so the next nextGeoFenceRetry call returns it.
     */
    public synchronized void resetGeoFenceRetry() {
        geoFenceRetryTime = SdkConfig.getInstance().getInitialGeoFenceRetryTime();
        save();
    }

    public synchronized void resetAppDataRetry() {
        appDataRetryTime = SdkConfig.getInstance().getInitialAppDataRetryTime();
        save();
    }

    public synchronized void resetDormancyRetry() {
        dormancyRetryTime = SdkConfig.getInstance().getInitialDormancyRetryTime();
        save();
    }

    /**
     * Returns -1 when the time is unset or already past; otherwise returns the milliseconds until
     * the stored time, which is 0 when the times are equal.
     */
    public synchronized long geoFenceMillisRemaining(long now) {
        if (geoFenceLastAttemptTime < 0 ) return -1;
        if (geoFenceLastAttemptTime < now) return -1;
        return geoFenceLastAttemptTime - now;
    }

    public synchronized long wifiMillisRemaining(long now) {
        if (wifiDataLastAttemptTime < 0 ) return -1;
        if (wifiDataLastAttemptTime < now) return -1;
        return wifiDataLastAttemptTime - now;
    }

    /**
     * Gives whole minutes, rounded down: 150000 ms left gives 2. Anything under 60000 ms gives 0
     * rather than -1.
     */
    public synchronized long appDataMinutesRemaining(long now) {
        if (appDataLastAttemptTime < 0 ) return -1;
        if (appDataLastAttemptTime < now) return -1;
        return (appDataLastAttemptTime - now) / (1000 * 60);
    }

    public synchronized long dormancyMinutesRemaining(long now) {
        if (dormancyLastAttemptTime < 0 ) return -1;
        if (dormancyLastAttemptTime < now) return -1;
        return (dormancyLastAttemptTime - now) / (1000 * 60);
    }

    /**
     * True when the time is unset or now has reached the stored time, which is exactly when the
     * remaining count is not positive.
     */
    public synchronized boolean isGeoFenceRetryDue(long now) {
        return geoFenceLastAttemptTime < 0 || now >= geoFenceLastAttemptTime;
    }

    public synchronized boolean isWifiRetryDue(long now) {
        return wifiDataLastAttemptTime < 0 || now >= wifiDataLastAttemptTime;
    }

    public synchronized boolean isAppDataRetryDue(long now) {
        return appDataLastAttemptTime < 0 || now >= appDataLastAttemptTime;
    }

    public synchronized boolean isDormancyRetryDue(long now) {
        return dormancyLastAttemptTime < 0 || now >= dormancyLastAttemptTime;
    }

    /**
     * Stores the absolute time at which the next attempt is due and persists it.
     */
    public synchronized void setGeoFenceLastAttemptTime(long geoFenceLastAttemptTime) {
        this.geoFenceLastAttemptTime = geoFenceLastAttemptTime;
        save();
    }

    public synchronized void setAppDataLastAttemptTime(long appDataLastAttemptTime) {
        this.appDataLastAttemptTime = appDataLastAttemptTime;
        save();
    }

    public synchronized void setWifiDataLastAttemptTime(long wifiDataLastAttemptTime) {
        this.wifiDataLastAttemptTime = wifiDataLastAttemptTime;
        save();
    }

    public synchronized void setDormancyLastAttemptTime(long dormancyLastAttemptTime) {
        this.dormancyLastAttemptTime = dormancyLastAttemptTime;
        save();
    }

    public synchronized boolean isDormant() { return this.dormant; }

    /**
     * The flag is persisted at once so that load restores it after a restart.
     */
    public synchronized void setDormant(boolean dormant) {
        this.dormant = dormant;
        save();
    }

}
