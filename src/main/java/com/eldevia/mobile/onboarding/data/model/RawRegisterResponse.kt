/*
 * Raw registration reply with a status flag, a message and a numeric code.
 */
package com.eldevia.mobile.onboarding.data.model

data class RawRegisterResponse(
    val status: Boolean,
    val message: String,
    val code: Int
)
