/*
 * Country code and number strings copied from the stored phone number.
 */
package com.eldevia.mobile.onboarding.business

data class PhoneNumberViewModel(val countryCode: String, val phoneNumber: String)
