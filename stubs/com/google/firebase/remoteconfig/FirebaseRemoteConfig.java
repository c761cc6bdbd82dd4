// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig.FirebaseRemoteConfig):
// in-app defaults (a map or an XML <defaultsMap> resource), fetched and active configurations,
// typed getters, fetch cache expiry and throttling (at most 5 fetches an hour outside developer
// mode). There is no Firebase project behind the stand-in: a fetch reads the template's parameters
// (a JSON object of names and values) from the URL in the system property standin.remoteconfig.url
// (the backend stand-in), off the main thread; without one the template is empty, and after
// activation values come from the defaults. One instance per application, as the real one keeps
// its configurations in the app's data.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.support.annotation.NonNull;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {

    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;
    public static final double DEFAULT_VALUE_FOR_DOUBLE = 0.0;
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;

    public static final int LAST_FETCH_STATUS_SUCCESS = -1;
    public static final int LAST_FETCH_STATUS_NO_FETCH_YET = 0;
    public static final int LAST_FETCH_STATUS_FAILURE = 1;
    public static final int LAST_FETCH_STATUS_THROTTLED = 2;

    private static final long DEFAULT_CACHE_EXPIRATION_SECONDS = 12 * 60 * 60;
    private static final int FETCHES_PER_HOUR = 5;
    private static final long HOUR_MS = 60 * 60 * 1000L;
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);
    private static final String TAG = "FirebaseRemoteConfig";
    /** Where a fetch reads the template (the backend stand-in); none gives an empty template. */
    public static final String TEMPLATE_URL_PROPERTY = "standin.remoteconfig.url";

    private static FirebaseRemoteConfig instance;

    private final Context context;
    private final Map<String, String> defaults = new HashMap<>();
    /**
     * Configurations are kept in memory only, so a new process starts with nothing fetched or
     * active and every getter falls back to the defaults; the real SDK stores its fetched and
     * active configurations on the device and keeps them across restarts.
     */
    private Map<String, String> active = Collections.emptyMap();
    private Map<String, String> fetched;
    private long lastSuccessfulFetch;
    private int lastFetchStatus = LAST_FETCH_STATUS_NO_FETCH_YET;
    private final Deque<Long> recentFetches = new ArrayDeque<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig(Context context) {
        this.context = context;
    }

    @NonNull
    public static synchronized FirebaseRemoteConfig getInstance() {
        Context context = FirebaseApp.getInstance().getApplicationContext();
        if (instance == null || instance.context != context) instance = new FirebaseRemoteConfig(context);
        return instance;
    }

    public synchronized void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
    }

    @NonNull
    public synchronized FirebaseRemoteConfigInfo getInfo() {
        final long fetchTime = lastSuccessfulFetch;
        final int status = lastFetchStatus;
        final FirebaseRemoteConfigSettings s = settings;
        return new FirebaseRemoteConfigInfo() {
            @Override public long getFetchTimeMillis() { return fetchTime; }
            @Override public int getLastFetchStatus() { return status; }
            @Override public FirebaseRemoteConfigSettings getConfigSettings() { return s; }
        };
    }

    public synchronized void setDefaults(Map<String, Object> defaults) {
        this.defaults.clear();
        if (defaults == null) return;
        for (Map.Entry<String, Object> e : defaults.entrySet()) {
            Object v = e.getValue();
            if (v == null) continue;
            this.defaults.put(e.getKey(), v instanceof byte[] ? new String((byte[]) v) : v.toString());
        }
    }

    /** Reads an XML resource of the form &lt;defaultsMap&gt;&lt;entry&gt;&lt;key/&gt;&lt;value/&gt;&lt;/entry&gt;...&lt;/defaultsMap&gt;. */
    public synchronized void setDefaults(int resourceId) {
        Map<String, String> parsed = new HashMap<>();
        try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName())) {
                        if (key != null && value != null) parsed.put(key, value);
                        else Log.w(TAG, "An entry in the defaults XML lacks a key or a value");
                        key = null;
                        value = null;
                    }
                    tag = null;
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) key = parser.getText();
                    else if ("value".equals(tag)) value = parser.getText();
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Encountered an error while parsing the defaults XML file", e);
        }
        defaults.clear();
        defaults.putAll(parsed);
    }

    @NonNull
    public Task<Void> fetch() {
        return fetch(DEFAULT_CACHE_EXPIRATION_SECONDS);
    }

    @NonNull
    public synchronized Task<Void> fetch(long cacheExpirationSeconds) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        long now = System.currentTimeMillis();
        if (lastSuccessfulFetch > 0 && now - lastSuccessfulFetch < cacheExpirationSeconds * 1000L) {
            source.setResult(null);
            return source.getTask();
        }
        while (!recentFetches.isEmpty() && now - recentFetches.peekFirst() >= HOUR_MS) recentFetches.removeFirst();
        if (!settings.isDeveloperModeEnabled() && recentFetches.size() >= FETCHES_PER_HOUR) {
            lastFetchStatus = LAST_FETCH_STATUS_THROTTLED;
            source.setException(new FirebaseRemoteConfigFetchThrottledException(recentFetches.peekFirst() + HOUR_MS));
            return source.getTask();
        }
        recentFetches.addLast(now);
        String url = System.getProperty(TEMPLATE_URL_PROPERTY, "");
        new Thread(() -> {
            try {
                Map<String, String> template = url.isEmpty() ? new HashMap<>() : readTemplate(url);
                synchronized (this) {
                    fetched = template;
                    lastSuccessfulFetch = System.currentTimeMillis();
                    lastFetchStatus = LAST_FETCH_STATUS_SUCCESS;
                }
                source.setResult(null);
            } catch (IOException | RuntimeException e) {
                synchronized (this) {
                    lastFetchStatus = LAST_FETCH_STATUS_FAILURE;
                }
                // A failed fetch fails the task with the raw IOException or RuntimeException,
                // whereas the real SDK fails it with a FirebaseRemoteConfigFetchException.
                source.setException(e);
            }
        }, "remote-config-fetch").start();
        return source.getTask();
    }

    private static Map<String, String> readTemplate(String url) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = new URL(url).openStream()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
        try {
            JSONObject parameters = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
            Map<String, String> template = new HashMap<>();
            for (Iterator<String> keys = parameters.keys(); keys.hasNext(); ) {
                String key = keys.next();
                template.put(key, parameters.getString(key));
            }
            return template;
        } catch (org.json.JSONException e) {
            throw new IOException("not a remote config template: " + url, e);
        }
    }

    /** Makes the last fetched configuration the active one; false when there is none newer. */
    public synchronized boolean activateFetched() {
        if (fetched == null) return false;
        active = fetched;
        fetched = null;
        return true;
    }

    private synchronized String value(String key) {
        String v = active.get(key);
        return v != null ? v : defaults.get(key);
    }

    @NonNull
    public String getString(String key) {
        String v = value(key);
        return v != null ? v : DEFAULT_VALUE_FOR_STRING;
    }

    public boolean getBoolean(String key) {
        String v = value(key);
        if (v == null) return DEFAULT_VALUE_FOR_BOOLEAN;
        if (TRUE.matcher(v).matches()) return true;
        if (!FALSE.matcher(v).matches()) Log.w(TAG, "\"" + v + "\" for key " + key + " is not a boolean");
        return false;
    }

    public long getLong(String key) {
        String v = value(key);
        if (v == null) return DEFAULT_VALUE_FOR_LONG;
        try {
            return Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            Log.w(TAG, "\"" + v + "\" for key " + key + " is not a long");
            return DEFAULT_VALUE_FOR_LONG;
        }
    }

    public double getDouble(String key) {
        String v = value(key);
        if (v == null) return DEFAULT_VALUE_FOR_DOUBLE;
        try {
            return Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            Log.w(TAG, "\"" + v + "\" for key " + key + " is not a double");
            return DEFAULT_VALUE_FOR_DOUBLE;
        }
    }

    /** Keys of the active configuration and the defaults that start with prefix, sorted. */
    @NonNull
    public synchronized Set<String> getKeysByPrefix(String prefix) {
        String p = prefix == null ? "" : prefix;
        Set<String> keys = new TreeSet<>();
        for (String k : active.keySet()) if (k.startsWith(p)) keys.add(k);
        for (String k : defaults.keySet()) if (k.startsWith(p)) keys.add(k);
        return keys;
    }
}
