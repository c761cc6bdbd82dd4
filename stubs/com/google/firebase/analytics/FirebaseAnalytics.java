// Stand-in for Firebase Analytics (com.google.firebase.analytics.FirebaseAnalytics): checks names
// and values by Analytics' rules, keeps the user properties in the app's private preferences and
// appends each logged event, with the user properties then in force, as one JSON line to
// files/firebase-analytics/events.jsonl. Nothing is uploaded.
package com.google.firebase.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.regex.Pattern;

public final class FirebaseAnalytics {

    public static final class Event {
        public static final String SELECT_CONTENT = "select_content";

        private Event() {
        }
    }

    private static final String TAG = "FA";
    private static final String PREFS = "com.google.firebase.analytics.stand-in";
    private static final Pattern NAME = Pattern.compile("[a-zA-Z][a-zA-Z0-9_]*");
    private static final int MAX_PROPERTY_NAME = 24;
    private static final int MAX_PROPERTY_VALUE = 36;
    private static final int MAX_PROPERTIES = 25;
    private static final int MAX_EVENT_NAME = 40;
    private static final int MAX_PARAMS = 25;
    private static final int MAX_PARAM_VALUE = 100;

    private static FirebaseAnalytics instance;

    private final Context context;

    private FirebaseAnalytics(Context context) {
        this.context = context;
    }

    @NonNull
    public static synchronized FirebaseAnalytics getInstance(@NonNull Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new FirebaseAnalytics(app != null ? app : context);
        }
        return instance;
    }

    private static boolean validName(String name, int max) {
        return name != null && name.length() <= max && NAME.matcher(name).matches()
                && !name.startsWith("firebase_") && !name.startsWith("google_") && !name.startsWith("ga_");
    }

    private SharedPreferences properties() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** A null value clears the property. An invalid name or a value over 36 characters is dropped. */
    public synchronized void setUserProperty(@NonNull String name, @Nullable String value) {
        // Beyond these prefixes, Analytics also refuses reserved user property names such as
        // user_id and first_open_time, which this stub stores.
        if (!validName(name, MAX_PROPERTY_NAME)) {
            Log.e(TAG, "Invalid user property name: " + name);
            return;
        }
        SharedPreferences prefs = properties();
        if (value == null) {
            prefs.edit().remove(name).apply();
            return;
        }
        if (value.length() > MAX_PROPERTY_VALUE) {
            Log.e(TAG, "User property value is too long; name, value length: " + name + ", " + value.length());
            return;
        }
        if (!prefs.contains(name) && prefs.getAll().size() >= MAX_PROPERTIES) {
            Log.e(TAG, "Too many user properties; dropped: " + name);
            return;
        }
        prefs.edit().putString(name, value).apply();
    }

    public synchronized void logEvent(@NonNull String name, @Nullable Bundle params) {
        // Only the reserved prefixes are refused here; Analytics also refuses reserved event names
        // such as first_open and session_start, which this stub records.
        if (!validName(name, MAX_EVENT_NAME)) {
            Log.e(TAG, "Invalid event name: " + name);
            return;
        }
        try {
            JSONObject event = new JSONObject();
            event.put("name", name);
            event.put("timestamp", System.currentTimeMillis());
            JSONObject p = new JSONObject();
            if (params != null) {
                for (String key : params.keySet()) {
                    if (p.length() >= MAX_PARAMS) break;
                    if (!validName(key, MAX_EVENT_NAME)) continue;
                    Object v = params.get(key);
                    if (v instanceof String && ((String) v).length() > MAX_PARAM_VALUE) {
                        v = ((String) v).substring(0, MAX_PARAM_VALUE);
                    }
                    if (v instanceof String || v instanceof Long || v instanceof Integer || v instanceof Double) p.put(key, v);
                }
            }
            event.put("params", p);
            JSONObject props = new JSONObject();
            for (Map.Entry<String, ?> e : properties().getAll().entrySet()) props.put(e.getKey(), e.getValue());
            event.put("user_properties", props);
            File dir = new File(context.getFilesDir(), "firebase-analytics");
            if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("can't create " + dir);
            // The line is written synchronously on the caller's thread, while Analytics queues
            // events and logs them in the background.
            try (Writer w = new OutputStreamWriter(new FileOutputStream(new File(dir, "events.jsonl"), true), StandardCharsets.UTF_8)) {
                w.write(event.toString());
                w.write('\n');
            }
        } catch (JSONException | IOException e) {
            Log.e(TAG, "Event not recorded: " + name, e);
        }
    }
}
