package com.eldevia.mobile.sdk.events.awareness;

import com.eldevia.logging.Logger;

/**
 * Used when the awareness API is switched off: takes no snapshot.
 */
public class NoOpSnapshotAwarenessEventService implements SnapshotAwarenessEventService {

    private static final String TAG = NoOpSnapshotAwarenessEventService.class.getName();
    private final Logger logger;

    public NoOpSnapshotAwarenessEventService(Logger logger) {
        this.logger = logger;
    }

    @Override
    public void send() {
        logger.i(TAG, "awareness API disabled, no snapshot sent");
    }
}
