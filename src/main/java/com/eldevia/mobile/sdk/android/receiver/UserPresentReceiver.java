/*
 * Handles the user-present broadcast by running its logic inside a performance-trace around
 * advice: onReceive builds a join point and a closure, the aspect runs the closure, and the
 * closure calls onReceiveBody. The body checks that the SDK is enabled and activated and always
 * logs a triggered event. When ready, it may acquire a wake lock, then either opens the splash
 * screen or fires the device-unlocked event on the unlock state machine. Injected fields come from
 * the shared Dagger component in the constructor.
 */
package com.eldevia.mobile.sdk.android.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import com.eldevia.logging.Logger;
import com.eldevia.logging.aspect.PerformanceTrace;
import com.eldevia.logging.aspect.PerformanceTraceAspect;
import com.eldevia.mobile.sdk.SdkConfiguration;
import com.eldevia.mobile.sdk.abtesting.SdkAbTestingService;
import com.eldevia.mobile.sdk.data.domain.ActivationEntity;
import com.eldevia.mobile.sdk.data.domain.SdkStatusEntity;
import com.eldevia.mobile.sdk.data.events.ArbitraryDiagnosticEvent;
import com.eldevia.mobile.sdk.data.events.SdkEvent;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.di.DaggerGraph;
import com.eldevia.mobile.sdk.events.UserPresentReceiverTriggeredEvent;
import com.eldevia.mobile.sdk.media.SplashScreenActivity;
import com.eldevia.mobile.sdk.state.TriggerStateMachine;
import com.eldevia.mobile.sdk.state.unlock.UnlockLifeCycle;
import com.eldevia.mobile.sdk.state.unlock.UnlockLifeCycleEvent;

import javax.inject.Inject;
import javax.inject.Named;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class UserPresentReceiver extends BroadcastReceiver {

    /**
     * Static description of the onReceive execution join point, built once in the static
     * initializer and reused for every broadcast.
     */
    private static JoinPoint.StaticPart onReceiveStaticPart;

    @Inject TriggerStateMachine<UnlockLifeCycle> unlockStateMachine;
    @Inject Logger logger;
    @Inject SdkEventLog eventLog;
    @Inject @Named("sdkStatusRepository")
    EntityRepository<SdkStatusEntity> sdkStatusRepository;
    @Inject @Named("activationRepository")
    EntityRepository<ActivationEntity> activationRepository;
    @Inject SdkConfiguration configuration;
    @Inject UnlockLifeCycle unlockLifeCycle;
    @Inject SdkAbTestingService abTestingService;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("UserPresentReceiver.java", UserPresentReceiver.class);
        onReceiveStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onReceive", "com.eldevia.mobile.sdk.android.receiver.UserPresentReceiver",
                "android.content.Context:android.content.Intent", "context:intent", "", "void"), 86);
    }

    public UserPresentReceiver() {
        DaggerGraph.getComponent().inject(this);
    }

    /**
     * Static so the closure can call it with an explicit receiver; the join point argument is not
     * read here.
     */
    static final void onReceiveBody(UserPresentReceiver receiver, Context context, Intent intent, JoinPoint point) {
        receiver.logger.i("UserPresentReceiver", "onReceive");
        // Being ready needs an enabled status entity and also a stored activation entity; for
        // example, enabled but not activated gives ready false, and the unlock is ignored.
        boolean sdkStatusEnabled = receiver.sdkStatusRepository.hasEntity() && receiver.sdkStatusRepository.get().isEnabled();
        boolean activated = receiver.activationRepository.hasEntity();

        boolean ready = sdkStatusEnabled && activated;

        // Logged before the readiness branch, so every trigger is recorded whether or not it is
        // ready.
        receiver.eventLog.log(new UserPresentReceiverTriggeredEvent(ready));

        if (ready) {
            // The wake lock is taken before the splash screen or unlock step, so it is already
            // held when that work starts.
            receiver.acquireWakeLock(context);

            boolean showSplashScreen = receiver.abTestingService.isSplashScreenEnabled();
            receiver.logger.i("UserPresentReceiver", "Is splash screen enabled? [" + showSplashScreen + "]");

            if (showSplashScreen) {
                receiver.startSplashScreen(context);
            } else {
                receiver.fireDeviceUnlocked();
            }

        } else {
            receiver.logger.i("UserPresentReceiver", "EldeviaSdk not yet enabled/activated [" +
                    sdkStatusEnabled + "/" + activated + "]. Ignoring unlock.");
        }
    }

    // Runs the receive logic through the performance trace aspect.
    @Override
    @PerformanceTrace(tag = "UserPresentReceiver")
    public void onReceive(final Context context, final Intent intent) {
        try {
            // Packs the receiver, the arguments and the join point in the order the closure's run
            // method unpacks them.
            JoinPoint point = Factory.makeJP(onReceiveStaticPart, this, this, context, intent);
            PerformanceTraceAspect aspect = PerformanceTraceAspect.aspectOf();
            Object[] args = {this, context, intent, point};
            aspect.weaveJoinPoint(new UserPresentReceiver$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Rethrows anything the aspect throws, including checked throwables, without wrapping
            // it.
            throw sneakyThrow(thrown);
        }
    }

    private void acquireWakeLock(Context context) {
        boolean wakeLockOnUnlock = abTestingService.isWakeLockOnUnlock();
        logger.i("UserPresentReceiver", "wakeLockOnUnlock? : [" + wakeLockOnUnlock + "]");
        // Only when the A/B testing flag is set; a null PowerManager skips the lock without
        // logging anything.
        if (wakeLockOnUnlock) {
            PowerManager powerManager = (PowerManager)
                    context.getSystemService(Context.POWER_SERVICE);
            if (powerManager != null) {
                logger.i("UserPresentReceiver",
                        "Obtaining FULL wake lock to improve chances of showing an Ad.");

                PowerManager.WakeLock newWakeLock = powerManager.newWakeLock(
                        PowerManager.PARTIAL_WAKE_LOCK, "com.eldevia.sdk.EldeviaSdk_UNLOCK_LIFECYCLE_WakeLock");
                // The timeout releases the lock after 30000 ms even if release is never called.
                newWakeLock.acquire(30000); // wakelock active for 30secs or until released

                // The lock is handed to the unlock lifecycle, which keeps the reference from here
                // on.
                unlockLifeCycle.setWakeLock(newWakeLock);
                eventLog.log(new ArbitraryDiagnosticEvent(SdkEvent.EventType.WAKE_LOCK_ACQUIRED));
            }
        }
    }

    private void startSplashScreen(Context context) {
        Intent i = SplashScreenActivity.createIntent(context);
        context.startActivity(i);
    }

    private void fireDeviceUnlocked() {
        // Fires ON_DEVICE_UNLOCKED for the injected lifecycle; what happens next is decided by the
        // state machine.
        unlockStateMachine.fire(unlockLifeCycle, UnlockLifeCycleEvent.ON_DEVICE_UNLOCKED);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
