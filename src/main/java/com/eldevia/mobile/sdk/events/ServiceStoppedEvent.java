package com.eldevia.mobile.sdk.events;

import com.eldevia.mobile.sdk.data.events.ArbitraryDiagnosticEvent;
import com.eldevia.mobile.sdk.data.events.SdkEvent;

/**
 * Logged when the SDK's services are stopped.
 */
public class ServiceStoppedEvent extends ArbitraryDiagnosticEvent {

    public ServiceStoppedEvent(SdkEvent.EventType eventType) {
        super(eventType);
    }
}
