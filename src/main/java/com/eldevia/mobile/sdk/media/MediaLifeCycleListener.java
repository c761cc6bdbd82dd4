/*
 * Callbacks for the stages of a mediated media item: load success with its content properties,
 * load failure, shown, show failure, clicked, dismissed, and dismissed by the system.
 */
package com.eldevia.mobile.sdk.media;

import com.eldevia.mobile.sdk.media.content.MediaContentProperties;

public interface MediaLifeCycleListener {

    void onMediatedLoaded(MediaContentProperties properties);
    void onMediatedLoadFailed(String errorMessage);

    void onMediaShown();
    void onMediaShowFailed(String errorMessage);
    void onMediaClicked();

    void onMediaDismissed();
    void onMediaDismissedBySystem();
}
