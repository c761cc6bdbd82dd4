// Stand-in for Google Play services (com.google.android.gms.common.api.PendingResults): a
// PendingResult over a result that is already known. Its callback is posted to the main thread.
package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

public final class PendingResults {

    private PendingResults() {
    }

    @NonNull
    public static <R extends Result> PendingResult<R> immediatePendingResult(@NonNull final R result) {
        return new PendingResult<R>() {
            @NonNull @Override
            public R await() {
                return result;
            }

            @Override
            public void setResultCallback(@NonNull final ResultCallback<? super R> callback) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override public void run() {
                        callback.onResult(result);
                    }
                });
            }
        };
    }
}
