package com.eldevia.renderers.mraid.listeners;

import android.app.Activity;
import android.view.View;

/**
 * Shows the native close button. The call comes from the JavaScript bridge thread, so the view is
 * changed on the UI thread.
 */
public class ShowCloseButtonListener implements MraidNativeResponseListener {

    private final Activity activity;
    private final View closeButton;

    public ShowCloseButtonListener(Activity activity, View closeButton) {
        this.activity = activity;
        this.closeButton = closeButton;
    }

    @Override
    public void onEvent() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                closeButton.setVisibility(View.VISIBLE);
            }
        });
    }
}
