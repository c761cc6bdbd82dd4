/*
 * Base for Smaato interstitial renderers. It reports the SMAATO media type and uses the
 * instruction's media parameter as the ad unit id content, so subclasses only supply loading,
 * showing and destruction.
 */
package com.eldevia.mobile.sdk.media.content.impl.smaato;

import com.smaato.soma.interstitial.InterstitialActivity;
import com.eldevia.mobile.sdk.android.activity.ActivityMatcher;
import com.eldevia.mobile.sdk.android.activity.ClassMatcher;
import com.eldevia.mobile.sdk.data.domain.MediaInstruction;
import com.eldevia.mobile.sdk.data.domain.MediaType;
import com.eldevia.mobile.sdk.media.content.AbstractMediaRenderer;

public abstract class AbstractSmaatoRenderer extends AbstractMediaRenderer<String> {

    AbstractSmaatoRenderer(final MediaInstruction mediaInstruction) {
        super(mediaInstruction);
    }

    @Override
    public MediaType getType() {
        return MediaType.SMAATO;
    }

    @Override
    public String getContent() {
        return getInstruction().getMediaParameter();
    }

    @Override
    public abstract boolean isMediaLoaded();

    @Override
    public ActivityMatcher getActivityMatcher() {
        // A new matcher is built on each call, keyed to the Smaato InterstitialActivity class.
        return new ClassMatcher(InterstitialActivity.class);
    }
}
