/*
 * Contract for recording an ad target profile as analytics user attributes.
 */
package com.eldevia.mobile.sdk.remoteconfig;

import com.eldevia.mobile.sdk.api.model.AdTargetProfile;

public interface AnalyticsAttributesManager {

    void logAttributes(AdTargetProfile adTargetProfile);

}
