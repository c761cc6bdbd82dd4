package com.eldevia.mobile.sdk.api.service;

import java.util.Map;

/**
 * Interface for client-facing methods used in A/B testing.
 */
public interface ABTestingService {

    /**
     * Sets the default values for tests when values are unavailable.
     *
     * @param defaults default values
     */
    void setDefaults(Map<String, Object> defaults);
}
