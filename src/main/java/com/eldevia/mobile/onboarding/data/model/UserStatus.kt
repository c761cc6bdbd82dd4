/*
 * Data class carrying a creation date kept as a plain String.
 */
package com.eldevia.mobile.onboarding.data.model

data class UserStatus(val createdDate: String)
