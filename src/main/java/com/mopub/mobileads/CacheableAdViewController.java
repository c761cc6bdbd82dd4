/*
 * Lets an AdViewController request ads from a chosen host, with ads.mopub.com as the default,
 * through a URL generator that can use either http or https. The three-argument constructor
 * installs SchemeSwitchingWebViewAdUrlGenerator in mUrlGenerator. generateAdUrl then chains the ad
 * unit id, keywords and location into that generator and builds the string against the stored
 * host. loaded reports whether an ad response is present, and setMoPubView lets an owner attach
 * its own view.
 */
package com.mopub.mobileads;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.mopub.mraid.MraidNativeCommandHandler;

public class CacheableAdViewController extends AdViewController {
    private String host;

    public CacheableAdViewController(@NonNull Context context) {
        this(context, "ads.mopub.com", false);
    }

    public CacheableAdViewController(@NonNull Context context, String host) {
        this(context, host, false);
    }

    public CacheableAdViewController(@NonNull Context context, String host, boolean forHttpResponse) {
        super(context, null);
        this.host = host;
        // The generator gets the application context, while the passed context is used only for
        // the store-picture check.
        mUrlGenerator = new SchemeSwitchingWebViewAdUrlGenerator(context.getApplicationContext(),
                MraidNativeCommandHandler.isStorePictureSupported(context), forHttpResponse);
    }

    public void setMoPubView(MoPubView moPubView) { mMoPubView = moPubView; }

    public boolean loaded() {
        // True once any ad response is held, whether or not it has been shown.
        return getAdResponse() != null;
    }

    @Nullable
    @Override
    String generateAdUrl() {
        if (mUrlGenerator == null) {
            return null;
        }

        return mUrlGenerator
                .withAdUnitId(getAdUnitId())
                .withKeywords(getKeywords())
                .withLocation(getLocation())
                .generateUrlString(host);
    }

    private static class SchemeSwitchingWebViewAdUrlGenerator extends WebViewAdUrlGenerator {
        private boolean useHttp;

        /**
         * useHttp comes from forHttpResponse, and the shorter constructors pass false, so they use
         * https.
         */
        public SchemeSwitchingWebViewAdUrlGenerator(Context context, boolean supportedPlatform,
         boolean useHttp) {
            super(context, supportedPlatform);
            this.useHttp = useHttp;
        }

        // Rebuilds the URL prefix with the chosen scheme
        @Override
        protected void initUrlString(String hostname, String adUnitId) {
            // The super call still runs its own setup first, and the builder it left in
            // mStringBuilder is then replaced.
            super.initUrlString(hostname, adUnitId);
            String scheme = useHttp ? "http" : "https";
            mStringBuilder = new StringBuilder(scheme).append("://").append(hostname).append(adUnitId);
        }
    }
}
