// Stand-in for InMobi's internal com.inmobi.rendering.click.c (an obfuscated class of the InMobi SDK
// whose ping threads are the project's com/inmobi/rendering/click/c$1..3): the click pinger. Each
// ping runs on its own thread (c$1 over HTTP, c$2 with headers, c$3 in a WebView), which hands the
// click to access$8400. With no network, a click that reaches it is kept as pinged and logged.
// (This class has no nested or anonymous classes, so the project's c$1..3 keep their names.)
package com.inmobi.rendering.click;

import android.util.Log;

import com.inmobi.commons.core.configs.h;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class c {
    public static final h j = new h();
    private static final c INSTANCE = new c();

    static {
        com.inmobi.commons.core.configs.b.a().a(j, null);
    }

    private final List<a> pinged = new ArrayList<>();

    private c() {
    }

    public static c a() {
        return INSTANCE;
    }

    public void a(String url, boolean requestFlag) {
        new c$1(this, url, requestFlag).start();
    }

    public void a(String url, Map<String, String> headers) {
        new c$2(this, url, headers).start();
    }

    public void b(String url, boolean requestFlag) {
        new c$3(this, url, requestFlag).start();
    }

    public static void access$8400(c pinger, a click) {
        pinger.record(click);
    }

    public List<a> pingedClicks() {
        synchronized (pinged) {
            return Collections.unmodifiableList(new ArrayList<>(pinged));
        }
    }

    private void record(a click) {
        synchronized (pinged) {
            pinged.add(click);
        }
        Log.d("InMobi", "Click " + click.b + " pinged: " + click.url + (click.inWebView ? " (WebView)" : ""));
    }
}
