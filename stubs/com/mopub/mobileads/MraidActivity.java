// Stand-in for MoPub's mobileads.MraidActivity: start() opens a plain placeholder screen for an
// MRAID ad (the HTML is not rendered) and broadcasts its shown, clicked and dismissed events under
// the given broadcast identifier, for EventForwardingBroadcastReceiver.
package com.mopub.mobileads;

import android.content.Context;

import com.mopub.common.AdReport;

import standin.ads.PlaceholderAdActivity;

public class MraidActivity extends PlaceholderAdActivity {

    public static void start(Context context, AdReport adReport, String htmlData, final long broadcastIdentifier) {
        final Context appContext = context.getApplicationContext();
        PlaceholderAdActivity.open(context, MraidActivity.class, "Ad " + adReport.getAdUnitId(), new PlaceholderAdActivity.Events() {
            @Override
            public void onShown() {
                EventForwardingBroadcastReceiver.broadcastAction(appContext, broadcastIdentifier,
                        EventForwardingBroadcastReceiver.ACTION_INTERSTITIAL_SHOW);
            }

            @Override
            public void onClicked() {
                EventForwardingBroadcastReceiver.broadcastAction(appContext, broadcastIdentifier,
                        EventForwardingBroadcastReceiver.ACTION_INTERSTITIAL_CLICK);
            }

            @Override
            public void onClosed() {
                EventForwardingBroadcastReceiver.broadcastAction(appContext, broadcastIdentifier,
                        EventForwardingBroadcastReceiver.ACTION_INTERSTITIAL_DISMISS);
            }
        });
    }
}
