/*
 * Attaches one NetworkInformationEvent to the KinesisRecord fields under the key
 * networkInformationEvent. It is null until set, and Gson's default settings then omit the key.
 */
package com.eldevia.mobile.sdk.data.domain;

import com.google.gson.annotations.SerializedName;

public class UnlockLifecycleRecord extends KinesisRecord {

    @SerializedName("networkInformationEvent")
    private NetworkInformationEvent networkInformationEvent;

    public NetworkInformationEvent getNetworkInformationEvent() {
        return networkInformationEvent;
    }

    public void setNetworkInformationEvent(NetworkInformationEvent networkInformationEvent) {
        this.networkInformationEvent = networkInformationEvent;
    }
}
