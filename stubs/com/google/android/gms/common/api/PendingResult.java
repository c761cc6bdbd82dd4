// Stand-in for Google Play services (com.google.android.gms.common.api.PendingResult): the result
// of a GoogleApiClient call, handed to a ResultCallback on the main thread or taken by await().
package com.google.android.gms.common.api;

import android.support.annotation.NonNull;

public abstract class PendingResult<R extends Result> {

    @NonNull
    public abstract R await();

    public abstract void setResultCallback(@NonNull ResultCallback<? super R> callback);
}
