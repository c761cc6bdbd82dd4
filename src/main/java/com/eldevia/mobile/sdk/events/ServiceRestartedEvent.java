package com.eldevia.mobile.sdk.events;

import com.eldevia.mobile.sdk.data.events.ArbitraryDiagnosticEvent;
import com.eldevia.mobile.sdk.data.events.SdkEvent;

/**
 * Logged when the SDK's services are (re)started; the message says why, where there is more to say.
 */
public class ServiceRestartedEvent extends ArbitraryDiagnosticEvent {

    public ServiceRestartedEvent(SdkEvent.EventType eventType) {
        super(eventType);
    }
}
