// Stand-in for InMobi's internal com.inmobi.commons.core.d.c (an obfuscated class of the InMobi SDK
// that the project's com/inmobi/rendering/click/c$2 uses): the SDK's error telemetry, kept in
// memory and logged (no network).
package com.inmobi.commons.core.d;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class c {
    private static final c INSTANCE = new c();

    private final List<b> events = new ArrayList<>();

    private c() {
    }

    public static c a() {
        return INSTANCE;
    }

    public void a(b event) {
        synchronized (events) {
            events.add(event);
        }
        Log.w("InMobi", "Error event: " + event.type + ": " + event.message);
    }
}
