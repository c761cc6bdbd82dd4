package com.eldevia.renderers.mraid.listeners;

import android.view.View;

/**
 * The native close button closes the ad the same way the page's close call does.
 */
public class CloseButtonClickedListener implements View.OnClickListener {

    private final CloseAdListener closeAdListener;

    public CloseButtonClickedListener(CloseAdListener closeAdListener) {
        this.closeAdListener = closeAdListener;
    }

    @Override
    public void onClick(View view) {
        closeAdListener.onEvent();
    }
}
