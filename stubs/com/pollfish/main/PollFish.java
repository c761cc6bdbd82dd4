// Stand-in for the Pollfish survey SDK (com.pollfish.main.PollFish, not served on Maven Central):
// initWith "loads" one survey for the given api key and reports it received (or not available
// without a key); show() opens a plain placeholder screen (StandInSurveyActivity) that reports
// completed when answered (the reward goes to the backend as the partner's callback,
// standin.rewards.PartnerRewards), and closed when it is left.
package com.pollfish.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.pollfish.interfaces.PollfishClosedListener;
import com.pollfish.interfaces.PollfishSurveyCompletedListener;
import com.pollfish.interfaces.PollfishSurveyNotAvailableListener;
import com.pollfish.interfaces.PollfishSurveyReceivedListener;
import com.pollfish.interfaces.PollfishUserNotEligibleListener;

import java.lang.ref.WeakReference;

public final class PollFish {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static Params params;
    private static WeakReference<Activity> currentActivity = new WeakReference<>(null);
    private static boolean surveyPresent;
    private static boolean hidden;

    private PollFish() {
    }

    /**
     * customMode, releaseMode and the not-eligible listener are stored but never read in this
     * stub, so none of them changes anything; in Pollfish, releaseMode false serves test surveys.
     */
    public static void initWith(Activity activity, Params newParams) {
        currentActivity = new WeakReference<>(activity);
        params = newParams;
        final Params p = newParams;
        MAIN.post(() -> {
            if (p != params) {
                return;
            }
            if (p.apiKey == null || p.apiKey.isEmpty()) {
                surveyPresent = false;
                if (p.notAvailableListener != null) p.notAvailableListener.onPollfishSurveyNotAvailable();
            } else {
                surveyPresent = true;
                // Received is reported with false and 0 whatever the key; Pollfish passes the
                // survey's CPA flag and incidence rate here.
                if (p.receivedListener != null) p.receivedListener.onPollfishSurveyReceived(false, 0);
            }
        });
    }

    /**
     * In this stub hide only sets a flag: a survey screen that is already open stays open.
     */
    public static void hide() {
        hidden = true;
    }

    public static void show() {
        Activity activity = currentActivity.get();
        if (!surveyPresent || activity == null) {
            return;
        }
        hidden = false;
        activity.startActivity(new Intent(activity, StandInSurveyActivity.class));
    }

    public static boolean isPollfishPresent() {
        return surveyPresent;
    }

    static void surveyCompleted() {
        surveyPresent = false;
        if (params != null) standin.rewards.PartnerRewards.report("pollfish", params.requestUUID);
        if (params != null && params.completedListener != null) params.completedListener.onPollfishSurveyCompleted(false, 0);
    }

    static void surveyClosed() {
        hidden = true;
        if (params != null && params.closedListener != null) params.closedListener.onPollfishClosed();
    }

    public static final class Params {
        final String apiKey;
        final boolean customMode;
        final boolean releaseMode;
        final String requestUUID;
        final PollfishSurveyReceivedListener receivedListener;
        final PollfishSurveyNotAvailableListener notAvailableListener;
        final PollfishSurveyCompletedListener completedListener;
        final PollfishUserNotEligibleListener userNotEligibleListener;
        final PollfishClosedListener closedListener;

        Params(ParamsBuilder b) {
            apiKey = b.apiKey;
            customMode = b.customMode;
            releaseMode = b.releaseMode;
            requestUUID = b.requestUUID;
            receivedListener = b.receivedListener;
            notAvailableListener = b.notAvailableListener;
            completedListener = b.completedListener;
            userNotEligibleListener = b.userNotEligibleListener;
            closedListener = b.closedListener;
        }
    }

    public static final class ParamsBuilder {
        private final String apiKey;
        private boolean customMode;
        private boolean releaseMode;
        private String requestUUID;
        private PollfishSurveyReceivedListener receivedListener;
        private PollfishSurveyNotAvailableListener notAvailableListener;
        private PollfishSurveyCompletedListener completedListener;
        private PollfishUserNotEligibleListener userNotEligibleListener;
        private PollfishClosedListener closedListener;

        public ParamsBuilder(String apiKey) {
            this.apiKey = apiKey;
        }

        public ParamsBuilder customMode(boolean customMode) {
            this.customMode = customMode;
            return this;
        }

        public ParamsBuilder releaseMode(boolean releaseMode) {
            this.releaseMode = releaseMode;
            return this;
        }

        public ParamsBuilder requestUUID(String requestUUID) {
            this.requestUUID = requestUUID;
            return this;
        }

        public ParamsBuilder pollfishSurveyReceivedListener(PollfishSurveyReceivedListener l) {
            receivedListener = l;
            return this;
        }

        public ParamsBuilder pollfishSurveyNotAvailableListener(PollfishSurveyNotAvailableListener l) {
            notAvailableListener = l;
            return this;
        }

        public ParamsBuilder pollfishSurveyCompletedListener(PollfishSurveyCompletedListener l) {
            completedListener = l;
            return this;
        }

        public ParamsBuilder pollfishUserNotEligibleListener(PollfishUserNotEligibleListener l) {
            userNotEligibleListener = l;
            return this;
        }

        public ParamsBuilder pollfishClosedListener(PollfishClosedListener l) {
            closedListener = l;
            return this;
        }

        public Params build() {
            return new Params(this);
        }
    }
}
