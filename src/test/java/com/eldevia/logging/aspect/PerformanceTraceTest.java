/*
 * Drives PerformanceTraceAspect by hand, building the join point and around closure that woven
 * code would supply, so the advice runs on a plain nested class. PerformanceLog is a singleton, so
 * tearDown turns tracing off and clears metrics after each test to keep the tests independent.
 */
package com.eldevia.logging.aspect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A method woven the way the hand-woven classes are, timed through PerformanceTraceAspect. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PerformanceTraceTest {

    static class Traced {
        int calls;

        @PerformanceTrace(tag = "traced.work")
        public void work() {
            calls++;
        }
    }

    /**
     * Builds the static join point data that describes Traced.work for the aspect.
     */
    private static final Factory FACTORY = new Factory("PerformanceTraceTest.java", Traced.class);

    private static void callWoven(final Traced target) throws Throwable {
        // Describes a public, parameterless work method returning void, executed on Traced.
        JoinPoint.StaticPart part = FACTORY.makeSJP("method-execution",
                FACTORY.makeMethodSig("1", "work", Traced.class.getName(), "", "", "", "void"), 1);
        JoinPoint joinPoint = Factory.makeJP(part, target, target);
        // The closure state carries the target and the join point. run calls work directly, and
        // that call is what the advice reaches when it proceeds.
        AroundClosure closure = new AroundClosure(new Object[]{target, joinPoint}) {
            @Override
            public Object run(Object[] state) {
                ((Traced) state[0]).work();
                return null;
            }
        };
        // Linking attaches the closure to the join point, so the advice's proceed reaches run.
        PerformanceTraceAspect.aspectOf().weaveJoinPoint(closure.linkClosureAndJoinPoint(69648));
    }

    @After
    public void tearDown() {
        PerformanceLog.getInstance().setTraceEnabled(false);
        PerformanceLog.getInstance().clearMetrics();
    }

    @Test
    public void wovenMethodIsTimedOnlyWhileTracingIsOn() throws Throwable {
        Traced traced = new Traced();
        callWoven(traced);
        // With tracing off, no metric entry exists, yet work still runs.
        assertNull(PerformanceLog.getInstance().getPerformanceMetrics().get("traced.work"));

        PerformanceLog.getInstance().setTraceEnabled(true);
        callWoven(traced);
        callWoven(traced);
        // Two traced calls give two samples, and three calls in total show that the method ran
        // every time.
        assertEquals(2, PerformanceLog.getInstance().getPerformanceMetrics().get("traced.work").size());
        assertEquals(3, traced.calls);
    }

    @Test
    public void stopWithoutStartRecordsNothing() {
        PerformanceLog.getInstance().setTraceEnabled(true);
        // A stop for a tag that was never started must not create an entry.
        PerformanceTraceAspect.aspectOf().stopTiming("never.started");
        assertFalse(PerformanceLog.getInstance().getPerformanceMetrics().containsKey("never.started"));
    }
}
