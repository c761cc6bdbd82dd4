// Stand-in for MoPub's mobileads.WebViewAdUrlGenerator: builds the ad request URL for an ad unit
// (host and handler path from initUrlString, then the ad unit id, keywords, location and whether
// MRAID picture storing is supported as query parameters).
package com.mopub.mobileads;

import android.content.Context;
import android.location.Location;
import android.net.Uri;
import android.text.TextUtils;

public class WebViewAdUrlGenerator {
    static final String AD_HANDLER = "/m/ad";

    protected StringBuilder mStringBuilder;

    private final Context mContext;
    private final boolean mIsStorePictureSupported;
    private String mAdUnitId;
    private String mKeywords;
    private Location mLocation;
    private boolean mFirstParam;

    public WebViewAdUrlGenerator(Context context, boolean isStorePictureSupported) {
        this.mContext = context;
        this.mIsStorePictureSupported = isStorePictureSupported;
    }

    public WebViewAdUrlGenerator withAdUnitId(String adUnitId) {
        mAdUnitId = adUnitId;
        return this;
    }

    public WebViewAdUrlGenerator withKeywords(String keywords) {
        mKeywords = keywords;
        return this;
    }

    public WebViewAdUrlGenerator withLocation(Location location) {
        mLocation = location;
        return this;
    }

    /**
     * Only the unit id, keywords, location, MRAID flag and package name are added here; MoPub's
     * generator also adds device, network and SDK version parameters.
     */
    public String generateUrlString(String serverHostname) {
        initUrlString(serverHostname, AD_HANDLER);
        mFirstParam = true;
        addParam("id", mAdUnitId);
        addParam("q", mKeywords);
        if (mLocation != null) {
            addParam("ll", mLocation.getLatitude() + "," + mLocation.getLongitude());
        }
        addParam("mr", mIsStorePictureSupported ? "1" : null);
        addParam("bundle", mContext != null ? mContext.getPackageName() : null);
        return mStringBuilder.toString();
    }

    protected void initUrlString(String hostname, String handlerType) {
        mStringBuilder = new StringBuilder("https://").append(hostname).append(handlerType);
    }

    private void addParam(String key, String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        mStringBuilder.append(mFirstParam ? "?" : "&").append(key).append("=").append(Uri.encode(value));
        mFirstParam = false;
    }
}
