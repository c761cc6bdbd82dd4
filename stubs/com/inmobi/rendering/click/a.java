// Stand-in for InMobi's internal com.inmobi.rendering.click.a (an obfuscated class of the InMobi SDK
// that the project's com/inmobi/rendering/click/c$1..3 use): one click to ping, with its id b, its
// URL, the request flag or headers, whether it is pinged in a WebView, and how many attempts it gets.
package com.inmobi.rendering.click;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class a {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    public final int b;
    public final String url;
    public final boolean requestFlag;
    public final Map<String, String> headers;
    public final boolean inWebView;
    public final int attempts;

    public a(String url, boolean requestFlag, boolean inWebView, int attempts) {
        this(url, requestFlag, Collections.<String, String>emptyMap(), inWebView, attempts);
    }

    public a(String url, Map<String, String> headers, boolean inWebView, int attempts) {
        this(url, false, headers, inWebView, attempts);
    }

    private a(String url, boolean requestFlag, Map<String, String> headers, boolean inWebView, int attempts) {
        this.b = NEXT_ID.incrementAndGet();
        this.url = url;
        this.requestFlag = requestFlag;
        this.headers = headers == null ? Collections.<String, String>emptyMap() : new HashMap<>(headers);
        this.inWebView = inWebView;
        this.attempts = attempts;
    }
}
