package com.eldevia.mobile.common.data

import com.eldevia.mobile.common.data.migration.MigrationVersion
import com.eldevia.mobile.common.data.model.Gender
import com.eldevia.mobile.common.data.model.PhoneNumber
import com.eldevia.mobile.onboarding.data.model.SignupDetails
import com.eldevia.mobile.sdk.api.model.AgeRange

/**
 * Stored user and app values, grouped by kind.
 */
@Suppress("ConstructorParameterNaming")
interface Storage {

    //region 1M - Meta data (user and system)
    /**
     * Marker for previous version checking
     */
    var version: Int

    var migrated: MigrationVersion

    /**
     * App Version flag for the upgrade in-app walkthrough
     */
    var upgradeInAppWalkThruShownVersion: String
    //endregion

    //region 2H - High Priority
    /**
     * auth token
     */
    var authToken: String

    /**
     * list of interests
     */
    var interests: Set<@JvmSuppressWildcards String>

    /**
     * gender
     */
    var gender: Gender

    /**
     * age
     */
    var age: AgeRange

    /**
     * email
     */
    var email: String

    /**
     * phone number
     */
    var phoneNumber: PhoneNumber

    /**
     * registration type
     */
    var registrationType: String
    //endregion

    //region 3M - Medium Priority
    /**
     * terms and conditions accepted flag
     */
    var termsAndConditionsAccepted: Boolean

    /**
     * registered date
     */
    var registeredDate: Long?

    /**
     * App Version flag
     */
    var appVersion: String

    /**
     * Current App Version flag
     */
    var currentAppVersion: String

    /**
     * custom keyword data
     */
    var customKeywords: Map<@JvmSuppressWildcards String, @JvmSuppressWildcards String?>
    //endregion

    fun clear()
    fun setSignupDetails(details: SignupDetails)

    var isOverviewInfoWindowFirstTime: Boolean
}
