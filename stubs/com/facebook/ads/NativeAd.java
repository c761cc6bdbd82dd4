// Stand-in for Facebook Audience Network's NativeAd (com.facebook.ads), with no network: loadAd
// reports loaded (or, without a placement id, an error) to the listener on the main looper. The
// app's own screen shows the ad's texts; registerViewForInteraction logs the impression and makes
// a tap on that view report clicked.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.EnumSet;

import standin.ads.PlaceholderAdActivity;

public class NativeAd implements Ad {

    public enum MediaCacheFlag {
        NONE, ICON, IMAGE, VIDEO;

        public static final EnumSet<MediaCacheFlag> ALL = EnumSet.of(ICON, IMAGE, VIDEO);
    }

    private final String placementId;
    private AdListener listener;
    private boolean loading;
    private boolean loaded;
    private boolean destroyed;
    private boolean impressionLogged;
    private View registeredView;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isAdLoaded() {
        return loaded && !destroyed;
    }

    /**
     * cacheFlags is ignored in this stub; Audience Network uses it to choose which media to
     * download before it reports the ad loaded.
     */
    public void loadAd(EnumSet<MediaCacheFlag> cacheFlags) {
        if (destroyed || loading || loaded) {
            return;
        }
        loading = true;
        PlaceholderAdActivity.post(() -> {
            loading = false;
            if (destroyed) {
                return;
            }
            boolean valid = placementId != null && !placementId.isEmpty();
            loaded = valid;
            AdListener current = listener;
            if (current == null) {
                return;
            }
            if (valid) {
                current.onAdLoaded(this);
            } else {
                current.onError(this, new AdError(AdError.NO_PLACEMENT_ERROR_CODE, "No placement id"));
            }
        });
    }

    /**
     * Title, body and call to action are fixed texts in this stub, whereas Audience Network
     * returns the ones the fetched ad carries.
     */
    public String getAdTitle() {
        return isAdLoaded() ? "Ad " + placementId : null;
    }

    public String getAdBody() {
        return isAdLoaded() ? "Sponsored" : null;
    }

    public String getAdCallToAction() {
        return isAdLoaded() ? "Open" : null;
    }

    public void registerViewForInteraction(View view) {
        if (!isAdLoaded()) {
            return;
        }
        unregisterView();
        registeredView = view;
        view.setOnClickListener(v -> {
            AdListener current = listener;
            if (current != null) {
                current.onAdClicked(this);
            }
        });
        if (!impressionLogged) {
            impressionLogged = true;
            PlaceholderAdActivity.post(() -> {
                AdListener current = listener;
                if (current != null && !destroyed) {
                    current.onLoggingImpression(this);
                }
            });
        }
    }

    public void unregisterView() {
        if (registeredView != null) {
            registeredView.setOnClickListener(null);
            registeredView = null;
        }
    }

    @Override
    public void destroy() {
        unregisterView();
        destroyed = true;
        loaded = false;
        listener = null;
    }
}
