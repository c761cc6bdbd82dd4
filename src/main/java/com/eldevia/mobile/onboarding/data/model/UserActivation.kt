/*
 * Pairs a phone number string with a key for user activation.
 */
package com.eldevia.mobile.onboarding.data.model

data class UserActivation(val phoneNumber: String, val key: String)
