/*
 * Builds and posts a MediaLifecycleEvent describing how an unlock life cycle ended. The event type
 * and generatedBy label are fixed per instance at construction, so one class can report different
 * kinds of dismissal. doExecute casts the life cycle, and postMediaLifecycleEvent fills the event
 * from the life cycle's renderer, cache name and creative type before handing it to the inherited
 * postEvent.
 */
package com.eldevia.mobile.sdk.state.unlock.end;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.events.SdkEvent;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.events.MediaLifecycleEvent;
import com.eldevia.mobile.sdk.media.content.MediaRenderer;
import com.eldevia.mobile.sdk.state.AbstractLifeCycle;
import com.eldevia.mobile.sdk.state.AbstractLifeCycleAction;
import com.eldevia.mobile.sdk.state.TriggerStateMachine;
import com.eldevia.mobile.sdk.state.unlock.UnlockLifeCycle;

import dagger.Lazy;

class DismissAction extends AbstractLifeCycleAction {

    private final SdkEvent.EventType eventType;
    private final String generatedBy;


    DismissAction(Lazy<TriggerStateMachine<UnlockLifeCycle>> triggerStateMachine, SdkEventLog eventLog, Logger logger, SdkEvent.EventType eventType, String generatedBy) {
        super(triggerStateMachine, eventLog, logger);
        this.eventType = eventType;
        this.generatedBy = generatedBy;
    }

    @Override
    protected String getName() {
        return "Dismiss";
    }


    @Override
    protected void doExecute(AbstractLifeCycle abstractLifeCycle, String s, Object[] objects) {
        postMediaLifecycleEvent((UnlockLifeCycle) abstractLifeCycle, s, objects);
    }

    protected void postMediaLifecycleEvent(UnlockLifeCycle lifeCycle, String s, Object... objects) {

        MediaLifecycleEvent event = new MediaLifecycleEvent(this.eventType);

        // Media type and flight creative id are only set when a renderer exists; with no renderer
        // the event is posted without them.
        if ( lifeCycle.getRenderer() != null ) {
            MediaRenderer renderer = lifeCycle.getRenderer();
            event.setMediaType(renderer.getType().getDescription());
            // The id is stored as decimal text, so for example 42 becomes "42".
            event.setFlightCreativeId(Integer.valueOf(renderer.getInstruction().getFlightCreativeId()).toString());
        }

        event.setGeneratedBy(this.generatedBy);
        event.setCacheName(lifeCycle.getCacheName());

        if ( lifeCycle.getCreativeType() != null ) {
            event.setCreativeType(lifeCycle.getCreativeType().name());
        }

        this.postEvent(event);

    }

}
