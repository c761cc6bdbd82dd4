// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging.RemoteMessage): one message
// as delivered to FirebaseMessagingService, read from the extras of its MESSAGING_EVENT intent:
// "google.message_id", "from", and every other plain string extra as a data pair.
package com.google.firebase.messaging;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RemoteMessage {

    static final String KEY_MESSAGE_ID = "google.message_id";
    static final String KEY_FROM = "from";

    private final Bundle bundle;
    private Map<String, String> data;

    public RemoteMessage(@NonNull Bundle bundle) {
        this.bundle = new Bundle(bundle);
    }

    @Nullable
    public String getMessageId() {
        String id = bundle.getString(KEY_MESSAGE_ID);
        return id != null ? id : bundle.getString("message_id");
    }

    @Nullable
    public String getFrom() {
        return bundle.getString(KEY_FROM);
    }

    /** The data pairs: every string extra except the reserved google.*, gcm.* and from/message_id keys. */
    @NonNull
    public synchronized Map<String, String> getData() {
        if (data == null) {
            Map<String, String> map = new LinkedHashMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (!(value instanceof String)) continue;
                if (key.startsWith("google.") || key.startsWith("gcm.") || key.equals(KEY_FROM)
                        || key.equals("message_type") || key.equals("collapse_key") || key.equals("message_id")) continue;
                map.put(key, (String) value);
            }
            data = Collections.unmodifiableMap(map);
        }
        return data;
    }
}
