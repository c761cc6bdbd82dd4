/*
 * Describes one cycle's reward and points; only periodEnd may be null.
 */
package com.eldevia.mobile.registered.data.model

data class RewardCycle(
    val periodEnd: String?,
    val reward: String,
    val points: Int,
    val rollOverPoints: Int
)
