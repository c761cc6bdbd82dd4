/*
 * Shows HTML supplied by the caller as an MRAID interstitial and relays lifecycle events to one
 * optional InterstitialAdListener. The constructor picks a unique broadcast id and registers an
 * EventForwardingBroadcastReceiver that is built with this object and that id. show passes the
 * same id to MraidActivity.start. Each callback method forwards to the listener with this
 * instance, but only when a listener is set. destroy clears the listener and unregisters the
 * receiver, and no method registers it again.
 */
package com.mopub.mobileads;

import android.content.Context;

import com.mopub.common.AdReport;
import com.mopub.common.ClientMetadata;
import com.mopub.common.VisibleForTesting;
import com.mopub.common.util.Utils;
import com.mopub.network.AdResponse;

/**
 * Interstitial ad format for Direct ad server serving mraid content.
 */

public class MraidDirectInterstitial implements CustomEventInterstitial.CustomEventInterstitialListener, Interstitial {

 /**
  * An interface for listening to notable interstitial events.
  *
  */
 public interface InterstitialAdListener {
    void onInterstitialLoaded(MraidDirectInterstitial interstitial);

 void onInterstitialFailed(MraidDirectInterstitial interstitial, MoPubErrorCode errorCode);

 void onInterstitialShown(MraidDirectInterstitial interstitial);

 void onInterstitialClicked(MraidDirectInterstitial interstitial);

 void onInterstitialDismissed(MraidDirectInterstitial interstitial);
  }

    private final Context context;
    private final long broadCastId;
    private final EventForwardingBroadcastReceiver mBroadcastReceiver;
    /**
     * Null until set, and set to null again by destroy; while it is null, each event is dropped.
     */
    private InterstitialAdListener mInterstitialAdListener = null;

    public MraidDirectInterstitial(Context context) {
        this.context = context;
        // Unique per instance; the receiver and every show call share this id.
        this.broadCastId = Utils.generateUniqueId();
        this.mBroadcastReceiver = new EventForwardingBroadcastReceiver(this,
                this.broadCastId);
        // Registration happens at construction, and destroy is the only place it is undone.
        mBroadcastReceiver.register(mBroadcastReceiver, context);
    }

    public void setInterstitialAdListener(InterstitialAdListener interstitialAdListener) {
        mInterstitialAdListener = interstitialAdListener;
    }

    /**
     * Shows the given HTML as an MRAID interstitial.
     */
    public void show(final String htmlData) {
        // It can be called more than once, and every launch carries the same broadcast id.
        MraidActivity.start(context, getAdReport(), htmlData, broadCastId);
    }

    private AdReport getAdReport() {
        // The report uses the fixed label directAd and an AdResponse built with no builder fields
        // set.
        return new AdReport("directAd", ClientMetadata.getInstance(context),
                new AdResponse.Builder().build());
    }

    /**
     * These callbacks arrive through the EventForwardingBroadcastReceiver
     * registered in the constructor.
     */
    @Override
    public void onInterstitialLoaded() {
        if (mInterstitialAdListener != null) {
            mInterstitialAdListener.onInterstitialLoaded(this);
        }
    }

    @Override
    public void onInterstitialFailed(final MoPubErrorCode errorCode) {
        if (mInterstitialAdListener != null) {
            mInterstitialAdListener.onInterstitialFailed(this, errorCode);
        }
    }

    /**
     * This method should be called when an interstitial has been shown to the user.
     */
    @Override
    public void onInterstitialShown() {
        if (mInterstitialAdListener != null) {
            mInterstitialAdListener.onInterstitialShown(this);
        }
    }

    @Override
    public void onInterstitialClicked() {
        if (mInterstitialAdListener != null) {
            mInterstitialAdListener.onInterstitialClicked(this);
        }
    }

    @Override
    public void onLeaveApplication() { /**Do nothing */ }

    @Override
    public void onInterstitialDismissed() {
        if (mInterstitialAdListener != null) {
            mInterstitialAdListener.onInterstitialDismissed(this);
        }
    }

    public void destroy() {
        // The listener is cleared before unregistering, so any callback that arrives in between is
        // ignored.
        mInterstitialAdListener = null;
        mBroadcastReceiver.unregister(mBroadcastReceiver);
    }

    @VisibleForTesting
    long getBroadCastId() {
        return broadCastId;
    }
}
