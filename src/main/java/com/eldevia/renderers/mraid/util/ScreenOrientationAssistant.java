package com.eldevia.renderers.mraid.util;

import android.content.res.Configuration;
import android.util.DisplayMetrics;

/**
 * Works out the screen orientation from the display's size.
 */
public class ScreenOrientationAssistant {

    private final DisplayMetrics displayMetrics;

    public ScreenOrientationAssistant(DisplayMetrics displayMetrics) {
        this.displayMetrics = displayMetrics;
    }

    /**
     * @return Configuration.ORIENTATION_LANDSCAPE when the display is wider than it is high,
     * else Configuration.ORIENTATION_PORTRAIT.
     */
    public int getScreenOrientation() {
        if (displayMetrics.widthPixels > displayMetrics.heightPixels) {
            return Configuration.ORIENTATION_LANDSCAPE;
        }
        return Configuration.ORIENTATION_PORTRAIT;
    }
}
