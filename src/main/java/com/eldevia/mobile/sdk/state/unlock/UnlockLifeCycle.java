/*
 * Mutable context the unlock FSM carries through its transitions. It holds the splash screen
 * activity, when the unlock began, a MediaRequest provider, a wake lock and whether media checks
 * passed. The current state and renderer are inherited from AbstractLifeCycle.
 */
package com.eldevia.mobile.sdk.state.unlock;

import android.app.Activity;
import android.os.PowerManager;

import com.eldevia.mobile.sdk.media.content.MediaRequest;
import com.eldevia.mobile.sdk.state.AbstractLifeCycle;

import javax.inject.Provider;

public class UnlockLifeCycle extends AbstractLifeCycle  {
    private Activity splashScreen;
    private long unlockStartTime;
    private Provider<MediaRequest> mediaRequestProvider;

    private PowerManager.WakeLock wakeLock;
    /**
     * Stays false until setPassedMediaChecks is called.
     */
    private boolean passedMediaChecks = false;

    public Activity getSplashScreen() {
        return splashScreen;
    }

    public void setSplashScreen(Activity xSplashScreen) {
        this.splashScreen = xSplashScreen;
    }

    public long getUnlockStartTime() {
        return unlockStartTime;
    }

    public void setUnlockStartTime(long xUnlockStartTime) {
        this.unlockStartTime = xUnlockStartTime;
    }

    public boolean isPassedMediaChecks() {
        return passedMediaChecks;
    }

    public void setPassedMediaChecks(boolean xPassedMediaChecks) {
        this.passedMediaChecks = xPassedMediaChecks;
    }

    public Provider<MediaRequest> getMediaRequestProvider() {
        return mediaRequestProvider;
    }

    public void setMediaRequestProvider(Provider<MediaRequest> mediaRequestProvider) {
        this.mediaRequestProvider = mediaRequestProvider;
    }

    public PowerManager.WakeLock getWakeLock() {
        return wakeLock;
    }

    public void setWakeLock(PowerManager.WakeLock wakeLock) {
        this.wakeLock = wakeLock;
    }

    @Override
    public boolean isIdle(){
        // A null state counts as idle, which covers a life cycle that has never been given a
        // state.
        return getState() == null || getState().equals(UnlockLifeCycleStates.IDLE.getName());
    }

    public long millisSinceLastUnlock(){
        // Wall-clock difference: unlockStartTime 1,000 with the clock at 61,000 gives 60,000. If
        // the start time was never set, it is 0 and the result is the full current epoch time.
        return System.currentTimeMillis() - unlockStartTime;
    }

    public void resetToIdle(){
        // Sets IDLE directly without firing ON_RESET, then clears the renderer. The other fields
        // keep their values.
        setState(UnlockLifeCycleStates.IDLE.getName());
        setRenderer(null);
    }

    @Override
    public String getName() {
        return "UnlockState";
    }
}
