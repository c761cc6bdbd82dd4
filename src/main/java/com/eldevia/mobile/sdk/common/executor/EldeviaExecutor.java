package com.eldevia.mobile.sdk.common.executor;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Executor used across the SDK. hasRunningJobs also counts delayed tasks that have not started
 * yet.
 */
public interface EldeviaExecutor {

    /**
     * Submit a {@link Runnable} for execution.
     *
     * @param runnable Task to execute.
     */
    Future<?> submit(final Runnable runnable);

    <T> Future<T> submit(final Callable<T> runnable);

    /**
     * One-shot delay; the returned Future counts as running until the delay passes and the task
     * finishes.
     */
    Future<?> schedule(Runnable runnable, long delay, TimeUnit timeUnit);

    /**
     * @return True if any scheduled or running jobs are present.
     */
    boolean hasRunningJobs();
}
