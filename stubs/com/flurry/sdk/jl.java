// Stand-in for Flurry's internal com.flurry.sdk.jl (an obfuscated class of the Flurry ads SDK that
// the project's com/flurry/android/ads/FlurryAdNativeBackground.java calls): the SDK's event channel: a(name, listener) registers, b(name, listener) unregisters, and c(event) hands an event to the listeners of its name.
package com.flurry.sdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class jl {
    private static final jl INSTANCE = new jl();

    private final Map<String, List<jk<?>>> listeners = new HashMap<>();

    private jl() {
    }

    public static jl a() {
        return INSTANCE;
    }

    public synchronized void a(String name, jk<?> listener) {
        List<jk<?>> named = listeners.get(name);
        if (named == null) {
            named = new ArrayList<>();
            listeners.put(name, named);
        }
        if (!named.contains(listener)) {
            named.add(listener);
        }
    }

    public synchronized void b(String name, jk<?> listener) {
        List<jk<?>> named = listeners.get(name);
        if (named != null) {
            named.remove(listener);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> void c(jj<T> event) {
        List<jk<?>> named;
        synchronized (this) {
            List<jk<?>> registered = listeners.get(event.name);
            named = registered == null ? new ArrayList<>() : new ArrayList<>(registered);
        }
        for (jk<?> listener : named) {
            ((jk<T>) listener).a(event);
        }
    }
}
