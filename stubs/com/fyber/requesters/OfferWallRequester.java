// Stand-in for the Fyber offer-wall SDK's requester (not served on Maven Central): request()
// answers with an intent for the plain placeholder offer wall (StandInOfferWallActivity) once
// Fyber was started with an app id, and with an error before that.
package com.fyber.requesters;

import android.content.Context;
import android.content.Intent;

import com.fyber.Fyber;
import com.fyber.ads.StandInOfferWallActivity;

public final class OfferWallRequester {
    private final RequestCallback callback;
    private boolean closeOnRedirect;

    private OfferWallRequester(RequestCallback callback) {
        this.callback = callback;
    }

    public static OfferWallRequester create(RequestCallback callback) {
        return new OfferWallRequester(callback);
    }

    public OfferWallRequester closeOnRedirect(boolean closeOnRedirect) {
        this.closeOnRedirect = closeOnRedirect;
        return this;
    }

    public void request(Context context) {
        Fyber.Settings settings = Fyber.getStartedSettings();
        if (settings == null) {
            callback.onRequestError(RequestError.SDK_NOT_STARTED);
        } else if (settings.getAppId() == null || settings.getAppId().isEmpty()) {
            callback.onRequestError(RequestError.MISSING_APP_ID);
        } else {
            Intent intent = new Intent(context, StandInOfferWallActivity.class);
            intent.putExtra(StandInOfferWallActivity.USER, settings.getUserId());
            intent.putExtra(StandInOfferWallActivity.CLOSE_ON_REDIRECT, closeOnRedirect);
            callback.onAdAvailable(intent);
        }
    }
}
