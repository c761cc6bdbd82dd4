// Stand-in for the Apptentive SDK (com.apptentive.android.sdk.Apptentive), a hosted in-app feedback
// service that can't be had here (it needs an app key, a signature and its own servers). Only the
// members the app calls: register keeps the application, addCustomPersonData the person's data;
// showMessageCenter opens a plain placeholder message center (StandInMessageCenterActivity); engage
// asks the backend stand-in (URL in the system property standin.apptentive.url) whether the event
// has an interaction, off the main thread, and only then opens a plain placeholder interaction
// (StandInInteractionActivity); the callback answers, on the main thread, whether one was shown.
// Before register, or without an answer from the backend, nothing is shown.
package com.apptentive.android.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Apptentive {

    /** Where engage asks whether an event has an interaction (the backend stand-in). */
    public static final String ENGAGE_URL_PROPERTY = "standin.apptentive.url";
    private static final String TAG = "Apptentive";

    private static volatile Application application;
    private static final Map<String, Object> customPersonData = new ConcurrentHashMap<>();

    public interface BooleanCallback {
        void onFinish(boolean result);
    }

    public static void register(Application application) {
        Apptentive.application = application;
    }

    public static void addCustomPersonData(String name, String value) {
        if (name != null && value != null) customPersonData.put(name, value);
    }

    public static void addCustomPersonData(String name, Number value) {
        if (name != null && value != null) customPersonData.put(name, value);
    }

    public static void showMessageCenter(Context context) {
        if (application == null) {
            Log.w(TAG, "showMessageCenter before register");
            return;
        }
        context.startActivity(screen(context, StandInMessageCenterActivity.class));
    }

    public static void engage(Context context, String event, BooleanCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        String url = System.getProperty(ENGAGE_URL_PROPERTY, "");
        new Thread(() -> {
            boolean interaction = application != null && !url.isEmpty() && hasInteraction(url, event);
            main.post(() -> {
                if (interaction) {
                    context.startActivity(screen(context, StandInInteractionActivity.class)
                            .putExtra(StandInInteractionActivity.EXTRA_EVENT, event));
                }
                if (callback != null) callback.onFinish(interaction);
            });
        }, "apptentive-engage").start();
    }

    private static boolean hasInteraction(String url, String event) {
        try (InputStream in = new URL(url + "?event=" + Uri.encode(event)).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8)).optBoolean("interaction");
        } catch (Exception e) {
            Log.w(TAG, "no interaction for " + event + ": " + e);
            return false;
        }
    }

    private static Intent screen(Context context, Class<? extends Activity> type) {
        Intent intent = new Intent(context, type);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
