/*
 * Event of type AB_TESTING_SETTINGS_UPDATE, fixed by the constructor, that carries a
 * string-to-string map which Gson writes under the JSON key "features"; the map stays null until
 * setFeatures is called.
 */
package com.eldevia.mobile.sdk.events;

import com.google.gson.annotations.SerializedName;
import com.eldevia.mobile.sdk.data.events.KinesisEvent;
import com.eldevia.mobile.sdk.data.events.SdkEvent;

import java.util.Map;

public class ABTestingSettingsUpdateEvent extends KinesisEvent {
    @SerializedName("features")
    private Map<String, String> features;

    public Map<String, String> getFeatures() {
        return features;
    }

    public void setFeatures(Map<String, String> features) {
        this.features = features;
    }

    public ABTestingSettingsUpdateEvent() {
        super(SdkEvent.EventType.AB_TESTING_SETTINGS_UPDATE);
    }
}
