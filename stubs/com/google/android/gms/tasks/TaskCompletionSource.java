// Stand-in for Google Play services Tasks (com.google.android.gms.tasks.TaskCompletionSource):
// the producer side of a Task. The first setResult/setException completes it; listeners added
// before or after completion are called once, on the main thread.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class TaskCompletionSource<TResult> {

    private final TaskImpl<TResult> task = new TaskImpl<>();

    @NonNull
    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        // A second completion throws a plain IllegalStateException; the Tasks library throws
        // DuplicateTaskCompletionException, a subclass of it.
        if (!trySetResult(result)) throw new IllegalStateException("Task is already complete");
    }

    public boolean trySetResult(TResult result) {
        return task.complete(result, null);
    }

    public void setException(@NonNull Exception e) {
        if (!trySetException(e)) throw new IllegalStateException("Task is already complete");
    }

    public boolean trySetException(@NonNull Exception e) {
        return task.complete(null, e);
    }

    private static final class TaskImpl<T> extends Task<T> {
        private final Object lock = new Object();
        private final List<Runnable> pending = new ArrayList<>();
        private boolean complete;
        private T result;
        private Exception exception;

        boolean complete(T value, Exception e) {
            List<Runnable> toRun;
            synchronized (lock) {
                if (complete) return false;
                complete = true;
                result = value;
                exception = e;
                toRun = new ArrayList<>(pending);
                pending.clear();
            }
            for (Runnable r : toRun) post(r);
            return true;
        }

        private static void post(Runnable r) {
            new Handler(Looper.getMainLooper()).post(r);
        }

        private void whenComplete(Runnable r) {
            synchronized (lock) {
                if (!complete) {
                    pending.add(r);
                    return;
                }
            }
            post(r);
        }

        @Override public boolean isComplete() {
            synchronized (lock) { return complete; }
        }

        @Override public boolean isSuccessful() {
            synchronized (lock) { return complete && exception == null; }
        }

        @Override public boolean isCanceled() {
            // This stub has no way to cancel a task, so this is always false, where the Tasks
            // library can cancel through a CancellationToken.
            return false;
        }

        @Override public T getResult() {
            synchronized (lock) {
                if (!complete) throw new IllegalStateException("Task is not yet complete");
                if (exception != null) throw new RuntimeExecutionException(exception);
                return result;
            }
        }

        @Override public Exception getException() {
            synchronized (lock) { return exception; }
        }

        @NonNull @Override
        public Task<T> addOnCompleteListener(@NonNull final OnCompleteListener<T> listener) {
            whenComplete(new Runnable() {
                @Override public void run() { listener.onComplete(TaskImpl.this); }
            });
            return this;
        }

        @NonNull @Override
        public Task<T> addOnCompleteListener(@NonNull final Activity activity, @NonNull final OnCompleteListener<T> listener) {
            whenComplete(new Runnable() {
                @Override public void run() {
                    // Here the listener is skipped only if the activity is finishing or destroyed
                    // when it runs; the Tasks library removes it already in the activity's
                    // onStop().
                    if (activity.isFinishing() || activity.isDestroyed()) return;
                    listener.onComplete(TaskImpl.this);
                }
            });
            return this;
        }

        @NonNull @Override
        public Task<T> addOnSuccessListener(@NonNull final OnSuccessListener<? super T> listener) {
            whenComplete(new Runnable() {
                @Override public void run() { if (exception == null) listener.onSuccess(result); }
            });
            return this;
        }

        @NonNull @Override
        public Task<T> addOnFailureListener(@NonNull final OnFailureListener listener) {
            whenComplete(new Runnable() {
                @Override public void run() { if (exception != null) listener.onFailure(exception); }
            });
            return this;
        }
    }
}
