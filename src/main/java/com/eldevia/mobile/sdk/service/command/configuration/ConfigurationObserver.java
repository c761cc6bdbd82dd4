/*
 * Receives a Configuration through configurationRefreshed; ConfigurationCommandFactory registers
 * the recorder as such an observer.
 */
package com.eldevia.mobile.sdk.service.command.configuration;

import com.eldevia.mobile.sdk.data.domain.Configuration;

public interface ConfigurationObserver {

    public void configurationRefreshed(Configuration configuration);
}
