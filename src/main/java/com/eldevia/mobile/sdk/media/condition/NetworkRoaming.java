package com.eldevia.mobile.sdk.media.condition;

import com.eldevia.logging.aspect.PerformanceTrace;
import com.eldevia.mobile.sdk.android.AndroidUtils;

/**
 * This condition will ask whether the device is roaming or not, and
 * return false if it is roaming and not allowed or true otherwise
 */
class NetworkRoaming extends AbstractMediaOpportunityCondition {
    private final AndroidUtils androidUtils;
    /**
     * Fixed at construction. A value of true turns the roaming check off.
     */
    private boolean allowRoaming;

    NetworkRoaming(AndroidUtils androidUtils, boolean allowRoaming) {
        this.androidUtils = androidUtils;
        this.allowRoaming = allowRoaming;
    }

    @PerformanceTrace(tag = "NetworkRoaming")
    @Override
    public boolean passes() {
        // When roaming is allowed the device is never asked. Otherwise a roaming device fails the
        // check.
        return allowRoaming || !androidUtils.isRoaming();
    }

    @Override
    public String getIneligibleReason() {
        return "roamingCheckFailed";
    }
}
