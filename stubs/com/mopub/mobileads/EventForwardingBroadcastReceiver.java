// Stand-in for MoPub's mobileads.EventForwardingBroadcastReceiver: hands the shown, clicked and
// dismissed broadcasts of one ad screen (matched by its broadcast identifier, sent in-process
// through LocalBroadcastManager) to the interstitial's listener.
package com.mopub.mobileads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

public class EventForwardingBroadcastReceiver extends BroadcastReceiver {
    static final String ACTION_INTERSTITIAL_SHOW = "com.mopub.action.interstitial.show";
    static final String ACTION_INTERSTITIAL_CLICK = "com.mopub.action.interstitial.click";
    static final String ACTION_INTERSTITIAL_DISMISS = "com.mopub.action.interstitial.dismiss";
    static final String EXTRA_BROADCAST_IDENTIFIER = "broadcastIdentifier";

    private final CustomEventInterstitial.CustomEventInterstitialListener mListener;
    private final long mBroadcastIdentifier;
    private Context mContext;

    public EventForwardingBroadcastReceiver(CustomEventInterstitial.CustomEventInterstitialListener listener,
                                            long broadcastIdentifier) {
        this.mListener = listener;
        this.mBroadcastIdentifier = broadcastIdentifier;
    }

    static void broadcastAction(Context context, long broadcastIdentifier, String action) {
        Intent intent = new Intent(action).putExtra(EXTRA_BROADCAST_IDENTIFIER, broadcastIdentifier);
        LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(intent);
    }

    public void register(BroadcastReceiver receiver, Context context) {
        mContext = context.getApplicationContext();
        IntentFilter filter = new IntentFilter();
        // No failure action is registered here, unlike MoPub's receiver, which also forwards an
        // interstitial failure broadcast to onInterstitialFailed.
        filter.addAction(ACTION_INTERSTITIAL_SHOW);
        filter.addAction(ACTION_INTERSTITIAL_CLICK);
        filter.addAction(ACTION_INTERSTITIAL_DISMISS);
        LocalBroadcastManager.getInstance(mContext).registerReceiver(receiver, filter);
    }

    public void unregister(BroadcastReceiver receiver) {
        if (mContext != null && receiver != null) {
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(receiver);
            mContext = null;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (mListener == null
                || intent.getLongExtra(EXTRA_BROADCAST_IDENTIFIER, -1) != mBroadcastIdentifier
                || intent.getAction() == null) {
            return;
        }
        switch (intent.getAction()) {
            case ACTION_INTERSTITIAL_SHOW:
                mListener.onInterstitialShown();
                break;
            case ACTION_INTERSTITIAL_CLICK:
                mListener.onInterstitialClicked();
                break;
            case ACTION_INTERSTITIAL_DISMISS:
                mListener.onInterstitialDismissed();
                break;
            default:
                break;
        }
    }
}
