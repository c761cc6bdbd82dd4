/*
 * Pairs a demand partner with its current availability and reason.
 */
package com.eldevia.earnwallsdk.demandpartner.model

data class DemandPartnerAvailability(
        val demandPartner: DemandPartner,
        val available: Boolean,
        val unavailableReason: UnavailableReason = UnavailableReason.DEFAULT
)
