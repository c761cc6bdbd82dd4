/*
 * Reveals a native ad's dismiss button either at once or, when a positive delay is configured, by
 * sliding it up from one button height below its place once that delay has passed. The button is
 * looked up in the constructor from the activity's views, so the animator must be created after
 * the activity's layout is in place.
 */
package com.eldevia.mobile.sdk.media.content.impl.util;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.view.animation.AnticipateOvershootInterpolator;

import com.eldevia.mobile.sdk.SdkConfiguration;
import com.eldevia.sdk.R;

public class NativeAdDismissButtonAnimator {

    private final View dismissButton;
    private final Activity activity;
    private final SdkConfiguration configuration;

    public NativeAdDismissButtonAnimator(final Activity activity, final SdkConfiguration configuration) {
        this.dismissButton = activity.findViewById(R.id.dismis_add_button_animatable);
        this.activity = activity;
        this.configuration = configuration;
    }

    public void initialize() {
        long delay = configuration.getNativeAdDismissButtonDelayInMilliseconds();

        // A delay of zero or less skips the animation and shows the button immediately.
        if (delay > 0) {
            int height = activity.getResources().getDimensionPixelSize(R.dimen.eldevia_button_height);

            // translationY runs from height to 0, so the button starts one button height below its
            // laid-out position and ends on it.
            ObjectAnimator animation = ObjectAnimator.ofFloat(dismissButton, "translationY", height, 0f);
            // Visibility is switched when the animation actually starts, which is after the start
            // delay, not when it is scheduled.
            animation.addListener(new ShowViewOnStartListener(dismissButton));
            // This interpolator first pulls back, then overshoots the target before settling.
            animation.setInterpolator(new AnticipateOvershootInterpolator());
            animation.setStartDelay(delay);
            // Duration scales with the pixel height: a 50 px button animates for 200 ms.
            animation.setDuration(4 * height);

            animation.start();
        } else {
            dismissButton.setVisibility(View.VISIBLE);
        }
    }

    private class ShowViewOnStartListener implements Animator.AnimatorListener {
        private final View view;

        ShowViewOnStartListener(final View view) {
            this.view = view;
        }

        @Override
        public void onAnimationStart(Animator animation) {
            view.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAnimationEnd(Animator animation) {

        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    }
}
