/*
 * Stores successfully loaded media in the lifecycle's media cache. The content properties that
 * CacheMediaAdListener passed with ON_MEDIA_LOADED are combined with the lifecycle's creative type
 * into a CacheEntry. MEDIATED_RESPONSE is posted before storing and AD_CACHED after.
 */
package com.eldevia.mobile.sdk.state.cache;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.cache.CacheEntry;
import com.eldevia.mobile.sdk.data.cache.CreativeType;
import com.eldevia.mobile.sdk.data.domain.MediaInstruction;
import com.eldevia.mobile.sdk.data.events.SdkEvent;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.media.content.MediaContentProperties;
import com.eldevia.mobile.sdk.state.AbstractLifeCycle;
import com.eldevia.mobile.sdk.state.AbstractLifeCycleAction;
import com.eldevia.mobile.sdk.state.TriggerStateMachine;

import dagger.Lazy;

/**
 * Extends the raw AbstractLifeCycleAction, so doExecute receives the base lifecycle type and must
 * cast it to CacheLifeCycle.
 */
class MediaLoadedAction extends AbstractLifeCycleAction {

    MediaLoadedAction(
            Lazy<TriggerStateMachine<CacheLifeCycle>> triggerStateMachineLazy,
            SdkEventLog eventLog,
            Logger logger
    ) {
        super(triggerStateMachineLazy, eventLog, logger);
    }

    @Override
    protected void doExecute(AbstractLifeCycle lifeCycle, String s, Object... objects) {
        handleLoaded((CacheLifeCycle) lifeCycle, s, objects);
    }

    protected void handleLoaded(CacheLifeCycle lifeCycle, String s, Object... objects) {
        getLogger().i("MediaLoadedAction", "onMediatedLoaded");

        // Requires objects[0] to be a MediaContentProperties. An empty argument array or another
        // type throws before anything is posted.
        MediaContentProperties properties = (MediaContentProperties) objects[0];

        postEvent(makeEvent(SdkEvent.EventType.MEDIATED_RESPONSE, lifeCycle));

        cacheContent(
                lifeCycle,
                properties.getContent(),
                properties.getInstruction());
    }

    private void cacheContent(CacheLifeCycle lifeCycle,
                              Object content,
                              MediaInstruction instruction) {
        // The creative type comes from the lifecycle, not from the loaded instruction. It is the
        // same value MediaRequestAction sent to the server.
        CreativeType creativeType = lifeCycle.getCreativeType();
        lifeCycle.getMediaCache().put(
                new CacheEntry(content,
                        instruction,
                        creativeType));

        getLogger().i(
                "MediaLoadedAction",
                "putIntoCache()",
                "Renderer Type [" + instruction.getMediaType().getDescription()
                        + "], creative type [" + creativeType + "]");

        postEvent(makeEvent(SdkEvent.EventType.AD_CACHED, lifeCycle));
    }

    @Override
    protected String getName() {
        return "MediaLoadedAction";
    }

}
