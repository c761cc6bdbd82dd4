// Stand-in for Flurry's internal com.flurry.sdk.ja (an obfuscated class of the Flurry ads SDK that
// the project's com/flurry/android/ads/FlurryAdNativeBackground.java calls): the started SDK core. a() is null until FlurryAgent has been built; a(ld) runs a task on the main looper.
package com.flurry.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class ja {
    private static volatile ja instance;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    private ja(Context context) {
        this.context = context;
    }

    public static synchronized void start(Context context) {
        if (instance == null) {
            instance = new ja(context.getApplicationContext());
        }
    }

    public static ja a() {
        return instance;
    }

    public void a(final ld task) {
        main.post(task::a);
    }

    public Context getContext() {
        return context;
    }
}
