// Stand-in for the TUNE attribution SDK (com.tune.Tune): holds the advertiser's keys and the
// user's attributes, and measures sessions and events into TUNE's offline queue, one JSON line
// each in files/tune/queue.jsonl, with the attributes in force (and the last known location when
// auto-collection is on and permitted). TUNE's servers aren't reached: the queue is kept.
package com.tune;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

import com.tune.ma.push.settings.TuneNotificationBuilder;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

public class Tune {

    private static final String TAG = "TUNE";
    private static Tune instance;

    private final Context context;
    private final String advertiserId;
    private final String conversionKey;
    private final boolean turnOnTMA;
    private Integer age;
    private TuneGender gender = TuneGender.UNKNOWN;
    private String userId;
    private boolean existingUser;
    private String pushRegistrationId;
    private String pushSenderId;
    private String androidId;
    private String deviceId;
    private TuneNotificationBuilder notificationBuilder;
    private boolean autoCollectLocation;
    private boolean smartwhere;

    private Tune(Context context, String advertiserId, String conversionKey, boolean turnOnTMA) {
        this.context = context;
        this.advertiserId = advertiserId;
        this.conversionKey = conversionKey;
        this.turnOnTMA = turnOnTMA;
    }

    public static synchronized Tune init(Context context, String advertiserId, String conversionKey, boolean turnOnTMA) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new Tune(app != null ? app : context, advertiserId, conversionKey, turnOnTMA);
        }
        return instance;
    }

    /** Null until init(). */
    public static synchronized Tune getInstance() {
        return instance;
    }

    public synchronized void setAge(int age) {
        this.age = age;
    }

    public synchronized void setGender(TuneGender gender) {
        this.gender = gender;
    }

    public synchronized void setUserId(String userId) {
        this.userId = userId;
    }

    public synchronized void setExistingUser(boolean existingUser) {
        this.existingUser = existingUser;
    }

    public synchronized void setPushNotificationRegistrationId(String registrationId) {
        this.pushRegistrationId = registrationId;
    }

    public synchronized void setPushNotificationSenderId(String senderId) {
        this.pushSenderId = senderId;
    }

    public synchronized void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public synchronized void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public synchronized void setPushNotificationBuilder(TuneNotificationBuilder builder) {
        this.notificationBuilder = builder;
    }

    public synchronized void setShouldAutoCollectDeviceLocation(boolean autoCollect) {
        this.autoCollectLocation = autoCollect;
    }

    /**
     * In this stub Smartwhere only sets a flag that each record carries; no proximity monitoring
     * starts.
     */
    public synchronized void enableSmartwhere() {
        this.smartwhere = true;
    }

    public void measureSession() {
        record("session", null);
    }

    public void measureEvent(String eventName) {
        record(eventName, null);
    }

    public void measureEvent(TuneEvent event) {
        record(event.getEventName(), event.getAttribute1());
    }

    /**
     * Each measure appends one line to a local file; this stub never sends anything, and on a JSON
     * or file error it only logs, so that record is lost.
     */
    private synchronized void record(String action, String attribute1) {
        try {
            JSONObject json = new JSONObject()
                    .put("advertiser_id", advertiserId)
                    .put("action", action)
                    .put("timestamp", System.currentTimeMillis())
                    .put("existing_user", existingUser)
                    .put("gender", gender.name())
                    .put("tma", turnOnTMA)
                    .put("smartwhere", smartwhere);
            if (attribute1 != null) json.put("attribute_sub1", attribute1);
            if (age != null) json.put("age", age);
            if (userId != null) json.put("user_id", userId);
            if (androidId != null) json.put("android_id", androidId);
            if (deviceId != null) json.put("device_id", deviceId);
            if (pushRegistrationId != null) json.put("push_registration_id", pushRegistrationId);
            if (pushSenderId != null) json.put("push_sender_id", pushSenderId);
            if (notificationBuilder != null) json.put("push_small_icon", notificationBuilder.getSmallIconId());
            Location location = autoCollectLocation ? lastLocation() : null;
            if (location != null) {
                json.put("latitude", location.getLatitude()).put("longitude", location.getLongitude());
            }
            File dir = new File(context.getFilesDir(), "tune");
            if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("can't create " + dir);
            try (Writer w = new OutputStreamWriter(new FileOutputStream(new File(dir, "queue.jsonl"), true), StandardCharsets.UTF_8)) {
                w.write(json.toString());
                w.write('\n');
            }
        } catch (JSONException | IOException e) {
            Log.e(TAG, "Couldn't queue " + action, e);
        }
    }

    private Location lastLocation() {
        if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            if (lm != null) {
                for (String provider : lm.getProviders(true)) {
                    Location l = lm.getLastKnownLocation(provider);
                    if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
                }
            }
        } catch (SecurityException e) {
            return null;
        }
        return best;
    }
}
