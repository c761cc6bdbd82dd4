// Stand-in for the New Relic mobile agent (com.newrelic.agent.android.NewRelic): checks custom
// events and handled exceptions as the agent does and writes each to the log. No New Relic
// collector is reached.
package com.newrelic.agent.android;

import android.util.Log;

import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Pattern;

public final class NewRelic {

    private static final String TAG = "newrelic";
    private static final Pattern EVENT_TYPE = Pattern.compile("^[\\p{L}\\p{Nd} _:.]+$");

    private NewRelic() {
    }

    /** False for an invalid event type. Null attribute values are left out. */
    public static boolean recordCustomEvent(String eventType, Map<String, Object> eventAttributes) {
        if (eventType == null || eventType.isEmpty() || !EVENT_TYPE.matcher(eventType).matches()) {
            Log.e(TAG, "Event type " + eventType + " is invalid");
            return false;
        }
        Map<String, Object> event = new TreeMap<>();
        if (eventAttributes != null) {
            for (Map.Entry<String, Object> e : eventAttributes.entrySet()) {
                if (e.getKey() != null && e.getValue() != null) event.put(e.getKey(), e.getValue());
            }
        }
        Log.i(TAG, "custom event " + eventType + " " + event);
        return true;
    }

    public static boolean recordHandledException(Exception exception) {
        if (exception == null) return false;
        Log.i(TAG, "handled exception", exception);
        return true;
    }
}
