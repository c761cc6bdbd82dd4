// Stand-in for MoPub's mobileads.AdViewController, with no network: it keeps the ad unit,
// keywords and location of a MoPubView, and loadAd builds the request URL (generateAdUrl) and, on
// the main looper, answers it with an AdResponse for the ad unit and reports the view loaded, or
// failed when there is no ad unit id or no URL.
package com.mopub.mobileads;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

import com.mopub.mraid.MraidNativeCommandHandler;
import com.mopub.network.AdResponse;

import standin.ads.PlaceholderAdActivity;

public class AdViewController {
    static final String DEFAULT_HOST = "ads.mopub.com";

    protected WebViewAdUrlGenerator mUrlGenerator;
    protected MoPubView mMoPubView;

    private String mAdUnitId;
    private String mKeywords;
    private Location mLocation;
    private AdResponse mAdResponse;
    private boolean mShouldAllowAutoRefresh = true;
    private boolean mLoading;

    public AdViewController(Context context, MoPubView view) {
        mMoPubView = view;
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mUrlGenerator = new WebViewAdUrlGenerator(appContext, MraidNativeCommandHandler.isStorePictureSupported(context));
    }

    String generateAdUrl() {
        if (mUrlGenerator == null) {
            return null;
        }
        return mUrlGenerator
                .withAdUnitId(mAdUnitId)
                .withKeywords(mKeywords)
                .withLocation(mLocation)
                .generateUrlString(DEFAULT_HOST);
    }

    void loadAd() {
        if (mLoading) {
            return;
        }
        if (TextUtils.isEmpty(mAdUnitId)) {
            PlaceholderAdActivity.post(() -> adFailed(MoPubErrorCode.MISSING_AD_UNIT_ID));
            return;
        }
        final String url = generateAdUrl();
        mLoading = true;
        // No request is sent here; MoPub's controller fetches this URL over the network and can
        // fail, but this stub answers every built URL with a loaded ad.
        PlaceholderAdActivity.post(() -> {
            mLoading = false;
            if (url == null) {
                adFailed(MoPubErrorCode.NO_FILL);
                return;
            }
            mAdResponse = new AdResponse.Builder().setAdUnitId(mAdUnitId).setRequestUrl(url).build();
            MoPubView view = mMoPubView;
            if (view != null) {
                view.adLoaded();
            }
        });
    }

    private void adFailed(MoPubErrorCode errorCode) {
        MoPubView view = mMoPubView;
        if (view != null) {
            view.adFailed(errorCode);
        }
    }

    public AdResponse getAdResponse() {
        return mAdResponse;
    }

    public String getAdUnitId() {
        return mAdUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public String getKeywords() {
        return mKeywords;
    }

    public void setKeywords(String keywords) {
        mKeywords = keywords;
    }

    public Location getLocation() {
        return mLocation;
    }

    /**
     * Stored but never read here; MoPub's controller uses it to decide whether to refresh the ad.
     */
    public void setShouldAllowAutoRefresh(boolean shouldAllowAutoRefresh) {
        mShouldAllowAutoRefresh = shouldAllowAutoRefresh;
    }
}
