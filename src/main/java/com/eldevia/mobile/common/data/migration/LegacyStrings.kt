/*
 * Holds compile-time string constants; oldSharedPreferenceName is the file name
 * SecurePreferencesWrapper opens, and the others are key strings kept exactly as written.
 */
package com.eldevia.mobile.common.data.migration

// Note: Nothing from this file should ever be changed.
object LegacyStrings {
    const val oldSharedPreferenceName = "eldevia_shared_prefs.xml"
    const val userObject = "EldeviaUserObject"
    const val userInterests = "UserInterests"
    const val authKey = "EldeviaAuthKey"
    const val registrationDate = "RegistationDate"
    const val customKeywords = "custom-keywords"
    const val minAge = "UserMinAge"
    const val maxAge = "UserMaxAge"
}
