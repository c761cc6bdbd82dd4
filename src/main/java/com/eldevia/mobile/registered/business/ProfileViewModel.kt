/*
 * Holds a user's profile details as read-only values, with the interests list allowed to be null.
 */
package com.eldevia.mobile.registered.business

class ProfileViewModel(val activationDate: String,
                       val phoneNumber: String,
                       val gender: String,
                       val ageRange: String,
                       val email: String,
                       val interests: List<String>?)
