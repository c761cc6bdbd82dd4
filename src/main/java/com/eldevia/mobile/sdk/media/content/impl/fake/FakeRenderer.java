/*
 * Test renderer whose behaviour is picked by the instruction's media parameter string. On load,
 * "loadFail" reports a failure, "slowLoad" blocks the calling thread for one second and then
 * reports success, and any other value reports success at once. On show, "showNeverComplete" never
 * calls back, and any other value reports the media as shown. The content is always the media
 * parameter itself.
 */
package com.eldevia.mobile.sdk.media.content.impl.fake;

import android.content.Context;
import android.util.Log;

import com.eldevia.mobile.sdk.android.activity.ActivityMatcher;
import com.eldevia.mobile.sdk.android.activity.PackageNameMatcher;
import com.eldevia.mobile.sdk.data.domain.MediaInstruction;
import com.eldevia.mobile.sdk.data.domain.MediaType;
import com.eldevia.mobile.sdk.media.MediaLifeCycleListener;
import com.eldevia.mobile.sdk.media.content.AbstractMediaRenderer;
import com.eldevia.mobile.sdk.media.content.MediaContentProperties;
import com.eldevia.mobile.sdk.media.content.MediaRequest;

public class FakeRenderer extends AbstractMediaRenderer<String> {
    /**
     * Set to true only by notifyLoaded and never reset, because destroyInterstitial and
     * cleanupAfterLoad leave it alone.
     */
    private boolean loaded = false;

    FakeRenderer(MediaInstruction instruction) {
        super(instruction);
    }

    @Override
    public void cleanupAfterLoad() {
        this.destroyInterstitial();
    }

    @Override
    public void load(Context context, MediaRequest request, MediaLifeCycleListener mediaLifeCycleListener) {
        switch (getInstruction().getMediaParameter()) {
            case "loadFail":
                mediaLifeCycleListener.onMediatedLoadFailed("I'm a failing renderer");
                break;
            case "slowLoad": {
                try {
                    // Sleeps on whatever thread called load, so the caller is held for the full
                    // second before the loaded callback runs.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    // An interruption is only logged, and the renderer still goes on to report a
                    // successful load.
                    Log.e("Fake Renderer", "something wrong in thread sleep");
                }
                notifyLoaded(mediaLifeCycleListener);
            }
            break;
            default:
                notifyLoaded(mediaLifeCycleListener);
                break;
        }
    }

    @Override
    public MediaType getType() {
        return MediaType.FAKE;
    }

    @Override
    public String getContent() {
        return getInstruction().getMediaParameter();
    }

    /**
     * The value is ignored, so getContent keeps returning the instruction's media parameter.
     */
    @Override
    public void setContent(String value) {
        //nop
    }


    @Override
    protected void showInterstitial(Context context, MediaLifeCycleListener mediaLifeCycleListener) {
        switch (getInstruction().getMediaParameter()) {
            case "showNeverComplete":
                // No callback is made here, so the listener never learns that the show finished.
                break;//blocking, do nothing
            default:
                mediaLifeCycleListener.onMediaShown();
        }
    }

    @Override
    public void destroyInterstitial() {
    }

    @Override
    public boolean isMediaLoaded() {
        return loaded;
    }

    @Override
    public ActivityMatcher getActivityMatcher() {
        return new PackageNameMatcher("some.unknown");
    }

    /**
     * The flag is set before the callback, so a listener that checks isMediaLoaded from inside
     * onMediatedLoaded already sees true.
     */
    private void notifyLoaded(MediaLifeCycleListener mediaLifeCycleListener) {
        loaded = true;
        mediaLifeCycleListener.onMediatedLoaded(new MediaContentProperties(getInstruction(), getContent()));
    }
}//end FakeRenderer
