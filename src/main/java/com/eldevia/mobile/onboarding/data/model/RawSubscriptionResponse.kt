/*
 * Raw subscription reply; only the token and the created date have null defaults.
 */
package com.eldevia.mobile.onboarding.data.model

data class RawSubscriptionResponse(
    val authToken: String? = null,
    val userCreatedDate: String? = null,
    val message: String?,
    val code: Int?
)
