// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging.FirebaseMessagingService):
// the service an app extends to receive push messages. Started with MESSAGING_EVENT (the intent's
// extras being the message), it hands each message to onMessageReceived off the main thread, one
// at a time, and stops when none is left.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class FirebaseMessagingService extends Service {

    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final AtomicInteger running = new AtomicInteger();

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onDeletedMessages() {
    }

    @Override
    public final int onStartCommand(final Intent intent, int flags, final int startId) {
        if (intent == null || !ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        running.incrementAndGet();
        executor.execute(new Runnable() {
            @Override public void run() {
                try {
                    Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
                    if ("deleted_messages".equals(extras.getString("message_type"))) {
                        onDeletedMessages();
                    } else {
                        onMessageReceived(new RemoteMessage(extras));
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
