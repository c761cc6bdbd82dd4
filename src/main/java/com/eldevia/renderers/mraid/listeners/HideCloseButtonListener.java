package com.eldevia.renderers.mraid.listeners;

import android.app.Activity;
import android.view.View;

/**
 * Hides the native close button. The call comes from the JavaScript bridge thread, so the view is
 * changed on the UI thread.
 */
public class HideCloseButtonListener implements MraidNativeResponseListener {

    private final Activity activity;
    private final View closeButton;

    public HideCloseButtonListener(Activity activity, View closeButton) {
        this.activity = activity;
        this.closeButton = closeButton;
    }

    @Override
    public void onEvent() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                closeButton.setVisibility(View.GONE);
            }
        });
    }
}
