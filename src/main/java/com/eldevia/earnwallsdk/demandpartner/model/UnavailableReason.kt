/*
 * The private constructor limits reasons to these two shared instances, compared by reference.
 */
package com.eldevia.earnwallsdk.demandpartner.model

class UnavailableReason private constructor(val type: Int) {

    companion object {
        val DEFAULT = UnavailableReason(0)

        val REACHED_CAP_LIMIT_PER_PLACEMENT = UnavailableReason(1)

    }
}
