package com.eldevia.renderers.mraid.images;

/**
 * This entity listens for different key lifecycle events when downloading a picture.
 */
public interface DownloadLifecycleListener {

    /**
     * To be invoked when a picture starts downloading.
     */
    void onStart();

    /**
     * To be invoked when the picture finishes downloading and storing regardless of whether it failed
     * or succeeded.
     */
    void onFinish();

    /**
     * To be invoked when the picture fails to download.
     */
    void onDownloadFailure();

}
