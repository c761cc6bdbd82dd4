package com.eldevia.mobile.sdk.media;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.eldevia.logging.Logger;
import com.eldevia.logging.aspect.PerformanceTrace;
import com.eldevia.logging.aspect.PerformanceTraceAspect;
import com.eldevia.mobile.sdk.SdkConfiguration;
import com.eldevia.mobile.sdk.abtesting.SdkAbTestingService;
import com.eldevia.mobile.sdk.di.DaggerGraph;
import com.eldevia.mobile.sdk.state.TriggerStateMachine;
import com.eldevia.mobile.sdk.state.unlock.UnlockLifeCycle;
import com.eldevia.mobile.sdk.state.unlock.UnlockLifeCycleEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

/**
 * Shown on unlock when the splash screen is enabled: it shows the app's splash layout, registers
 * itself on the unlock life cycle (whose end finishes it) and starts the unlock flow.
 */
public class SplashScreenActivity extends Activity {

    private static JoinPoint.StaticPart onCreateStaticPart = null;

    @Inject EventBus eventBus;
    @Inject Logger logger;
    @Inject TriggerStateMachine<UnlockLifeCycle> triggerStateMachine;
    @Inject UnlockLifeCycle lifeCycle;
    @Inject SdkConfiguration sdkConfiguration;
    @Inject SdkAbTestingService sdkAbTestingService;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SplashScreenActivity.java", SplashScreenActivity.class);
        onCreateStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.eldevia.mobile.sdk.media.SplashScreenActivity",
                "android.os.Bundle", "savedInstanceState", "", "void"), 0);
    }

    /**
     * Started from a receiver, hence a new task.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, SplashScreenActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * The body of onCreate, run by the performance trace aspect through the closure.
     */
    static final void a(SplashScreenActivity activity, Bundle savedInstanceState, JoinPoint point) {
        DaggerGraph.getComponent().inject(activity);
        int layoutId = activity.sdkConfiguration.getSplashScreenLayoutId();
        if (layoutId != 0) {
            activity.setContentView(layoutId);
        }
        activity.logger.i("SplashScreenActivity", "splash shown, firing unlock");
        activity.lifeCycle.setSplashScreen(activity);
        activity.triggerStateMachine.fire(activity.lifeCycle, UnlockLifeCycleEvent.ON_DEVICE_UNLOCKED);
    }

    @Override
    @PerformanceTrace(tag = "SplashScreenActivity")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            JoinPoint point = Factory.makeJP(onCreateStaticPart, this, this, savedInstanceState);
            // The order must match the casts in the closure: activity, bundle, join point.
            Object[] args = {this, savedInstanceState, point};
            PerformanceTraceAspect.aspectOf().weaveJoinPoint(new SplashScreenActivity$AjcClosure1(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
