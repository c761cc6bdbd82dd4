/*
 * Each entry point is synchronized, which serializes every access to the tracking executor's
 * unsynchronized future list, so purging, adding and scanning never overlap. Purging before each
 * submission keeps that list down to futures still pending from earlier calls plus the new one.
 */
package com.eldevia.mobile.sdk.common.executor;

import com.mopub.common.VisibleForTesting;
import com.eldevia.logging.Logger;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Wraps a {@link TrackingExecutorService}, purging finished tasks before each submission.
 * Running jobs are reported while any tracked task has not completed.
 */
class TaskAwareExecutor implements EldeviaExecutor {

    private final Logger logger;
    @VisibleForTesting private final TrackingExecutorService trackingExecutor;

    TaskAwareExecutor(final TrackingExecutorService trackingExecutor, final Logger logger) {
        this.trackingExecutor = trackingExecutor;
        this.logger = logger;
    }

    @Override
    public synchronized Future<?> submit(final Runnable runnable) {
        logger.i("TaskAwareExecutor", "submitting runnable");

        trackingExecutor.purgeCompleted();

        return trackingExecutor.submit(runnable);
    }

    @Override public synchronized <T> Future<T> submit(Callable<T> runnable) {
        logger.i("TaskAwareExecutor", "submitting scheduled callable");

        trackingExecutor.purgeCompleted();

        return trackingExecutor.submit(runnable);
    }

    /**
     * A delayed task counts as a running job from the moment it is scheduled: with a 10-second
     * delay, hasRunningJobs returns true for at least 10 seconds unless the future is cancelled.
     */
    @Override public synchronized Future<?> schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
        logger.i("TaskAwareExecutor", "submitting scheduled runnable");

        trackingExecutor.purgeCompleted();

        return trackingExecutor.schedule(runnable, delay, timeUnit);
    }

    @Override public synchronized boolean hasRunningJobs() {
        return !trackingExecutor.allTasksDone();
    }
}
