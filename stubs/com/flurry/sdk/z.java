// Stand-in for Flurry's internal com.flurry.sdk.z (an obfuscated class of the Flurry ads SDK that
// the project's com/flurry/android/ads/FlurryAdNativeBackground.java calls): the native ad object
// of one ad space, with no network. A() fetches: on the main looper it fills a placeholder ad (its
// text assets, and a click callback that redirects to a blank landing page) and sends kOnFetched
// through jl. x() and v() log a click and an impression; w() tells an ad older than an hour.
package com.flurry.sdk;

import android.content.Context;

import com.flurry.android.ads.FlurryAdTargeting;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class z {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();
    private static final long LIFETIME_MS = 60 * 60 * 1000L;
    private static final String LANDING_PAGE = "about:blank";

    public List<Integer> l = new ArrayList<>();
    public final int b;
    public final String c;
    public final AdUnitHolder h = new AdUnitHolder();
    public FlurryAdTargeting i_3;

    private final Context context;
    private final List<cr> assets = new ArrayList<>();
    private boolean fetching;
    private long fetchedAt;
    private boolean destroyed;
    private boolean impressionLogged;

    public z(Context context, String adSpace) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.c = adSpace;
        this.b = NEXT_ID.incrementAndGet();
    }

    public Context e() {
        return context;
    }

    public List<cr> D() {
        synchronized (assets) {
            return Collections.unmodifiableList(new ArrayList<>(assets));
        }
    }

    public void A() {
        if (destroyed || fetching) {
            return;
        }
        fetching = true;
        ja core = ja.a();
        if (core == null) {
            fetching = false;
            throw new IllegalStateException("Flurry SDK must be initialized before fetching ads");
        }
        core.a(() -> {
            fetching = false;
            if (destroyed) {
                return;
            }
            synchronized (assets) {
                assets.clear();
                assets.add(new cr("headline", "Ad " + c));
                assets.add(new cr("summary", "Sponsored"));
                assets.add(new cr("source", "Flurry"));
                assets.add(new cr("callToAction", "Open"));
            }
            List<ci> callbacks = new ArrayList<>();
            callbacks.add(new ci(bi.EV_CLICKED.an,
                    Collections.singletonList(bg.AC_PROCESS_REDIRECT.w + "?url=" + encode(LANDING_PAGE))));
            h.set(new ca(callbacks));
            fetchedAt = System.currentTimeMillis();
            jl.a().c(new i(this, i.Type.kOnFetched, null));
        });
    }

    public boolean z() {
        return fetchedAt != 0 && !destroyed && !w();
    }

    public boolean w() {
        return fetchedAt != 0 && System.currentTimeMillis() - fetchedAt > LIFETIME_MS;
    }

    public void x() {
        if (!destroyed) {
            k.a().a("nativeAdClick");
        }
    }

    public void v() {
        if (!destroyed && !impressionLogged) {
            impressionLogged = true;
            k.a().a("nativeAdImpression");
        }
    }

    public void a() {
        destroyed = true;
        synchronized (assets) {
            assets.clear();
        }
    }

    /** The URL that a redirect action leads to. */
    public static String a(d action) {
        return action.b.get("url");
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }

    @Override
    public String toString() {
        return "z{id=" + b + ", adSpace=" + c + "}";
    }
}
