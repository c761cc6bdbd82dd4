/*
 * Renders MRAID markup through a MraidInterstitial supplied at construction. load wires a fresh
 * MraidAdListener that carries the caller's lifecycle listener and the current content, then asks
 * the interstitial to load that same content. showInterstitial only calls show, so every outcome
 * arrives through that listener. cleanupAfterLoad detaches the listener; destroyInterstitial also
 * destroys and drops the interstitial, after which isMediaLoaded returns false.
 */
package com.eldevia.mobile.sdk.media.content.impl.direct.mraid;

import android.content.Context;

import com.eldevia.logging.aspect.StartPerformanceTrace;
import com.eldevia.mobile.sdk.android.activity.ActivityMatcher;
import com.eldevia.mobile.sdk.android.activity.ClassMatcher;
import com.eldevia.mobile.sdk.data.domain.MediaInstruction;
import com.eldevia.mobile.sdk.data.domain.MediaType;
import com.eldevia.mobile.sdk.media.MediaLifeCycleListener;
import com.eldevia.mobile.sdk.media.content.AbstractMediaRenderer;
import com.eldevia.mobile.sdk.media.content.MediaRequest;
import com.eldevia.renderers.mraid.MraidActivity;
import com.eldevia.renderers.mraid.MraidInterstitial;

public class MraidRenderer extends AbstractMediaRenderer<String> {

    private final MediaInstruction instruction;

    private MraidInterstitial interstitial;

    /**
     * Mutable through setContent, so a replacement must happen before load to be the markup that
     * is loaded and reported.
     */
    private String content;


    public MraidRenderer(MediaInstruction mediaInstruction,
                         MraidInterstitial mraidInterstitial, String content) {
        super(mediaInstruction);
        instruction = mediaInstruction;
        interstitial = mraidInterstitial;
        this.content = content;
    }

    @Override
    public void load(Context context, MediaRequest mediaRequest, MediaLifeCycleListener lifeCycleListener) {

        // The listener is attached before load is called, so even an immediate onLoaded or
        // onFailed from the interstitial reaches the lifecycle listener.
        final MraidAdListener mraidAdListener = new MraidAdListener(lifeCycleListener,
                context, getContent(), instruction);
        interstitial.setAdListener(mraidAdListener);
        interstitial.load(getContent());
    }

    @Override
    @StartPerformanceTrace(tag = "ShowMraid")
    protected void showInterstitial(Context context, MediaLifeCycleListener lifeCycleListener) {
        // Requires that destroyInterstitial has not run yet, since that sets interstitial to null.
        interstitial.show();
    }

    @Override
    public MediaType getType() {
        return MediaType.MRAID;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public void cleanupAfterLoad() {
        // The null check lets cleanup run after destroyInterstitial has cleared the field, and
        // repeated calls do no harm.
        if (interstitial != null) {
            interstitial.setAdListener(null);
        }
    }

    @Override
    public void destroyInterstitial() {
        // Detaching the listener first means no callback from the interstitial reaches the old
        // lifecycle listener while it is being torn down.
        cleanupAfterLoad();
        if (interstitial != null) {
            interstitial.destroy();
            // Clearing the field makes a second destroy a no-op and makes isMediaLoaded report
            // false.
            interstitial = null;
        }
    }

    @Override
    public ActivityMatcher getActivityMatcher() {
        // Matches activities by the MraidActivity class.
        return new ClassMatcher(MraidActivity.class);
    }

    @Override
    public boolean isMediaLoaded() {
        return interstitial != null && interstitial.isLoaded();
    }

}
