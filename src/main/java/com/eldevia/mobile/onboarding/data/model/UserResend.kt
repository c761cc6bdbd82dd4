/*
 * Value object holding only the phone number sent with a resend request.
 */
package com.eldevia.mobile.onboarding.data.model

data class UserResend(val phoneNumber: String)
