/*
 * Media lifecycle event that also carries a NetworkInformationEvent. That value is fixed at
 * construction, since the field is final and has no setter, and Gson writes it under the JSON key
 * networkInformationEvent.
 */
package com.eldevia.mobile.sdk.events;

import com.google.gson.annotations.SerializedName;
import com.eldevia.mobile.sdk.data.domain.NetworkInformationEvent;
import com.eldevia.mobile.sdk.data.events.SdkEvent;

public class NetworkMediaLifecycleEvent extends MediaLifecycleEvent {

    @SerializedName("networkInformationEvent")
    private final NetworkInformationEvent networkInformationEvent;

    /**
     * Shows only the network information and leaves out the inherited media fields.
     */
    @Override
    public String toString() {
        return "NetworkMediaLifecycleEvent(" +
                "networkInformationEvent=" + getNetworkInformationEvent() +
                ")";
    }

    public NetworkInformationEvent getNetworkInformationEvent() {
        return networkInformationEvent;
    }

    public NetworkMediaLifecycleEvent(SdkEvent.EventType type, final NetworkInformationEvent networkInformationEvent) {
        super(type);
        this.networkInformationEvent = networkInformationEvent;
    }
}
