/*
 * Holds one event bus and logger and passes them to each new FlurryRenderer, so every renderer it
 * makes subscribes on the same bus.
 */
package com.eldevia.mobile.sdk.media.content.impl.flurry;

import android.support.annotation.NonNull;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.domain.MediaInstruction;

import org.greenrobot.eventbus.EventBus;

public class FlurryRendererFactory {
    private final EventBus eventBus;
    private final Logger logger;

    public FlurryRendererFactory(EventBus eventBus, Logger logger) {
        this.eventBus = eventBus;
        this.logger = logger;
    }

    /**
     * Returns a new renderer on every call; nothing is cached per instruction.
     */
    public FlurryRenderer createNew(@NonNull MediaInstruction instruction) {
        return new FlurryRenderer(instruction, eventBus, logger);
    }
}//end FlurryRendererFactory
