/*
 * Base for single conditions: getNetworkInformationEvent returns null, so only subclasses that
 * override it report a network event.
 */
package com.eldevia.mobile.sdk.media.condition;

import com.eldevia.mobile.sdk.data.domain.NetworkInformationEvent;

public abstract class AbstractMediaOpportunityCondition implements MediaOpportunityCondition {

    @Override
    public NetworkInformationEvent getNetworkInformationEvent() {
        return null;
    }

}
