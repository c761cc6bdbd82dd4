// Stand-in for Flurry's background.FlurryBackgroundAgent: starts and ends the background session
// of the stand-in Flurry core.
package com.flurry.android.background;

import android.content.Context;

import com.flurry.sdk.jq;

public final class FlurryBackgroundAgent {
    private static volatile boolean sessionActive;

    private FlurryBackgroundAgent() {
    }

    public static void onStartBackgroundSession(Context context) {
        sessionActive = true;
        jq.a("FlurryBackgroundAgent", "Background session started");
    }

    public static void onEndBackgroundSession(Context context) {
        if (sessionActive) {
            sessionActive = false;
            jq.a("FlurryBackgroundAgent", "Background session ended");
        }
    }

    public static boolean isSessionActive() {
        return sessionActive;
    }
}
