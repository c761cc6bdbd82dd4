/*
 * Translates AdMob ad callbacks into MediaLifeCycleListener calls for one renderer load. Closing
 * becomes dismissed, opening becomes shown, leaving the app becomes a click, and load success or
 * failure become the mediated load calls. The instruction and content given at construction are
 * packed into MediaContentProperties on each successful load.
 */
package com.eldevia.mobile.sdk.media.content.impl.admob;

import com.google.android.gms.ads.AdListener;
import com.eldevia.mobile.sdk.data.domain.MediaInstruction;
import com.eldevia.mobile.sdk.media.MediaLifeCycleListener;
import com.eldevia.mobile.sdk.media.content.MediaContentProperties;

class MediaAdListener extends AdListener {

    private final MediaLifeCycleListener listener;
    private final MediaInstruction instruction;
    private final String content;

    MediaAdListener(MediaLifeCycleListener mediaListener, MediaInstruction instruction, String content) {
        this.listener = mediaListener;
        this.instruction = instruction;
        this.content = content;
    }

    @Override
    public void onAdClosed(){
        listener.onMediaDismissed();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        String errorCodeMessage;
        // Error codes 0 through 3 map to fixed messages, and any other code, such as 7 or -1,
        // becomes "Unknown", so the lifecycle listener always receives non-null text.
        switch (errorCode) {
            case 0:
                errorCodeMessage =  "Internal Error";
                break;
            case 1:
                errorCodeMessage =  "Invalid Request";
                break;
            case 2:
                errorCodeMessage =  "Network Error";
                break;
            case 3:
                errorCodeMessage =  "No Fill";
                break;
            default:
                errorCodeMessage =  "Unknown";
        }

        listener.onMediatedLoadFailed(errorCodeMessage);
    }

    @Override
    public void onAdLeftApplication() {
        listener.onMediaClicked();
    }

    @Override
    public void onAdOpened() {
        listener.onMediaShown();
    }

    @Override
    public void onAdLoaded() {
        listener.onMediatedLoaded(new MediaContentProperties(instruction, content));
    }
}
