/*
 * ScheduledExecutorService decorator that forwards every call to a delegate and keeps the futures
 * returned by submit, invokeAll and the schedule methods in a list. allTasksDone scans that list
 * and purgeCompleted drops finished entries, letting a caller tell whether tracked work is still
 * pending. The list is a plain ArrayList with no locking, so callers must serialize access, as
 * TaskAwareExecutor does. execute and invokeAny are forwarded without tracking, so their work
 * never affects allTasksDone.
 */
package com.eldevia.mobile.sdk.common.executor;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

class TrackingExecutorService implements ScheduledExecutorService {

    private final ScheduledExecutorService delegate;
    /**
     * Holds futures in submission order; entries stay until purgeCompleted removes them, even
     * after they finish.
     */
    private List<Future<?>> trackedFutures = new ArrayList<>();

    /**
     * Lifecycle and invokeAny calls pass straight through and do not touch trackedFutures.
     */
    @Override public boolean awaitTermination(long l, TimeUnit timeUnit) throws InterruptedException {
        return delegate.awaitTermination(l, timeUnit);
    }

    @Override public <T> T invokeAny(Collection<? extends Callable<T>> collection)
        throws InterruptedException, ExecutionException {
        return delegate.invokeAny(collection);
    }

    @Override public <T> T invokeAny(Collection<? extends Callable<T>> collection, long l,
        TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.invokeAny(collection, l, timeUnit);
    }

    @Override public boolean isShutdown() {
        return delegate.isShutdown();
    }

    @Override public boolean isTerminated() {
        return delegate.isTerminated();
    }

    @Override public void shutdown() {
        delegate.shutdown();
    }

    @Override public List<Runnable> shutdownNow() {
        return delegate.shutdownNow();
    }

    TrackingExecutorService(final ScheduledExecutorService delegate) {
        this.delegate = delegate;
    }

    @Override @NonNull
    public <T> Future<T> submit(Callable<T> task) {
        return track(delegate.submit(task));
    }

    @Override @NonNull
    public <T> Future<T> submit(Runnable task, T result) {
        return track(delegate.submit(task, result));
    }

    @Override @NonNull
    public Future<?> submit(Runnable task) {
        return track(delegate.submit(task));
    }

    @Override @NonNull
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks)
        throws InterruptedException {
        // invokeAll returns only after every task has finished or, with a timeout, been cancelled,
        // so these futures are already done when added and the next purge removes them.
        return trackAll(delegate.invokeAll(tasks));

    }

    @Override @NonNull
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks, long timeout,
                                         TimeUnit unit)
        throws InterruptedException {
        return trackAll(delegate.invokeAll(tasks, timeout, unit));
    }

    @Override @NonNull
    public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        return trackScheduled(delegate.schedule(command, delay, unit));
    }

    @Override @NonNull
    public <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit timeUnit) {
        return trackScheduled(delegate.schedule(callable, delay, timeUnit));
    }

    @Override @NonNull
    public ScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        // A fixed-rate or fixed-delay future stays not done until it is cancelled or a run throws,
        // so allTasksDone returns false for that whole time.
        return trackScheduled(delegate.scheduleAtFixedRate(command, initialDelay, period, unit));
    }

    @Override @NonNull
    public ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        return trackScheduled(delegate.scheduleWithFixedDelay(command, initialDelay, delay, unit));
    }

    @Override public void execute(Runnable command) {
        delegate.execute(command);
    }

    public boolean allTasksDone() {
        // Starts true, so an empty list reports all done; &= visits every future rather than
        // stopping at the first pending one.
        boolean allDone = true;

        for (Future<?> future: trackedFutures) {
            allDone &= future.isDone();
        }

        return allDone;
    }

    void purgeCompleted() {
        Iterator<Future<?>> futures = trackedFutures.iterator();

        // Removing through the iterator avoids the ConcurrentModificationException that
        // trackedFutures.remove would raise mid-iteration.
        while (futures.hasNext()) {
            Future<?> future = futures.next();

            if (future.isDone()) {
                futures.remove();
            }
        }
    }

    private <T> List<Future<T>> trackAll(Collection<Future<T>> tasks) {
        trackedFutures.addAll(tasks);

        return new ArrayList<>(tasks);
    }

    private <T> Future<T> track(Future<T> task) {
        trackedFutures.add(task);

        return task;
    }

    private <T> ScheduledFuture<T> trackScheduled(ScheduledFuture<T> task) {
        trackedFutures.add(task);

        return task;
    }
}
