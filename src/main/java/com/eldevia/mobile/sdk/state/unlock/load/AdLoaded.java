/*
 * Lifecycle action that shows the ad already loaded into the lifecycle's renderer. showAd logs the
 * cache name, posts MEDIATED_RESPONSE and then MEDIA_SHOW, and calls show. show first tells
 * PerformanceTraceAspect to start a "Show" trace, then asks the renderer to display using the
 * lifecycle's media listener. A missing renderer is only logged.
 */
package com.eldevia.mobile.sdk.state.unlock.load;

import android.content.Context;

import com.eldevia.logging.Logger;
import com.eldevia.logging.aspect.PerformanceTraceAspect;
import com.eldevia.logging.aspect.StartPerformanceTrace;
import com.eldevia.mobile.sdk.data.events.SdkEvent;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.media.content.MediaRenderer;
import com.eldevia.mobile.sdk.state.TriggerStateMachine;
import com.eldevia.mobile.sdk.state.unlock.AbstractAdAction;
import com.eldevia.mobile.sdk.state.unlock.UnlockLifeCycle;

import dagger.Lazy;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Shows the loaded ad.
 */
class AdLoaded extends AbstractAdAction {

    /**
     * Static description of show, built once in the static initializer. show needs it to build its
     * join point.
     */
    private static JoinPoint.StaticPart showStaticPart = null;

    static {
        initJoinPoints();
    }

    // Describes the show join point for the performance trace aspect
    private static void initJoinPoints() {
        Factory factory;
        showStaticPart = (factory = new Factory("AdLoaded.java", AdLoaded.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("2", "show", "com.eldevia.mobile.sdk.state.unlock.load.AdLoaded",
                "com.eldevia.mobile.sdk.state.unlock.UnlockLifeCycle", "stateful", "", "void"), 42);
    }

    AdLoaded(SdkEventLog eventLog,
             Logger logger,
             Context context,
             Lazy<TriggerStateMachine<UnlockLifeCycle>> triggerStateMachine) {
        super(eventLog, logger, context, triggerStateMachine);
    }

    @Override
    protected String getName() {
        return "AdLoaded";
    }

    @Override
    protected void doExecute(UnlockLifeCycle uslStateful, String event, Object... args) {
        showAd(uslStateful, event, args);
    }

    protected void showAd(UnlockLifeCycle uslStateful, String event, Object... args) {
        getLogger().i(getName(), "Showing ad: ", uslStateful.getCacheName());

        // Both events are posted before show runs, so they are recorded even when the renderer
        // turns out to be null.
        postEvent(makeEvent(SdkEvent.EventType.MEDIATED_RESPONSE, uslStateful));
        postEvent(makeEvent(SdkEvent.EventType.MEDIA_SHOW, uslStateful));
        show(uslStateful);
    }

    @StartPerformanceTrace(tag = "Show")
    private void show(UnlockLifeCycle uslStateful) {
        JoinPoint point = Factory.makeJP(showStaticPart, this, this, uslStateful);
        // The aspect is called before the null check, so it runs even when nothing is shown.
        PerformanceTraceAspect.aspectOf().doBeforeStartTrace(point);
        MediaRenderer renderer = uslStateful.getRenderer();
        if(renderer != null) {
            // The listener is the one LoadCacheIntoRenderer stored on the lifecycle when it loaded
            // this renderer.
            renderer.show(getContext(), uslStateful.getMediaLifeCycleListener());
        } else {
            // No state machine event is fired from this branch; only this log records the missing
            // renderer.
            getLogger().e(getName(), "Could not show ad, renderer is null!");
        }
    }
}
