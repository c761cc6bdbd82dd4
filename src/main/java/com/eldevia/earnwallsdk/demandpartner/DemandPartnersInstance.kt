/*
 * Process-wide DemandPartners, created on first access.
 */
package com.eldevia.earnwallsdk.demandpartner

import com.eldevia.earnwallsdk.EarnWallSdk

object DemandPartnersInstance {
    val partners = DemandPartners(EarnWallSdk.eventLoggerService)
}
