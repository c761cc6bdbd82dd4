/*
 * Click listener that logs through the activity's logger and posts a FlurryAdClicked event on its
 * event bus. FlurryRenderer.onClicked receives that event while the renderer is registered.
 */
package com.eldevia.mobile.sdk.media.content.impl.flurry;

import android.view.View;

class FlurryNativeActivityClickListener implements View.OnClickListener {
    final FlurryNativeActivity activity;

    FlurryNativeActivityClickListener(FlurryNativeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.logger.i("FlurryNativeActivity", "Flurry ad has been clicked!");
        activity.eventBus.post(new FlurryAdClicked());
    }
}
