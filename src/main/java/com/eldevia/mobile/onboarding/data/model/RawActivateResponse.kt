/*
 * Raw activation reply; every field is nullable and defaults to null, so absent keys stay null.
 */
package com.eldevia.mobile.onboarding.data.model

data class RawActivateResponse(
    val status: Boolean? = null,
    val message: String? = null,
    val code: Int? = null,
    val email: String? = null,
    val authToken: String? = null,
    val userCreatedDate: String? = null
)
