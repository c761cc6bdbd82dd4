/*
 * Contract for one eligibility check: passes() decides, and the other two methods describe a
 * failure.
 */
package com.eldevia.mobile.sdk.media.condition;

import com.eldevia.mobile.sdk.data.domain.NetworkInformationEvent;

public interface MediaOpportunityCondition {
    boolean passes();

    String getIneligibleReason();

    NetworkInformationEvent getNetworkInformationEvent();
}
