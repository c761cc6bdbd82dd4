// Stand-in for Google Cloud Messaging network manager (com.google.android.gms.gcm.GcmTaskService):
// the service an app extends to run its scheduled tasks. GcmNetworkManager starts it with
// ACTION_TASK_READY and the task's tag; onRunTask runs on a worker thread and its result goes back
// to no one:
// a periodic task runs again in its next period whatever the result.
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class GcmTaskService extends Service {

    public static final String SERVICE_ACTION_EXECUTE_TASK = "com.google.android.gms.gcm.ACTION_TASK_READY";
    static final String EXTRA_TAG = "tag";

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final AtomicInteger running = new AtomicInteger();

    public abstract int onRunTask(TaskParams params);

    @Override
    public int onStartCommand(final Intent intent, int flags, final int startId) {
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        running.incrementAndGet();
        executor.execute(new Runnable() {
            @Override public void run() {
                try {
                    if (SERVICE_ACTION_EXECUTE_TASK.equals(intent.getAction())) {
                        onRunTask(new TaskParams(intent.getStringExtra(EXTRA_TAG), intent.getExtras()));
                    }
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
