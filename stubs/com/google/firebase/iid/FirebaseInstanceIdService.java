// Stand-in for Firebase Instance ID (com.google.firebase.iid.FirebaseInstanceIdService): the
// service an app extends to hear, through onTokenRefresh(), that its push token was made anew.
// Started with INSTANCE_ID_EVENT by FirebaseInstanceId; onTokenRefresh runs off the main thread.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class FirebaseInstanceIdService extends Service {

    public static final String ACTION_INSTANCE_ID_EVENT = "com.google.firebase.INSTANCE_ID_EVENT";

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final AtomicInteger running = new AtomicInteger();

    public void onTokenRefresh() {
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, final int startId) {
        if (intent == null || !ACTION_INSTANCE_ID_EVENT.equals(intent.getAction())) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        running.incrementAndGet();
        executor.execute(new Runnable() {
            @Override public void run() {
                try {
                    onTokenRefresh();
                } finally {
                    if (running.decrementAndGet() == 0) stopSelf(startId);
                }
            }
        });
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }
}
