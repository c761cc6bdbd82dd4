package com.eldevia.mobile.sdk.android.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.eldevia.mobile.sdk.media.MediaLifeCycleListener;

/**
 * Watches the activities of the app while an ad is shown. When an activity the matcher
 * recognises as the ad's goes away (is destroyed) before the renderer unregisters this listener,
 * the ad's own dismiss never came: it is reported once as dismissed by the system.
 */
public class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {

    private final MediaLifeCycleListener listener;
    private final ActivityMatcher matcher;
    private boolean reported;

    public ActivityLifecycleListener(MediaLifeCycleListener listener, ActivityMatcher matcher) {
        this.listener = listener;
        this.matcher = matcher;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (!reported && matcher.matches(activity)) {
            reported = true;
            listener.onMediaDismissedBySystem();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
