// Stand-in for InMobi's internal com.inmobi.commons.core.configs.b (an obfuscated class of the
// InMobi SDK that the project's com/inmobi/rendering/click/c$1..3 use): the config store. a(h,
// listener) fills the given config with the stored values (no network: the stored values are the
// defaults, 3 retries and pinging on) and keeps the listener for later updates.
package com.inmobi.commons.core.configs;

import java.util.ArrayList;
import java.util.List;

public final class b {
    private static final b INSTANCE = new b();

    private final h stored = new h();
    private final List<ConfigListener> listeners = new ArrayList<>();

    private b() {
        stored.a = 3;
        stored.f = false;
    }

    public static b a() {
        return INSTANCE;
    }

    public synchronized void a(h config, ConfigListener listener) {
        config.a = stored.a;
        config.f = stored.f;
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
}
