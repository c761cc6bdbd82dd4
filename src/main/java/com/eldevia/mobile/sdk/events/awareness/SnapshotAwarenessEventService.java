package com.eldevia.mobile.sdk.events.awareness;

/**
 * Takes a snapshot of the user's context (activity, headphones, location, places, weather) and
 * logs it as an event.
 */
public interface SnapshotAwarenessEventService {

    void send();
}
