package com.eldevia.mobile.sdk.media.condition;

import com.eldevia.logging.aspect.PerformanceTrace;
import com.eldevia.mobile.sdk.android.AndroidUtils;
import com.eldevia.mobile.sdk.data.domain.NetworkInformationEvent;
import com.eldevia.mobile.sdk.events.device.NetworkInformationEventCreator;

/**
 * This condition will check if there is an active network connection available.
 */
class NetworkConnectionAvailable extends AbstractMediaOpportunityCondition {
    private final AndroidUtils androidUtils;
    private NetworkInformationEventCreator eventCreator;

    NetworkConnectionAvailable(AndroidUtils androidUtils, NetworkInformationEventCreator eventCreator) {
        this.androidUtils = androidUtils;
        this.eventCreator = eventCreator;
    }

    @PerformanceTrace(tag = "NetworkConnectionAvailable")
    @Override
    public boolean passes() {
        // Asked on every check, so the result follows the device's current connectivity rather
        // than a stored value.
        return androidUtils.hasNetworkAvailable();
    }

    /**
     * Delegates to the event creator on every call; nothing is cached here.
     */
    @Override
    public NetworkInformationEvent getNetworkInformationEvent() {
        return eventCreator.createNetworkInfoEvent();
    }

    @Override
    public String getIneligibleReason() {
        return "connectionCheckFailed";
    }
}
