package com.eldevia.renderers.mraid.util;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closes streams without letting a failure to close escape.
 */
public final class CloseableUtility {

    private CloseableUtility() {
    }

    public static void closeSafely(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            MraidLogger.i("CloseableUtility#closeSafely failed: " + e.getMessage());
        }
    }
}
