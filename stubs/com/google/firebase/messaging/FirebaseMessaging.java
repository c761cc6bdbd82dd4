// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging.FirebaseMessaging): this
// install's topic subscriptions, kept in the app's private preferences. No message service is
// reached; the set of topics is what a sender would address.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class FirebaseMessaging {

    private static final String PREFS = "com.google.firebase.messaging.stand-in";
    private static final String KEY_TOPICS = "topics";
    private static final Pattern TOPIC = Pattern.compile("[a-zA-Z0-9-_.~%]{1,900}");

    private static FirebaseMessaging instance;

    private final Context context;

    private FirebaseMessaging(Context context) {
        this.context = context;
    }

    @NonNull
    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging(FirebaseApp.getInstance().getApplicationContext());
        return instance;
    }

    @NonNull
    public Task<Void> subscribeToTopic(@NonNull String topic) {
        return update(topic, true);
    }

    @NonNull
    public Task<Void> unsubscribeFromTopic(@NonNull String topic) {
        return update(topic, false);
    }

    private synchronized Task<Void> update(String topic, boolean subscribe) {
        if (topic != null && topic.startsWith("/topics/")) topic = topic.substring("/topics/".length());
        if (topic == null || !TOPIC.matcher(topic).matches()) {
            throw new IllegalArgumentException("Invalid topic name: " + topic
                    + " does not match the allowed format [a-zA-Z0-9-_.~%]{1,900}");
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        Set<String> topics = new HashSet<>(prefs.getStringSet(KEY_TOPICS, new HashSet<String>()));
        if (subscribe) topics.add(topic); else topics.remove(topic);
        prefs.edit().putStringSet(KEY_TOPICS, topics).apply();
        // The task is already successful when it is returned and never fails, while the Messaging
        // task completes only after the server answers and can fail, for example with no network.
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }
}
