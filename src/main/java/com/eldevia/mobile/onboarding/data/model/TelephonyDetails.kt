/*
 * Holds device, SIM, network operator and advertising identifiers as plain strings.
 */
package com.eldevia.mobile.onboarding.data.model

data class TelephonyDetails(
    val deviceId: String,
    val simId: String,
    val networkOperator: String,
    val googleAdId: String
)
