package com.eldevia.mobile.api.device

/**
 * This is just a data class for user params updates
 *
 */
data class UserUpdate(val email: String, val ageGroup: String, val gender: String)
