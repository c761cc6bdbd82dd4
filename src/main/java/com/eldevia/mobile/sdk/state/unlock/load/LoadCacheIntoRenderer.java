/*
 * Lifecycle action that takes the entry from one media cache and loads it into a renderer, or
 * reports why it cannot. doExecute stores the cache and request provider on the lifecycle and
 * posts CACHE_LOAD. With a live entry, it posts work to the main thread that builds the renderer,
 * attaches a LoadMediaAdLifeCycleListener and starts the load. Otherwise it posts NO_AD_IN_CACHE
 * or CACHE_EXPIRED and fires the tier's media-failed event. The renderer and listener are kept on
 * the UnlockLifeCycle, where AdLoaded later reads them.
 */
package com.eldevia.mobile.sdk.state.unlock.load;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.cache.CacheEntry;
import com.eldevia.mobile.sdk.data.cache.MediaCache;
import com.eldevia.mobile.sdk.data.events.SdkEvent;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.media.MediaLifeCycleListener;
import com.eldevia.mobile.sdk.media.content.MediaRenderer;
import com.eldevia.mobile.sdk.media.content.MediaRequest;
import com.eldevia.mobile.sdk.media.content.impl.CachingRendererFactory;
import com.eldevia.mobile.sdk.state.TriggerStateMachine;
import com.eldevia.mobile.sdk.state.unlock.AbstractAdAction;
import com.eldevia.mobile.sdk.state.unlock.UnlockLifeCycle;
import com.eldevia.mobile.sdk.state.unlock.UnlockLifeCycleEvent;

import dagger.Lazy;

import javax.inject.Provider;

/**
 * Loads the cache into a renderer
 */
public class LoadCacheIntoRenderer extends AbstractAdAction {

    /**
     * The tier this action serves. LoadStateActionFactory passes either the primary or the
     * secondary cache, together with the matching renderer factory and request provider.
     */
    private final MediaCache mediaCache;
    private final CachingRendererFactory rendererFactory;
    /**
     * Kept as a provider, so get is called at load time rather than at construction.
     */
    private final Provider<MediaRequest> mediaRequestProvider;

    LoadCacheIntoRenderer(SdkEventLog eventLog,
                          Logger logger,
                          Context context,
                          Provider<MediaRequest> mediaRequestProvider,
                          Lazy<TriggerStateMachine<UnlockLifeCycle>> triggerStateMachineLazy,
                          CachingRendererFactory rendererFactory,
                          MediaCache mediaCache) {
        super(eventLog, logger, context, triggerStateMachineLazy);
        this.mediaRequestProvider = mediaRequestProvider;
        this.rendererFactory = rendererFactory;
        this.mediaCache = mediaCache;
    }

    @Override
    protected void doExecute(final UnlockLifeCycle stateful, String event, Object... args) {
        stateful.setMediaCache(mediaCache);
        stateful.setMediaRequestProvider(mediaRequestProvider);
        postEvent(makeEvent(SdkEvent.EventType.CACHE_LOAD, stateful));

        // Fetch from cache
        final CacheEntry entry = mediaCache.get();

        // An expired entry is handled like a missing one; only an entry that is present and not
        // expired is rendered.
        if(entry != null && !entry.isExpired()) {
            renderCachedAd(stateful, entry);
        } else {
            // handleMissingEntry only posts the reason event. The failure event fired next is what
            // moves the state machine on, and it fires on the calling thread straight away.
            handleMissingEntry(stateful, entry);
            // If we have no ad populate show that it failed.
            getTriggerStateMachineLazy().get().fire(stateful, UnlockLifeCycleEvent.onMediaFailedEventForTier(mediaCache.getCacheName()), args);
        }
    }

    private void renderCachedAd(final UnlockLifeCycle stateful, final CacheEntry entry) {
        stateful.setCreativeType(entry.getCreativeType());

        // Create a view for our cached entry.
        final Handler handler = new Handler(Looper.getMainLooper());
        // Rendering is posted to the main looper, so doExecute returns before the renderer exists;
        // the renderer and listener are set on the lifecycle only once this work runs.
        handler.post(new Runnable() {
            @Override
            public void run() {
                getLogger().i(getName(), "Loading media: " , mediaCache.getCacheName());
                // The renderer is stored on the lifecycle here, and loadRenderer reads it back
                // from there, so these three calls must keep this order.
                createRenderer(stateful, entry);
                MediaLifeCycleListener listener = createListener(stateful);
                loadRenderer(stateful, listener);
            }
        });
    }

    private MediaLifeCycleListener createListener(UnlockLifeCycle stateful) {
        MediaLifeCycleListener listener =
                new LoadMediaAdLifeCycleListener(getTriggerStateMachineLazy().get(),
                        stateful, getLogger(), mediaCache, getEventLog());

        // Stored on the lifecycle so that AdLoaded can pass this same listener to show.
        stateful.setMediaLifeCycleListener(listener);
        return listener;
    }

    private MediaRenderer createRenderer(UnlockLifeCycle stateful, CacheEntry entry) {
        MediaRenderer renderer = rendererFactory.fromCacheEntry(entry);
        stateful.setRenderer(renderer);
        return renderer;
    }

    private void loadRenderer(final UnlockLifeCycle stateful, MediaLifeCycleListener listener) {
        MediaRenderer renderer = stateful.getRenderer();
        if(renderer != null) {
            postEvent(makeEvent(SdkEvent.EventType.MEDIA_RESPONSE_CACHE, stateful));
            // ATTEMPT_MEDIATE_LOAD is posted only when the renderer has no media yet, but load is
            // called in both cases.
            if(!renderer.isMediaLoaded()) {
                postEvent(makeEvent(SdkEvent.EventType.ATTEMPT_MEDIATE_LOAD, stateful));
            }

            renderer.load(getContext(), mediaRequestProvider.get(), listener);
        } else {
            // A null renderer from the factory fails the tier, passing a message string as the
            // argument.
            getTriggerStateMachineLazy().get().fire(stateful, UnlockLifeCycleEvent.onMediaFailedEventForTier(mediaCache.getCacheName()), "Could not create a renderer");
        }
    }

    private void handleMissingEntry(UnlockLifeCycle stateful, CacheEntry entry) {
        // null maps to NO_AD_IN_CACHE and an expired entry maps to CACHE_EXPIRED; an entry that is
        // present and not expired posts nothing.
        SdkEvent.EventType eventType = null;
        if(entry == null) {
            eventType = SdkEvent.EventType.NO_AD_IN_CACHE;
        } else if(entry.isExpired()) {
            eventType = SdkEvent.EventType.CACHE_EXPIRED;
        } else {
            return;
        }
        stateful.setMediaCache(mediaCache);
        postEvent(makeEvent(eventType, stateful));
    }

    @Override
    protected String getName() {
        return "LoadCacheIntoRendererAction";
    }
}
