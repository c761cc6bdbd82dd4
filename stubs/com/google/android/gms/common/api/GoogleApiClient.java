// Stand-in for Google Play services (com.google.android.gms.common.api.GoogleApiClient): a client
// for the APIs it is built with. The stand-in APIs run in this process, so connect() always
// succeeds: the client is connected at once and the connection callbacks run on the main thread.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Connects within the app: connect() sets the flag at once and posts onConnected on the main
 * looper, skipped if disconnect() runs first. Unlike Play services, nothing here calls the failed
 * listeners or onConnectionSuspended.
 */
public class GoogleApiClient {

    public interface ConnectionCallbacks {
        int CAUSE_SERVICE_DISCONNECTED = 1;
        int CAUSE_NETWORK_LOST = 2;

        void onConnected(@Nullable Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(@NonNull ConnectionResult result);
    }

    public static final class Builder {
        private final Context context;
        private final Set<Api<?>> apis = new LinkedHashSet<>();
        private final List<ConnectionCallbacks> callbacks = new ArrayList<>();
        private final List<OnConnectionFailedListener> failedListeners = new ArrayList<>();

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        public Builder addApi(@NonNull Api<?> api) {
            apis.add(api);
            return this;
        }

        public Builder addConnectionCallbacks(@NonNull ConnectionCallbacks listener) {
            callbacks.add(listener);
            return this;
        }

        public Builder addOnConnectionFailedListener(@NonNull OnConnectionFailedListener listener) {
            failedListeners.add(listener);
            return this;
        }

        public GoogleApiClient build() {
            if (apis.isEmpty()) throw new IllegalStateException("must call addApi() to add at least one API");
            return new GoogleApiClient(this);
        }
    }

    private final Context context;
    private final Set<Api<?>> apis;
    private final List<ConnectionCallbacks> callbacks;
    private final List<OnConnectionFailedListener> failedListeners;
    private volatile boolean connected;

    private GoogleApiClient(Builder builder) {
        this.context = builder.context.getApplicationContext() != null
                ? builder.context.getApplicationContext() : builder.context;
        this.apis = new LinkedHashSet<>(builder.apis);
        this.callbacks = new CopyOnWriteArrayList<>(builder.callbacks);
        this.failedListeners = new CopyOnWriteArrayList<>(builder.failedListeners);
    }

    public Context getContext() {
        return context;
    }

    public boolean hasConnectedApi(@NonNull Api<?> api) {
        return connected && apis.contains(api);
    }

    public void connect() {
        if (connected) return;
        connected = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override public void run() {
                if (!connected) return;
                for (ConnectionCallbacks c : callbacks) c.onConnected(null);
            }
        });
    }

    public ConnectionResult blockingConnect() {
        connected = true;
        return new ConnectionResult(ConnectionResult.SUCCESS);
    }

    public void disconnect() {
        connected = false;
    }

    public void reconnect() {
        disconnect();
        connect();
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * Always false, since connect() goes straight to connected, where Play services reports true
     * until its connection completes.
     */
    public boolean isConnecting() {
        return false;
    }

    /**
     * Only adds the listener: Play services calls onConnected at once if the client is already
     * connected, but here it waits for a later connect().
     */
    public void registerConnectionCallbacks(@NonNull ConnectionCallbacks listener) {
        callbacks.add(listener);
    }

    public void unregisterConnectionCallbacks(@NonNull ConnectionCallbacks listener) {
        callbacks.remove(listener);
    }

    public void registerConnectionFailedListener(@NonNull OnConnectionFailedListener listener) {
        failedListeners.add(listener);
    }

    public void unregisterConnectionFailedListener(@NonNull OnConnectionFailedListener listener) {
        failedListeners.remove(listener);
    }

    /** Throws as Play services does when an API is used through a client that isn't connected. */
    public void checkConnected() {
        if (!connected) throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }
}
