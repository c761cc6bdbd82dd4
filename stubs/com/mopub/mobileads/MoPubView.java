// Stand-in for MoPub's mobileads.MoPubView: the view an ad loads into, through its
// AdViewController; subclasses hear whether the load succeeded.
package com.mopub.mobileads;

import android.content.Context;
import android.widget.FrameLayout;

public class MoPubView extends FrameLayout {
    protected AdViewController mAdViewController;

    public MoPubView(Context context) {
        super(context);
    }

    void loadAd() {
        if (mAdViewController != null) {
            mAdViewController.loadAd();
        }
    }

    void adLoaded() {
    }

    void adFailed(MoPubErrorCode errorCode) {
    }
}
