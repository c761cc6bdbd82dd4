/*
 * Base for state-machine actions on a lifecycle object. execute logs the transition, then hands
 * off to the subclass's doExecute. Helpers let subclasses log events to the SDK event log and fire
 * the next event on the TriggerStateMachine. Other helpers build lifecycle events filled with
 * cache name, creative type and renderer details. Subclasses can also read a message from
 * transition arguments and check whether a media server result is usable.
 */
package com.eldevia.mobile.sdk.state;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.cache.MediaCache;
import com.eldevia.mobile.sdk.data.domain.MediaServerResult;
import com.eldevia.mobile.sdk.data.domain.MediaType;
import com.eldevia.mobile.sdk.data.domain.NetworkInformationEvent;
import com.eldevia.mobile.sdk.data.events.AbstractSdkEvent;
import com.eldevia.mobile.sdk.data.events.SdkEvent;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.events.MediaLifecycleEvent;
import com.eldevia.mobile.sdk.events.NetworkMediaLifecycleEvent;
import com.eldevia.mobile.sdk.media.content.MediaRenderer;

import dagger.Lazy;

import org.statefulj.fsm.RetryException;
import org.statefulj.fsm.model.Action;

public abstract class AbstractLifeCycleAction<T extends AbstractLifeCycle> implements Action<T> {

    /**
     * Held as a Lazy, so the machine is obtained only when triggerNext first needs it, not when
     * the action is constructed.
     */
    private final Lazy<TriggerStateMachine<T>> triggerStateMachineLazy;
    private final SdkEventLog eventLog;
    private final Logger logger;

    protected SdkEventLog getEventLog() {
        return eventLog;
    }

    protected Logger getLogger() {
        return logger;
    }

    protected Lazy<TriggerStateMachine<T>> getTriggerStateMachineLazy() {
        return triggerStateMachineLazy;
    }

    protected AbstractLifeCycleAction(
            Lazy<TriggerStateMachine<T>> triggerStateMachineLazy,
            SdkEventLog eventLog,
            Logger logger) {

        this.triggerStateMachineLazy = triggerStateMachineLazy;
        this.eventLog = eventLog;
        this.logger = logger;
    }


    /**
     * Only logs the event; it does not call processEvents.
     */
    protected void postEvent(AbstractSdkEvent event) {
        eventLog.log(event);
    }

    /**
     * Fires on the machine taken from the Lazy. TriggerStateMachine logs unhandled and too-busy
     * transitions instead of throwing them back here. Any other exception from the machine still
     * reaches the caller.
     */
    protected void triggerNext(T lifeCycle, LifeCycleEvent event, Object... args) {
        triggerStateMachineLazy.get().fire(lifeCycle, event, args);
    }

    @Override
    public void execute(T media, String transition, Object... args) throws RetryException {
        // Logs the lifecycle name, then its state before the transition in brackets, then the
        // transition name and this action's name.
        getLogger().i(media.getName(), "#execute()", "[", media.getState(), "]", transition, " : ", getName());
        doExecute(media, transition, args);
    }

    /**
     * The message is set only when non-null, and cycle details are added only when media is
     * non-null. Either can be omitted independently.
     */
    protected MediaLifecycleEvent makeEvent(SdkEvent.EventType eventType, @Nullable AbstractLifeCycle media, @Nullable String message) {
        MediaLifecycleEvent sdkEvent = new MediaLifecycleEvent(eventType);

        applyMessage(message, sdkEvent);

        if (media != null) {
            applyCycleDetails(media, sdkEvent);
        }
        return sdkEvent;
    }

    protected MediaLifecycleEvent makeEvent(SdkEvent.EventType eventType, AbstractLifeCycle sdkMedia) {
        return makeEvent(eventType, sdkMedia, null);
    }

    protected MediaLifecycleEvent makeEvent(SdkEvent.EventType eventType, String message) {
        return makeEvent(eventType, null, message);
    }


    /**
     * Fills the event the same way makeEvent does, but on a network event that also carries the
     * given network information.
     */
    protected NetworkMediaLifecycleEvent makeNetworkEvent(SdkEvent.EventType eventType,
                                                          @Nullable AbstractLifeCycle media,
                                                          @Nullable String message,
                                                          NetworkInformationEvent networkInformationEvent) {
        NetworkMediaLifecycleEvent sdkEvent = new NetworkMediaLifecycleEvent(eventType, networkInformationEvent);

        applyMessage(message, sdkEvent);

        if (media != null) {
            applyCycleDetails(media, sdkEvent);
        }
        return sdkEvent;
    }

    private void applyMessage(String message, MediaLifecycleEvent sdkEvent) {
        if (message != null) {
            sdkEvent.setMessage(message);
        }
    }

    /**
     * For attempt 3 this gives "Load Attempt: 3".
     */
    protected String createRetryRequestMessage(int attemptNumber) {
        return "Load Attempt: " + attemptNumber;
    }

    /**
     * Each field is copied only when present. The cache name comes from a non-null cache and the
     * creative type is set by its enum name. Flight creative id and media type come from a
     * non-null renderer.
     */
    private void applyCycleDetails(AbstractLifeCycle media, MediaLifecycleEvent sdkEvent) {
        MediaCache mediaCache = media.getMediaCache();
        if (mediaCache != null) {
            sdkEvent.setCacheName(mediaCache.getCacheName());
        }

        if (media.getCreativeType() != null) {
            sdkEvent.setCreativeType(media.getCreativeType().name());
        }

        MediaRenderer mediaRenderer = media.getRenderer();
        if (mediaRenderer != null) {
            applyRendererDetails(mediaRenderer, sdkEvent);
        }
    }

    private void applyRendererDetails(MediaRenderer mediaRenderer, MediaLifecycleEvent sdkEvent) {
        // Expects the renderer to hold an instruction. The flight creative id is turned into a
        // decimal string, so 42 becomes "42".
        sdkEvent.setFlightCreativeId(Integer.toString(mediaRenderer.getInstruction().getFlightCreativeId()));

        if (mediaRenderer.getType() != null) {
            sdkEvent.setMediaType(mediaRenderer.getType().getDescription());
        }
    }

    protected abstract void doExecute(T media, String transition, Object... args);

    protected abstract String getName();

    @NonNull
    protected String getMessageFromArgs(Object[] args) {
        // Returns the first argument's toString. It returns "" when args is null or empty, or when
        // its first element is null. Later arguments are ignored.
        if (args != null && args.length > 0) {
            Object arg0 = args[0];

            if (arg0 != null) {
                return arg0.toString();
            }
        }

        return "";
    }

    protected final boolean isSuccessfulMediaServerResult(MediaServerResult mediaServerResult) {
        // True only if the result is non-null and successful, has an instruction, and that
        // instruction's media type is not UNKNOWN. The short-circuit order puts each null check
        // before the call it guards.
        return mediaServerResult != null
                && mediaServerResult.isSuccessful()
                && mediaServerResult.getInstruction() != null
                && mediaServerResult.getInstruction().getMediaType() != MediaType.UNKNOWN;
    }

}
