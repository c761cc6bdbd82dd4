/*
 * Event sink contract: log takes an AbstractSdkEvent, and processEvents is a separate step.
 */
package com.eldevia.mobile.sdk.data.events;

public interface SdkEventLog {

    void log(AbstractSdkEvent sdkEvent);

    void processEvents();

}
