// Stand-in for Google Play services Tasks (com.google.android.gms.tasks.Task): the result of an
// asynchronous call, completed once through a TaskCompletionSource; listeners run on the main thread.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class Task<TResult> {

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract boolean isCanceled();

    /** The result of a successful task; throws while it runs, or the failure wrapped when it failed. */
    @Nullable
    public abstract TResult getResult();

    @Nullable
    public abstract Exception getException();

    @NonNull
    public abstract Task<TResult> addOnCompleteListener(@NonNull OnCompleteListener<TResult> listener);

    /** As addOnCompleteListener; the listener is dropped once the activity is finishing or gone. */
    @NonNull
    public abstract Task<TResult> addOnCompleteListener(@NonNull Activity activity, @NonNull OnCompleteListener<TResult> listener);

    @NonNull
    public abstract Task<TResult> addOnSuccessListener(@NonNull OnSuccessListener<? super TResult> listener);

    @NonNull
    public abstract Task<TResult> addOnFailureListener(@NonNull OnFailureListener listener);
}
