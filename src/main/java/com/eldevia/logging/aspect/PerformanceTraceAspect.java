/*
 * Times code marked with the trace annotations and hands each result to PerformanceLog.
 * PerformanceTrace wraps a single execution. StartPerformanceTrace and StopPerformanceTrace let
 * one method start a timer and another stop it, matched by tag string through the shared
 * startTimes map. Every advice does nothing unless PerformanceLog tracing is enabled. One aspect
 * instance is created in the static initializer and returned by aspectOf().
 */
package com.eldevia.logging.aspect;

import com.eldevia.logging.Logger;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.ConstructorSignature;
import org.aspectj.lang.reflect.MethodSignature;

@Aspect
public class PerformanceTraceAspect {

    /**
     * Holds the start time of each open tag. Starting a tag again before it stops overwrites the
     * earlier time. Nested timings under the same tag share one entry, so only the first stop
     * records a metric.
     */
    private Map<String, Long> startTimes = new HashMap<>();

    /**
     * Pointcut to make sure the Trace annotation works just on constructors or methods.
     */
    @Pointcut("execution(@com.eldevia.logging.aspect.PerformanceTrace *.new(..))")
    public void constructorAnnotatedDebugTrace() {
    }

    /**
     * Matches execution of any method carrying PerformanceTrace; the around advice combines it
     * with the constructor pointcut.
     */
    @Pointcut("execution(@com.eldevia.logging.aspect.PerformanceTrace * *(..))")
    public void methodAnnotatedWithDebugTrace() {
    }

    /**
     * Pointcut to make sure the StartPerformanceTrace annotation works only on methods.
     */
    @Pointcut("execution(@com.eldevia.logging.aspect.StartPerformanceTrace * *(..))")
    public void methodAnnotatedWithStartTrace() {
    }

    /**
     * Pointcut to make sure the StopPerformanceTrace annotation works only on methods.
     */
    @Pointcut("execution(@com.eldevia.logging.aspect.StopPerformanceTrace * *(..))")
    public void methodAnnotatedWithStopTrace() {
    }

    private Logger logger = Logger.getInstance();

    @Around("methodAnnotatedWithDebugTrace() || constructorAnnotatedDebugTrace()")
    public Object weaveJoinPoint(final ProceedingJoinPoint joinPoint) throws Throwable {
        Object result;
        Signature signature = joinPoint.getSignature();
        if (tracePerformance()) {
            // Constructors and methods expose their annotation through different signature types,
            // so the lookup branches on which kind matched.
            PerformanceTrace annotation = signature instanceof ConstructorSignature
                    ? (PerformanceTrace) ((ConstructorSignature) signature).getConstructor().getAnnotation(PerformanceTrace.class)
                    : ((MethodSignature) signature).getMethod().getAnnotation(PerformanceTrace.class);
            String tag = annotation.tag();
            startTiming(tag);
            try {
                result = joinPoint.proceed();
            } finally {
                stopTiming(tag);
            }
        } else {
            result = joinPoint.proceed();
        }
        return result;
    }

    @Before("methodAnnotatedWithStartTrace()")
    public void doBeforeStartTrace(JoinPoint joinPoint) {
        if (tracePerformance()) {
            MethodSignature signature = (MethodSignature) joinPoint.getSignature();
            StartPerformanceTrace annotation = signature.getMethod().getAnnotation(StartPerformanceTrace.class);
            String tag = annotation.tag();
            String[] tags = annotation.tags();
            startTiming(tag);
            for (String t: tags) {
                startTiming(t);
            }
        }
    }

    @Before("methodAnnotatedWithStopTrace()")
    public void doBeforeStopTrace(JoinPoint joinPoint) {
        if (tracePerformance()) {
            MethodSignature signature = (MethodSignature) joinPoint.getSignature();
            StopPerformanceTrace annotation = signature.getMethod().getAnnotation(StopPerformanceTrace.class);
            String tag = annotation.tag();
            String[] tags = annotation.tags();
            stopTiming(tag);
            for (String t: tags) {
                stopTiming(t);
            }
        }
    }

    /**
     * Records only if the tag was started, and the entry is removed, so a second stop for the same
     * tag does nothing. A tag started at 1000 ms and stopped at 1250 ms stores a 250 ms metric.
     */
    public void stopTiming(String tag) {
        if (tag.isEmpty()) {
            return;
        }

        long stopTime = System.currentTimeMillis();
        if (startTimes.containsKey(tag)) {
            long startTime = startTimes.remove(tag);
            long elapsedTime = stopTime - startTime;
            getPerformanceLog().addMetric(new PerformanceMetric(tag, elapsedTime));
            // Goes through Logger at info level, so it appears only when the EldeviaSdk tag is
            // loggable at INFO.
            logger.i(TAG, "performance trace for: ", tag + " elapsed time " + elapsedTime + " ms");
        }
    }

    public void startTiming(String tag) {
        if (tag.isEmpty()) {
            return;
        }

        long startTime = System.currentTimeMillis();;
        startTimes.put(tag, startTime);
    }

    /**
     * Read on every advice call, so setTraceEnabled on PerformanceLog takes effect at once. Timers
     * started before tracing is turned off are then never stopped.
     */
    public boolean tracePerformance() {
        return getPerformanceLog().isTraceEnabled();
    }

    private PerformanceLog getPerformanceLog() {
        return PerformanceLog.getInstance();
    }

    private final static String TAG = "PerformanceTraceAspect";

    public static PerformanceTraceAspect ajc$perSingletonInstance;
    private static Throwable initError;
    static {
        try {
            createSingleton();
        } catch (Throwable e) {
            initError = e;
        }
    }

    public static PerformanceTraceAspect aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.eldevia.logging.aspect.PerformanceTraceAspect", initError);
        }
        return ajc$perSingletonInstance;
    }

    private static void createSingleton() {
        ajc$perSingletonInstance = new PerformanceTraceAspect();
    }

    public static boolean hasAspect() {
        return ajc$perSingletonInstance != null;
    }

}
