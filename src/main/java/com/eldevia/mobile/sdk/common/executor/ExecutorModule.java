/*
 * Dagger module that builds the SDK executor: a six-thread scheduled pool wrapped in
 * TrackingExecutorService, which records futures, and then in TaskAwareExecutor. The pool's
 * afterExecute hook inspects each finished task's future so that exceptions captured there are
 * logged and sent to the SDK event log.
 */
package com.eldevia.mobile.sdk.common.executor;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.data.events.UnhandledExceptionEvent;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import javax.inject.Singleton;

@Module
public class ExecutorModule {

    @Provides @Singleton EldeviaExecutor createExecutor(Logger logger,
                                                        Lazy<SdkEventLog> sdkEventLog) {
        return new TaskAwareExecutor(
                new TrackingExecutorService(new ScheduledThreadPoolExecutor(6) {
                    @Override public void afterExecute(Runnable r, Throwable t) {
                        super.afterExecute(r, t);

                        // ScheduledThreadPoolExecutor runs every task as a future that captures
                        // exceptions, so t is normally null and a failure is visible only through
                        // the future.
                        if (t == null && r instanceof Future) {
                            handleCompletedFuture((Future<?>) r, logger, sdkEventLog);
                        }
                    }
                }), logger);
    }

    private void handleCompletedFuture(Future<?> future, Logger logger,
                                       Lazy<SdkEventLog> sdkEventLog) {
        try {
            // Periodic tasks are not done after each run, and get() on them would block this
            // worker thread, so only finished futures are read.
            if (future.isDone()) {
                future.get();
            }
        }
        catch (CancellationException e) {
            logger.d("ExecutorModule", "runnable cancelled", e);
        }
        catch (ExecutionException e) {
            logger.e("ExecutorModule", "Error when executing runnable", e);
            reportUnhandledException(sdkEventLog, e);
        }
        catch (InterruptedException e) {
            // Restore the interrupt flag
            Thread.currentThread().interrupt();
            logger.d("ExecutorModule", "runnable interrupted", e);
        }
    }

    private void reportUnhandledException(final Lazy<SdkEventLog> sdkEventLog,
                                          final ExecutionException exeException) {
        final UnhandledExceptionEvent event = new UnhandledExceptionEvent(exeException);

        // Resolving the Lazy here means SdkEventLog is obtained only when the first failure is
        // reported, not when the executor is built.
        sdkEventLog.get().log(event);
    }
}
