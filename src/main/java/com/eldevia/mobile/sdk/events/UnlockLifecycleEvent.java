/*
 * Carries one unlock life-cycle event into the KinesisEvent stream. The ineligible reason is fixed
 * when the event is built, while data used and network information can be set afterwards. The
 * one-argument constructor passes a null reason, so the overridden getter reports null for events
 * that are not about ineligibility.
 */
package com.eldevia.mobile.sdk.events;

import com.eldevia.mobile.sdk.data.domain.NetworkInformationEvent;
import com.eldevia.mobile.sdk.data.events.KinesisEvent;
import com.eldevia.mobile.sdk.data.events.SdkEvent;

/**
 * An event of the unlock life cycle: the unlock itself, or why it showed nothing. Data used stays
 * negative ("not measured") unless set.
 */
public class UnlockLifecycleEvent extends KinesisEvent {

    private final String ineligibleReason;
    /**
     * -1 stands for "not measured" until setDataUsed replaces it; the setter accepts any value,
     * including another negative.
     */
    private long dataUsed = -1;
    /**
     * Stays null unless a caller sets it.
     */
    private NetworkInformationEvent networkInformationEvent;

    public UnlockLifecycleEvent(SdkEvent.EventType eventType) {
        // Delegates with a null reason, so only the two-argument constructor can give the event an
        // ineligible reason.
        this(eventType, null);
    }

    public UnlockLifecycleEvent(SdkEvent.EventType eventType, String ineligibleReason) {
        super(eventType);
        this.ineligibleReason = ineligibleReason;
    }

    @Override
    public String getIneligibleReason() {
        return ineligibleReason;
    }

    public long getDataUsed() {
        return dataUsed;
    }

    public void setDataUsed(long dataUsed) {
        this.dataUsed = dataUsed;
    }

    public NetworkInformationEvent getNetworkInformationEvent() {
        return networkInformationEvent;
    }

    public void setNetworkInformationEvent(NetworkInformationEvent networkInformationEvent) {
        this.networkInformationEvent = networkInformationEvent;
    }
}
