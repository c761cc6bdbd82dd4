/*
 * Loads a Flurry native background ad and shows it as an interstitial inside FlurryNativeActivity.
 * load binds a new FlurryAdListener to the caller's listener. If an ad object already exists, load
 * replays onFetched; otherwise it creates the ad for the instruction's media parameter and fetches
 * it. showInterstitial registers this renderer on the event bus, passes the ad to the activity
 * through a static setter and starts the activity. The shown, clicked and dismissed events then
 * reach the @Subscribe methods, which forward them to the listener. Dismissal destroys the ad and
 * unregisters from the bus.
 */
package com.eldevia.mobile.sdk.media.content.impl.flurry;

import android.content.Context;
import android.content.Intent;

import com.flurry.android.ads.FlurryAdNativeBackground;
import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.android.activity.ActivityMatcher;
import com.eldevia.mobile.sdk.android.activity.ClassMatcher;
import com.eldevia.mobile.sdk.data.domain.MediaInstruction;
import com.eldevia.mobile.sdk.data.domain.MediaType;
import com.eldevia.mobile.sdk.media.MediaLifeCycleListener;
import com.eldevia.mobile.sdk.media.content.AbstractMediaRenderer;
import com.eldevia.mobile.sdk.media.content.MediaRequest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FlurryRenderer extends AbstractMediaRenderer<String> {
    private final EventBus eventBus;
    private final Logger logger;
    /**
     * Replaced on every load call, so the subscribers forward to the latest listener; it is null
     * until load first runs.
     */
    private FlurryAdListener adListener;
    /**
     * Non-null from the start of a fetch until destroyInterstitial; isMediaLoaded also requires
     * isReady.
     */
    private FlurryAdNativeBackground nativeBackground;

    FlurryRenderer(MediaInstruction instruction, EventBus eventBus, Logger logger) {
        super(instruction);
        this.eventBus = eventBus;
        this.logger = logger;
    }

    @Override
    public void load(Context context, MediaRequest request, MediaLifeCycleListener mediaLifeCycleListener) {
        logger.i("FlurryRenderer", "interstitial load...");
        this.adListener = new FlurryAdListener(this, context, mediaLifeCycleListener, logger);
        // The existing ad object is reused, and loaded is reported straight away through the new
        // listener without fetching again.
        if (nativeBackground != null) {
            logger.i("FlurryRenderer", "ALREADY LOADED");
            adListener.onFetched(nativeBackground);
        } else {
            try {
                logger.i("FlurryRenderer", "LOADING");
                // Creates the ad object and starts the fetch. Any exception thrown while
                // constructing or fetching is turned into a load failure carrying its message.
                unregisterLifecycleListener(context);
            } catch (Exception e) {
                mediaLifeCycleListener.onMediatedLoadFailed("Failed to load Flurry Ad with complete crash. Exception message is : " + e.getMessage());
            }
        }
    }//end load

    @Override
    public MediaType getType() {
        return MediaType.FLURRY;
    }

    @Override
    public String getContent() {
        return getInstruction().getMediaParameter();
    }

    @Override
    public void setContent(String value) {
        logger.w("FlurryRenderer", "setContent on flurry renderer not implemented...");
    }


    @Override
    public void cleanupAfterLoad() {
        // Detaching the SDK listener stops later fetch callbacks from reaching adListener.
        if (null != nativeBackground) {
            nativeBackground.setListener(null);
        }
    }

    @Override
    public ActivityMatcher getActivityMatcher() {
        return new ClassMatcher(FlurryNativeActivity.class);
    }

    @Override
    protected void showInterstitial(Context context, MediaLifeCycleListener mediaLifeCycleListener) {
        // Showing needs a fetched, ready ad; otherwise the listener gets a show failure and no
        // activity starts.
        if (nativeBackground != null && nativeBackground.isReady()) {
            try {
                // The renderer registers before the activity starts, so events the activity posts
                // reach it. Registering an already registered subscriber throws in greenrobot
                // EventBus, and that exception lands in the catch below as a show failure.
                eventBus.register(this);
                logger.i("FlurryRenderer", "***interstitial showing...");
                // Static handoff: the activity picks up the ad from this setter rather than from
                // the intent.
                FlurryNativeActivity.setFlurryAdNativeBackground(nativeBackground);
                Intent intent = new Intent(context, FlurryNativeActivity.class);
                // NEW_TASK is needed because the context passed in may not be an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
                mediaLifeCycleListener.onMediaShowFailed(e.getMessage());
            }
        } else {
            mediaLifeCycleListener.onMediaShowFailed("Failed to show Flurry Native ad because ad was not loaded");
        }
    }

    @Subscribe
    public void onDismissed(FlurryAdDismissed dismissed) {
        logger.i("FlurryRenderer", "***flurry interstitial dismissed...");
        if (adListener != null) {
            adListener.handleDismiss();
        } else {
            logger.w("FlurryRenderer", "adListener is null");
        }
        // Dismissal ends the ad's life here: the listener is notified first, then the ad is
        // destroyed and the bus unregistered.
        this.destroyInterstitial();
    }

    @Subscribe
    public void onShown(FlurryAdShown shown) {
        logger.i("FlurryRenderer", "***flurry interstitial shown... from renderer [" + this + "]");
        if (adListener != null) {
            // Passes the current ad object, which is null once destroyInterstitial has run.
            adListener.handleShown(this.nativeBackground);
        } else {
            logger.w("FlurryRenderer", "adListener is null");
        }
    }

    @Subscribe
    public void onClicked(FlurryAdClicked clicked) {
        logger.i("FlurryRenderer", "***flurry interstitial clicked...");
        if (adListener != null) {
            adListener.handleClick(this.nativeBackground);
        } else {
            logger.w("FlurryRenderer", "adListener is null");
        }

    }

    @Override
    protected void destroyInterstitial() {
        if (nativeBackground != null) {
            // The listener is detached before destroy so the destroyed ad sends no further
            // callbacks to adListener.
            this.cleanupAfterLoad();
            nativeBackground.destroy();
        }
        nativeBackground = null;
        // This runs even when the ad was never shown, so it also covers a renderer that loaded but
        // never registered.
        eventBus.unregister(this);
    }

    @Override
    public boolean isMediaLoaded() {
        return nativeBackground != null && nativeBackground.isReady();
    }

    /**
     * The ad is wired to this.adListener, so load must assign adListener before calling this
     * method.
     */
    private void unregisterLifecycleListener(Context context) {
        nativeBackground = new FlurryAdNativeBackground(context, getInstruction().getMediaParameter());
        nativeBackground.setListener(this.adListener);
        nativeBackground.fetchAd();
    }
}//end FlurryRenderer
