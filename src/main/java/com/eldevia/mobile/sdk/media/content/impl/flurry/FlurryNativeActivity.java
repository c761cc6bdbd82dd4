/*
 * Renders the Flurry native ad that a renderer stored statically before starting this activity.
 * Its headline and summary assets go into the title and body views. The content view gets the
 * click listener, and the close view and back both dismiss. FlurryAdShown is posted only when an
 * ad was present. FlurryAdDismissed is posted at most once per activity, guarded by the dismissed
 * flag.
 */
package com.eldevia.mobile.sdk.media.content.impl.flurry;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.di.DaggerGraph;
import com.eldevia.sdk.R;
import com.flurry.android.ads.FlurryAdNativeAsset;
import com.flurry.android.ads.FlurryAdNativeBackground;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

/**
 * Shows the Flurry native ad handed over by the renderer (its headline and summary) and reports
 * shown, clicked (a tap on the ad) and dismissed (close or back) on the event bus.
 */
public class FlurryNativeActivity extends Activity {

    /**
     * A strong static reference, kept until replaced; the last background set is the one shown.
     */
    private static FlurryAdNativeBackground flurryAdNativeBackground;

    @Inject EventBus eventBus;
    @Inject Logger logger;

    /**
     * Set on the first dismiss, so a repeated close or back posts FlurryAdDismissed only once.
     */
    private boolean dismissed;

    public static void setFlurryAdNativeBackground(FlurryAdNativeBackground background) {
        flurryAdNativeBackground = background;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the null check, because dismiss posts on the injected
        // eventBus.
        DaggerGraph.getComponent().inject(this);
        FlurryAdNativeBackground ad = flurryAdNativeBackground;
        // With no ad, FlurryAdDismissed is posted without a FlurryAdShown ever being posted.
        if (ad == null) {
            dismiss();
            return;
        }
        setContentView(R.layout.eldevia_flurry_native_activity);
        ((TextView) findViewById(R.id.eldevia_native_ad_title)).setText(assetValue(ad, "headline"));
        ((TextView) findViewById(R.id.eldevia_native_ad_body)).setText(assetValue(ad, "summary"));
        // The listener gets this activity; only the content view is wired for clicks.
        findViewById(R.id.eldevia_native_ad_content).setOnClickListener(new FlurryNativeActivityClickListener(this));
        findViewById(R.id.eldevia_native_ad_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Posted last, after every view is filled and wired, and only on the path where an ad
        // exists.
        eventBus.post(new FlurryAdShown());
    }

    /**
     * A missing asset yields null, which is passed to setText as it is.
     */
    private static String assetValue(FlurryAdNativeBackground ad, String name) {
        FlurryAdNativeAsset asset = ad.getAsset(name);
        return asset != null ? asset.getValue() : null;
    }

    @Override
    public void onBackPressed() {
        dismiss();
    }

    private void dismiss() {
        if (!dismissed) {
            dismissed = true;
            eventBus.post(new FlurryAdDismissed());
        }
        // finish runs on every call, whether or not the event was already posted.
        finish();
    }
}
