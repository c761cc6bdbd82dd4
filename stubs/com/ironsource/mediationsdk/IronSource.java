// Stand-in for the IronSource mediation SDK (com.ironsource.mediationsdk.IronSource, not served on
// Maven Central): after init one rewarded video "loads"; showing it opens a plain placeholder screen
// (StandInRewardedVideoActivity) and the registered RewardedVideoListener hears opened/started, then
// ended/rewarded when the video is watched to its end (and the reward goes to the backend as the
// partner's callback, standin.rewards.PartnerRewards), and closed. Then the next video loads.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import java.lang.ref.WeakReference;

public final class IronSource {
    static final String DEFAULT_PLACEMENT = "DefaultRewardedVideo";
    static final int ERROR_NO_VIDEO = 509;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * The listener's onRewardedVideoAdClicked is never called here, because the placeholder screen
     * has nothing to click; the real SDK reports clicks on the ad through it.
     */
    private static RewardedVideoListener listener;
    private static WeakReference<Activity> currentActivity = new WeakReference<>(null);
    private static String appKey;
    private static String userId;
    private static boolean videoLoaded;
    private static boolean showing;

    private IronSource() {
    }

    public static void setRewardedVideoListener(RewardedVideoListener rewardedVideoListener) {
        listener = rewardedVideoListener;
    }

    public static void removeRewardedVideoListener() {
        listener = null;
    }

    public static void setUserId(String id) {
        userId = id;
    }

    public static String getUserId() {
        return userId;
    }

    public static void init(Activity activity, String key) {
        currentActivity = new WeakReference<>(activity);
        appKey = key;
        loadVideo();
    }

    public static void onResume(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    /**
     * The body is empty here, whereas the real SDK does its own lifecycle handling in this call.
     */
    public static void onPause(Activity activity) {
    }

    public static boolean isRewardedVideoAvailable() {
        return videoLoaded && !showing;
    }

    /** The stand-in sets no cap on any placement. */
    public static boolean isRewardedVideoPlacementCapped(String placementName) {
        return false;
    }

    public static void showRewardedVideo() {
        showRewardedVideo(null);
    }

    public static void showRewardedVideo(String placementName) {
        final Activity activity = currentActivity.get();
        if (!isRewardedVideoAvailable() || activity == null) {
            final RewardedVideoListener l = listener;
            MAIN.post(() -> {
                if (l != null) l.onRewardedVideoAdShowFailed(new IronSourceError(ERROR_NO_VIDEO, "No video to show"));
            });
            return;
        }
        showing = true;
        Intent intent = new Intent(activity, StandInRewardedVideoActivity.class);
        intent.putExtra(StandInRewardedVideoActivity.PLACEMENT, placementName == null ? DEFAULT_PLACEMENT : placementName);
        activity.startActivity(intent);
    }

    private static void loadVideo() {
        if (appKey == null || appKey.isEmpty() || videoLoaded) {
            return;
        }
        MAIN.post(() -> {
            videoLoaded = true;
            if (listener != null) listener.onRewardedVideoAvailabilityChanged(true);
        });
    }

    static void videoShown() {
        if (listener != null) {
            listener.onRewardedVideoAvailabilityChanged(false);
            listener.onRewardedVideoAdOpened();
            listener.onRewardedVideoAdStarted();
        }
    }

    static void videoClosed(String placementName, boolean watchedToEnd) {
        showing = false;
        videoLoaded = false;
        if (listener != null) {
            if (watchedToEnd) {
                standin.rewards.PartnerRewards.report("ironsource", userId);
                listener.onRewardedVideoAdEnded();
                listener.onRewardedVideoAdRewarded(new Placement(placementName));
            }
            listener.onRewardedVideoAdClosed();
        }
        loadVideo();
    }
}
