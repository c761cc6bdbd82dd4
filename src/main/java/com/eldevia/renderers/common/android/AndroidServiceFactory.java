package com.eldevia.renderers.common.android;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Hands out Android system services, so callers don't look them up themselves.
 */
public class AndroidServiceFactory {

    /**
     * @return the metrics of the default display the context's window manager reports.
     */
    public DisplayMetrics getDisplayMetrics(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics;
    }
}
