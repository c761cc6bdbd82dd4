package com.eldevia.renderers.mraid.util;

import com.eldevia.logging.Logger;

/**
 * Info logging for the MRAID renderer, through the shared Logger.
 */
public final class MraidLogger {

    private MraidLogger() {
    }

    public static void i(String message) {
        Logger.getInstance().i("MraidLogger", message);
    }
}
