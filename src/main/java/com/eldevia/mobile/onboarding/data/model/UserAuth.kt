/*
 * Bundles the hmac, timestamp and proxyId values that UserCreation's secondary constructor copies.
 */
package com.eldevia.mobile.onboarding.data.model

data class UserAuth(
    val hmac: String,
    val timestamp: String,
    val proxyId: String
)
