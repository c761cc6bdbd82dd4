/*
 * Renders the Facebook native ad that a renderer placed in the static weak reference before
 * starting this activity. If the reference is empty or the ad has not loaded, the activity closes
 * at once, still posting AdDismissed. The dismissed flag makes sure AdDismissed is posted at most
 * once per activity. Every path still calls finish().
 */
package com.eldevia.mobile.sdk.media.content.impl.facebooknative;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.eldevia.mobile.sdk.SdkConfiguration;
import com.eldevia.mobile.sdk.android.AndroidUtils;
import com.eldevia.mobile.sdk.di.DaggerGraph;
import com.eldevia.mobile.sdk.media.content.impl.direct.html.events.AdDismissed;
import com.eldevia.mobile.sdk.media.content.impl.util.NativeAdDismissButtonAnimator;
import com.eldevia.sdk.R;
import com.facebook.ads.NativeAd;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

/**
 * Shows the Facebook native ad handed over by the renderer: its title, body and call to action.
 * Impression and click come from the ad itself once its view is registered; closing (the dismiss
 * button, revealed after the configured delay, or back) posts AdDismissed, which the renderer
 * listens for.
 */
public class FacebookNativeActivity extends Activity {

    /**
     * Static and weak: the last ad set is the one shown, and it reads as null once the ad has been
     * collected. The initial reference holds null.
     */
    private static WeakReference<NativeAd> nativeAdRef = new WeakReference<>(null);

    @Inject EventBus eventBus;
    @Inject AndroidUtils androidUtils;
    @Inject SdkConfiguration sdkConfiguration;

    /**
     * Set on the first dismiss, so AdDismissed is posted once however many of back, the button and
     * the early exit run.
     */
    private boolean dismissed;

    public static void setNativeAdRef(WeakReference<NativeAd> ref) {
        nativeAdRef = ref;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the check below, because dismiss uses the injected eventBus.
        DaggerGraph.getComponent().inject(this);
        NativeAd nativeAd = nativeAdRef.get();
        // A missing ad and an unloaded ad both take the dismiss path, which posts AdDismissed
        // without anything being shown.
        if (nativeAd == null || !nativeAd.isAdLoaded()) {
            dismiss();
            return;
        }
        setContentView(R.layout.eldevia_facebook_native_activity);
        ((TextView) findViewById(R.id.eldevia_native_ad_title)).setText(nativeAd.getAdTitle());
        ((TextView) findViewById(R.id.eldevia_native_ad_body)).setText(nativeAd.getAdBody());
        ((Button) findViewById(R.id.eldevia_native_ad_call_to_action)).setText(nativeAd.getAdCallToAction());
        // Only the call-to-action view is registered with the ad.
        nativeAd.registerViewForInteraction(findViewById(R.id.eldevia_native_ad_call_to_action));

        findViewById(R.id.dismis_add_button_animatable).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The animator receives the configuration that the dismiss button's delay comes from.
        new NativeAdDismissButtonAnimator(this, sdkConfiguration).initialize();
    }

    @Override
    public void onBackPressed() {
        dismiss();
    }

    private void dismiss() {
        if (!dismissed) {
            dismissed = true;
            eventBus.post(new AdDismissed());
        }
        // finish runs on every call, even after the flag is already set.
        finish();
    }
}
