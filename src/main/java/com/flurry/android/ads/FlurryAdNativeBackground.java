package com.flurry.android.ads;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.flurry.sdk.bg;
import com.flurry.sdk.bh;
import com.flurry.sdk.bi;
import com.flurry.sdk.ca;
import com.flurry.sdk.ci;
import com.flurry.sdk.cr;
import com.flurry.sdk.d;
import com.flurry.sdk.dx;
import com.flurry.sdk.g;
import com.flurry.sdk.gd;
import com.flurry.sdk.i;
import com.flurry.sdk.ja;
import com.flurry.sdk.jj;
import com.flurry.sdk.jk;
import com.flurry.sdk.jl;
import com.flurry.sdk.jq;
import com.flurry.sdk.k;
import com.flurry.sdk.lb;
import com.flurry.sdk.ld;
import com.flurry.sdk.o;
import com.flurry.sdk.z;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FlurryAdNativeBackground {
    private static final String logTag = "FlurryAdNativeBackground";
    private static final Set<String> allowedKeys;
    FlurryAdNativeBackgroundListener listener;
    z nativeAdObject;
    final List<FlurryAdNativeAsset> assets = new ArrayList<>();
    private final jk<i> stateListener = new jk<i>() {
        @Override
        public final void a(jj<i> event) {
            i finalEvent = (i) event;
            // Events for any other ad object are dropped, as are events with no type, so this
            // listener reacts only to the ad it created.
            if (finalEvent.a != FlurryAdNativeBackground.this.nativeAdObject) {
                return;
            }
            if (finalEvent.b == null) {
                return;
            }
            if (i.Type.kOnFetched.equals(finalEvent.b) && FlurryAdNativeBackground.this.nativeAdObject != null) {
                boolean displayRating = true;
                boolean initSdk = true;
                // If any entry from dx.d() starts with "Flurry_Mopub", initSdk becomes false and
                // displayRating stays true, so rating assets are kept whatever "showRating" says.
                Iterator it = dx.d().iterator();
                String adSpace;
                while (true) {
                    boolean hasNext = it.hasNext();
                    displayRating = true;
                    if (hasNext) {
                        adSpace = (String) it.next();
                        if (adSpace != null && adSpace.startsWith("Flurry_Mopub")) {
                            initSdk = false;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                // Without a MoPub adapter, the ad's "showRating" asset decides whether rating assets are kept
                if (initSdk) {
                    synchronized (FlurryAdNativeBackground.this.assets) {
                        for (cr nAsset : FlurryAdNativeBackground.this.nativeAdObject.D()) {
                            if (nAsset.a.equals("showRating")) {
                                // The first "showRating" asset wins. Any value other than exactly
                                // "true", including "TRUE", hides the rating assets.
                                displayRating = nAsset.c.equals("true");
                                break;
                            }
                        }
                    }
                }
                synchronized (FlurryAdNativeBackground.this.assets) {
                    for (cr nAsset2 : FlurryAdNativeBackground.this.nativeAdObject.D()) {
                        // "showRating" only steers filtering and is never exposed as an asset
                        // itself.
                        if (nAsset2.a.equals("showRating")) {
                            continue;
                        } else {
                            if (!displayRating && (nAsset2.a.equals("appRating") || nAsset2.a.equals("secRatingImg") || nAsset2.a.equals("secHqRatingImg"))) {
                                continue;
                            } else {
                                FlurryAdNativeAsset nativeAsset = new FlurryAdNativeAsset(nAsset2, FlurryAdNativeBackground.this.nativeAdObject.b);
                                FlurryAdNativeBackground.this.assets.add(nativeAsset);
                            }
                        }
                    }
                    gd assetCacheManager = new gd();
                    assetCacheManager.e();
                    DisplayMetrics metrics = FlurryAdNativeBackground.this.nativeAdObject.e().getResources().getDisplayMetrics();
                    int density = metrics.densityDpi;
                    // Density buckets: 120 and 160 dpi get the 1x arrows, 240 gets 2x, and every
                    // other value (for example 213, 320 or 480) gets 3x. The arrows are appended
                    // after the ad's own assets, so a name lookup returns an ad-supplied entry
                    // first.
                    switch (density) {
                        case 120:
                        case 160:
                            FlurryAdNativeBackground.this.assets.add(new FlurryAdNativeAsset(gd.a("downArrowImage", "android/down_arrow.png"), FlurryAdNativeBackground.this.nativeAdObject.b));
                            FlurryAdNativeBackground.this.assets.add(new FlurryAdNativeAsset(gd.a("upArrowImage", "android/up_arrow.png"), FlurryAdNativeBackground.this.nativeAdObject.b));
                            break;
                        case 240:
                            FlurryAdNativeBackground.this.assets.add(new FlurryAdNativeAsset(gd.a("downArrowImage", "android/down_arrow2x.png"), FlurryAdNativeBackground.this.nativeAdObject.b));
                            FlurryAdNativeBackground.this.assets.add(new FlurryAdNativeAsset(gd.a("upArrowImage", "android/up_arrow2x.png"), FlurryAdNativeBackground.this.nativeAdObject.b));
                            break;
                        default:
                            FlurryAdNativeBackground.this.assets.add(new FlurryAdNativeAsset(gd.a("downArrowImage", "android/down_arrow3x.png"), FlurryAdNativeBackground.this.nativeAdObject.b));
                            FlurryAdNativeBackground.this.assets.add(new FlurryAdNativeAsset(gd.a("upArrowImage", "android/up_arrow3x.png"), FlurryAdNativeBackground.this.nativeAdObject.b));
                            break;
                    }
                }
            }
            // The listener is read once per event, so a later setListener or destroy does not
            // change who receives this delivery. With no listener set, the assets are still built
            // but no callback is posted.
            final FlurryAdNativeBackgroundListener currentListener = FlurryAdNativeBackground.this.listener;
            if (currentListener != null) {
                ja.a().a(new ld() {
                    @Override
                    public final void a() {
                        // For kOnFetched, the asset list is already filled before this runs, so
                        // onFetched can read it. Other event types produce no callback.
                        switch (finalEvent.b) {
                            case kOnFetched:
                                k.a().a("nativeAdReady");
                                currentListener.onFetched(FlurryAdNativeBackground.this);
                                break;
                            case kOnFetchFailed:
                                // Only the unfilled case records the extra "nativeAdUnfilled"
                                // event. onError is raised for every fetch failure.
                                if (finalEvent.c == bh.kUnfilled) {
                                    k.a().a("nativeAdUnfilled");
                                }
                                currentListener.onError(FlurryAdNativeBackground.this, FlurryAdErrorType.FETCH, finalEvent.c.z);
                                break;
                            case kOnClickFailed:
                                currentListener.onError(FlurryAdNativeBackground.this, FlurryAdErrorType.CLICK, finalEvent.c.z);
                                break;
                        }
                    }
                });
            }
        }
    };

    static {
        // Five fixed names are placed in allowedKeys once, at class load.
        allowedKeys = new HashSet();
        allowedKeys.add("FLURRY_API_KEY_1");
        allowedKeys.add("FLURRY_API_KEY_2");
        allowedKeys.add("FLURRY_API_KEY_3");
        allowedKeys.add("FLURRY_API_KEY_4");
        allowedKeys.add("FLURRY_API_KEY_5");
    }

    public FlurryAdNativeBackground(Context context, String adSpace) {
        if (ja.a() == null) {
            throw new IllegalStateException("Flurry SDK must be initialized before starting a session");
        } else if (context == null) {
            throw new IllegalArgumentException("Context cannot be null!");
        } else if (TextUtils.isEmpty(adSpace)) {
            throw new IllegalArgumentException("Ad space must be specified!");
        } else {
            // Anything thrown here, including the missing-module exception below, is caught. The
            // instance then exists with a null nativeAdObject instead of failing construction.
            try {
                if (o.a() != null) {
                    this.nativeAdObject = new z(context, adSpace);
                    jq.a(logTag, "NativeAdObject created: " + this.nativeAdObject);
                    // The ad object gets a priority list holding only the value 1.
                    List<Integer> backgroundNetworkPriority = new ArrayList<>();
                    backgroundNetworkPriority.add(1);
                    this.nativeAdObject.l = backgroundNetworkPriority;
                    // stateListener is passed under this event name. destroy() passes the same
                    // listener and name to b().
                    jl.a().a("com.flurry.android.impl.ads.AdStateEvent", this.stateListener);
                    return;
                }
                throw new IllegalStateException("Could not find FlurryAds module. Please make sure the library is included.");
            } catch (Throwable t) {
                jq.a(logTag, "Exception: ", t);
            }
        }
    }

    public final void destroy() {
        try {
            // The listener is detached before the ad object is released, and the assets list is
            // left as is. getAssetList still returns what was fetched earlier.
            jl.a().b("com.flurry.android.impl.ads.AdStateEvent", this.stateListener);
            this.listener = null;
            if (this.nativeAdObject != null) {
                jq.a(logTag, "NativeAdObject ready to destroy: " + this.nativeAdObject);
                this.nativeAdObject.a();
                this.nativeAdObject = null;
                jq.a(logTag, "NativeAdObject destroyed: " + this.nativeAdObject);
            }
        } catch (Throwable t) {
            jq.a(logTag, "Exception: ", t);
        }
    }

    public final void setListener(FlurryAdNativeBackgroundListener listener) {
        try {
            this.listener = listener;
        } catch (Throwable t) {
            jq.a(logTag, "Exception: ", t);
        }
    }

    public final void setTargeting(FlurryAdTargeting targeting) {
        try {
            this.nativeAdObject.i_3 = targeting;
        } catch (Throwable t) {
            jq.a(logTag, "Exception: ", t);
        }
    }

    public final void fetchAd() {
        try {
            jq.a(logTag, "NativeAdObject ready to fetch ad: " + this.nativeAdObject);
            k.a().a("nativeAdFetch");
            this.nativeAdObject.A();
        } catch (Throwable t) {
            jq.a(logTag, "Exception: ", t);
        }
    }

    public final boolean isReady() {
        try {
            // If construction failed and nativeAdObject is null, the exception is caught and the
            // result is false.
            return this.nativeAdObject.z();
        } catch (Throwable t) {
            jq.a(logTag, "Exception: ", t);
            return false;
        }
    }

    public final boolean isExpired() {
        try {
            return this.nativeAdObject.w();
        } catch (Throwable t) {
            jq.a(logTag, "Exception: ", t);
            return false;
        }
    }

    /**
     * A null or empty name, or a null o.a(), returns null without searching.
     */
    public final FlurryAdNativeAsset getAsset(String name) {
        if (o.a() == null) {
            return null;
        }
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        try {
            boolean found = false;
            FlurryAdNativeAsset nativeAsset = null;
            // "callToAction" is resolved differently: a "clickToCall" asset is preferred, with
            // "callToAction" as the fallback.
            if ("callToAction".equals(name)) {
                return findCallToActionAsset();
            }
            synchronized (this.assets) {
                Iterator it = this.assets.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    FlurryAdNativeAsset asset = (FlurryAdNativeAsset) it.next();
                    // The first asset with this name in insertion order is returned.
                    if (name.equals(asset.getName())) {
                        nativeAsset = asset;
                        found = true;
                        break;
                    }
                }
            }
            // Only a missing "videoUrl" gets a second pass. Every other missing name returns null.
            if (found || !name.equals("videoUrl")) {
                return nativeAsset;
            }
            synchronized (this.assets) {
                Iterator it2 = this.assets.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    FlurryAdNativeAsset asset2 = (FlurryAdNativeAsset) it2.next();
                    // The first "vastAd" asset stands in for "videoUrl".
                    if ("vastAd".equals(asset2.getName())) {
                        return asset2;
                    }
                }
                return null;
            }
        } catch (Throwable t) {
            jq.a(logTag, "Exception: ", t);
            return null;
        }
    }

    private FlurryAdNativeAsset findCallToActionAsset() {
        boolean found;
        FlurryAdNativeAsset nativeAsset;
        synchronized (this.assets) {
            Iterator it = this.assets.iterator();
            while (true) {
                found = false;
                if (it.hasNext()) {
                    FlurryAdNativeAsset fnaAsset = (FlurryAdNativeAsset) it.next();
                    // A "clickToCall" asset takes priority over any "callToAction" asset, whatever
                    // their order in the list.
                    if ("clickToCall".equals(fnaAsset.getName())) {
                        nativeAsset = fnaAsset;
                        found = true;
                        break;
                    }
                } else {
                    nativeAsset = null;
                    break;
                }
            }
        }
        if (found) {
            return nativeAsset;
        }
        synchronized (this.assets) {
            Iterator it2 = this.assets.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                FlurryAdNativeAsset fnaAsset2 = (FlurryAdNativeAsset) it2.next();
                if ("callToAction".equals(fnaAsset2.getName())) {
                    nativeAsset = fnaAsset2;
                    break;
                }
            }
        }
        return nativeAsset;
    }

    public final List<FlurryAdNativeAsset> getAssetList() {
        // With no o.a(), an empty immutable list is returned and the assets are never read.
        if (o.a() == null) {
            return Collections.emptyList();
        }
        try {
            List<FlurryAdNativeAsset> assetsToReturn = new ArrayList<>();
            synchronized (this.assets) {
                // The copy is taken under the lock and returned read-only. Assets added later do
                // not appear in it.
                assetsToReturn.addAll(this.assets);
            }
            return Collections.unmodifiableList(assetsToReturn);
        } catch (Throwable t) {
            jq.a(logTag, "Exception: ", t);
            return Collections.emptyList();
        }
    }

    public final String getAdSpace() {
        if (this.nativeAdObject == null) {
            jq.b(logTag, "Ad object is null");
            return null;
        }
        return this.nativeAdObject.c;
    }

    public final void logClick() {
        if (this.nativeAdObject == null) {
            jq.b(logTag, "Ad object is null");
        } else {
            this.nativeAdObject.x();
        }
    }

    public final void logImpression() {
        if (this.nativeAdObject == null) {
            jq.b(logTag, "Ad object is null");
        } else {
            this.nativeAdObject.v();
        }
    }

    public final String getLandingPageUrl() {
        if (this.nativeAdObject == null) {
            jq.b(logTag, "Ad object is null");
            return null;
        }
        z adObject = this.nativeAdObject;
        ca adUnit = adObject.h.c();
        String clickedEvent = bi.EV_CLICKED.an;
        String redirectAction = bg.AC_PROCESS_REDIRECT.w;
        // Look for a redirect action among the click callbacks and resolve its URL
        for (ci callback : adUnit.e) {
            if (clickedEvent.equals(callback.a)) {
                for (String action : callback.b) {
                    Map<String, String> params = new HashMap<>();
                    // An action with a query is split at the first '?'. For "abc?x=1", queryStart
                    // is 3, the name is "abc", and the text from index 4 ("x=1") goes to lb.g; its
                    // entries become the params.
                    int queryStart = action.indexOf('?');
                    if (queryStart != -1) {
                        String actionName = action.substring(0, queryStart);
                        queryStart++;
                        params.putAll(lb.g(action.substring(queryStart)));
                        action = actionName;
                    }
                    // The bare action name, without its query, is what gets compared.
                    if (redirectAction.equals(action)) {
                        g clickEvent = new g(bi.EV_CLICKED, params, adObject.e(), adObject, adObject.h);
                        // The first redirect action in the first matching clicked callback decides
                        // the URL. With no such action, the method returns null.
                        return z.a(new d(bg.AC_PROCESS_REDIRECT, params, clickEvent));
                    }
                }
            }
        }
        return null;
    }
}
