/*
 * Moves user data from legacy secure preferences into Storage, then runs a chain of one-time
 * migration steps tracked by the MigrationVersion saved in storage.migrated. migrateIfAble first
 * calls the tenant migration. Unless the saved version is already last, migrateFromVersion runs
 * that version's step, advances storage.migrated with getNext, and recurses until isLast is
 * reached. Each step emits a PartialMigrationStatus, and the earliest Failed status in the chain
 * takes precedence over later results. That status becomes MigrationStatus.MigratedWithError and
 * is logged to analytics.
 */
package com.eldevia.mobile.common.data.migration

import android.content.Context

import com.google.gson.Gson
import com.eldevia.mobile.R
import com.eldevia.mobile.api.device.IDeviceService
import com.eldevia.mobile.common.business.Analytics
import com.eldevia.mobile.common.business.TenantMigrationService
import com.eldevia.mobile.common.data.AdSetupService
import com.eldevia.mobile.common.data.IUserIdService
import com.eldevia.mobile.common.data.Storage
import com.eldevia.mobile.common.data.model.Gender
import com.eldevia.mobile.common.data.model.MigrationStatus
import com.eldevia.mobile.common.data.model.PartialMigrationStatus
import com.eldevia.mobile.common.data.model.PhoneNumber
import com.eldevia.mobile.common.data.model.SdkSetupResponse
import com.eldevia.mobile.onboarding.data.IUserApiService
import com.eldevia.mobile.onboarding.data.model.UserStatusResponse
import com.eldevia.mobile.registered.business.UpdateUserApiUseCase
import com.eldevia.mobile.sdk.api.model.AgeRange

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Holds no migration state of its own; all progress lives in storage, so each step reads what
 * earlier steps wrote there.
 */
class MigrationService @Inject constructor(private val securePrefWrapper: SecurePreferencesWrapper,
                                           private val storage: Storage,
                                           private val adSetupService: AdSetupService,
                                           private val tenantMigration: TenantMigrationService,
                                           private val userApiService: IUserApiService,
                                           private val deviceService: IDeviceService,
                                           private val context: Context,
                                           private val userIdService: IUserIdService) {

    /**
     * Only reads and converts; nothing is written here. Gson returns null for an absent user
     * object, so userData may be null, and every value taken from it or from a missing key stays
     * null.
     */
    fun translateMigratedValues(): MigrationData {
        val gson = Gson()
        val userObject = securePrefWrapper.getString("EldeviaUserObject")

        val userData = gson.fromJson(userObject, UserData::class.java)

        // The resource country code is used only to strip a prefix from the legacy phone number.
        val countryCode = context.getString(R.string.migration_service_country_code)

        val phoneNumber = transformLegacyPhone(countryCode, userData?.phoneNumber)
        val gender = transformLegacyGender(userData?.gender)
        val interests = transformLegacyInterests(securePrefWrapper.getString("UserInterests"))
        val keywords = transformLegacyShield(securePrefWrapper.getString("custom-keywords"))
        val ageRange = transformLegacyAge(
                securePrefWrapper.getString("UserMinAge"),
                securePrefWrapper.getString("UserMaxAge"))
        // The key strings must match the stored preference keys exactly, character for character.
        val registrationDate = securePrefWrapper.getString("RegistationDate")
        val authToken = securePrefWrapper.getString("EldeviaAuthKey")
        return MigrationData(
                userData?.email,
                userData?.registrationOption,
                registrationDate,
                interests,
                gender,
                phoneNumber,
                ageRange,
                authToken,
                keywords)
    }

    /**
     * Returns true only when every field was written. The !! lines run only after
     * isNecessaryDataMissing returned false. Any exception, including a NullPointerException from
     * !! or one thrown by a Storage setter, gives false, and fields assigned before it stay
     * assigned.
     */
    private fun migrateToStorage(): Boolean {
        return try {
            val data = translateMigratedValues()
            if (data.isNecessaryDataMissing()) return false

            storage.email = data.email!!
            storage.phoneNumber = data.phoneNumber!!
            storage.gender = data.gender
            storage.age = data.ageRange!!
            storage.authToken = data.authToken!!

            // Optional values fall back to defaults: registration type MANUAL, an empty interest
            // set, and the shield DEFAULT stored under the key "shield".
            storage.registrationType = data.registrationType ?: "MANUAL"
            storage.interests = data.interests ?: emptySet()
            storage.customKeywords = mapOf("shield" to (data.shield ?: "DEFAULT"))
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * The && short-circuits, so migrateToStorage runs only when legacy data exists. With no legacy
     * data or a failed copy, the step still reports Success and the chain moves on.
     */
    fun migrateLegacy(): Observable<PartialMigrationStatus> {
        return if(securePrefWrapper.hasData() && migrateToStorage()) {
            adSetupService.setupAdService().map {
                // Only the Error, Failure and DuplicateSdk responses fail, each carrying its
                // message; every other response counts as success.
                when(it) {
                    is SdkSetupResponse.Error -> PartialMigrationStatus.Failed(it.errorMessage)
                    is SdkSetupResponse.Failure -> PartialMigrationStatus.Failed(it.errorMessage)
                    is SdkSetupResponse.DuplicateSdk -> PartialMigrationStatus.Failed(it.errorMessage)
                    else -> {
                        PartialMigrationStatus.Success()
                    }
                }
            }
        } else {
            Observable.just(PartialMigrationStatus.Success())
        }
    }

    /**
     * Fetches the user with the stored token and saves its activationDate as registeredDate. A
     * blank token skips the call and counts as Success.
     */
    fun migrateDate(): Observable<PartialMigrationStatus> {
        val authToken = storage.authToken
        return if (authToken.isBlank()) {
            Observable.just(PartialMigrationStatus.Success())
        } else {
            userApiService.getUser(authToken)
                    .map {
                        when(it) {
                            is UserStatusResponse.Success -> {
                                storage.registeredDate = it.activationDate
                                PartialMigrationStatus.Success()
                            }
                            is UserStatusResponse.Error -> {
                                Analytics.logError("Failed Migration", "Failed migrating activation date", it.errorMessage)
                                PartialMigrationStatus.Failed(it.errorMessage)
                            }
                            else -> {
                                Analytics.logError("Failed Migration", "Failed migrating activation date", "Unknown Value")
                                PartialMigrationStatus.Failed()
                            }
                        }
                    }
        }
    }

    /**
     * Sends the stored age, gender and email to the device service. The step is skipped with
     * Success when the token is blank, gender is None, email is null or blank, or either age bound
     * is exactly 0. A null bound does not skip: min 18 with max 0 skips, while min null with max
     * 40 proceeds.
     */
    fun forceAgeRefresh(): Observable<PartialMigrationStatus> {

        val authToken = storage.authToken
        val maxAge = storage.age.maxAge
        val minAge = storage.age.minAge
        val email = storage.email
        val emptyMaxAge = maxAge != null && maxAge == 0
        val emptyMinAge = minAge != null && minAge == 0
        val emptyEmail = email == null || email.isBlank()
        val failCondition = authToken.isBlank() || storage.gender == Gender.None || emptyEmail || emptyMaxAge || emptyMinAge
        return when (failCondition) {
            true -> {
                Observable.just(PartialMigrationStatus.Success())
            }
            false -> {

                // The update payload is built from the same storage values that were just checked.
                val updateData = UpdateUserApiUseCase.createUserUpdate(
                        storage.age,
                        storage.gender,
                        storage.email,
                        context
                )

                // A true status maps to Success; otherwise the response message is kept inside the
                // Failed error text.
                return deviceService.updateUser(storage.authToken, updateData).map {
                    if (it.status) {
                        PartialMigrationStatus.Success()
                    } else {
                        PartialMigrationStatus.Failed("Failed to update device api: ${it.message}")
                    }
                }
            }
        }
    }

    /**
     * Runs only for a non-blank token; the Boolean from setUserId decides success.
     */
    fun setAnalyticsUserId(): Observable<PartialMigrationStatus> {
        val authToken = storage.authToken
        return when(authToken.isBlank()) {
            false -> {
                userIdService.setUserId().map {
                    return@map if(it)
                        PartialMigrationStatus.Success()
                    else {
                        PartialMigrationStatus.Failed("Could not set analytics user id")
                    }
                }
            }
            true -> Observable.just(PartialMigrationStatus.Success())
        }
    }

    /**
     * Each version maps to the step that moves past it. Any version not listed does nothing and
     * succeeds.
     */
    private fun migrateVersion(migrationVersion: MigrationVersion): Observable<PartialMigrationStatus> {
        return when (migrationVersion) {
            MigrationVersion.NONE -> {
                migrateLegacy()
            }
            MigrationVersion.LEGACY_MIGRATION -> {
                migrateDate()
            }
            MigrationVersion.ACTIVATION_DATE_MIGRATION -> {
                forceAgeRefresh()
            }
            MigrationVersion.AGE_MIGRATION -> {
                setAnalyticsUserId()
            }
            else -> {
                Observable.just(PartialMigrationStatus.Success())
            }
        }
    }

    /**
     * The next version is saved before its step runs, so storage.migrated advances even when the
     * step just finished failed. That step is not run again on a later migrateIfAble call, because
     * the chain restarts from the stored version.
     */
    private fun updateMigrationVersionAndContinue(): Observable<PartialMigrationStatus> {
        val newVersion = storage.migrated.getNext()
        this.storage.migrated = newVersion
        return migrateFromVersion(newVersion)
    }

    /**
     * The last version ends the recursion with a single Success. Otherwise, when the step for
     * migrationVersion emits, the version advances and this method recurses. For example, if the
     * first step fails and all later ones succeed, the chain still reaches the last version but
     * finally emits the first step's Failed.
     */
    private fun migrateFromVersion(migrationVersion: MigrationVersion): Observable<PartialMigrationStatus> {
        return when (migrationVersion.isLast()) {
            true -> {
                Observable.just(PartialMigrationStatus.Success())
            }
            else -> {
                // A failed step's status is passed on in place of the later results. flatMap
                // always moves to the next version, whether the step succeeded or failed.
                migrateVersion(migrationVersion)
                    .flatMap { status ->
                        updateMigrationVersionAndContinue().map { next ->
                            if (status is PartialMigrationStatus.Failed) status else next
                        }
                    }
            }
        }
    }

    /**
     * Uses the same isLast test as migrateIfAble, so the two always agree for the same stored
     * version.
     */
    fun isMigrationRequired(): Boolean {
        return !storage.migrated.isLast()
    }

    /**
     * tenantMigration.migrate runs on every call, before the version check and whatever its
     * outcome. A version already at the last one yields NotMigrated rather than Success.
     */
    fun migrateIfAble(): Observable<MigrationStatus> {
        tenantMigration.migrate()
        val migrationVersion = this.storage.migrated
        return when (migrationVersion.isLast()) {
            true -> {
                Observable.just(MigrationStatus.NotMigrated())
            }
            else -> {
                migrateFromVersion(migrationVersion).map {
                    when (it) {
                        is PartialMigrationStatus.Success -> MigrationStatus.Success()
                        is PartialMigrationStatus.Failed -> {
                            Analytics.logError("Failed Migration", "Issue", it.error)
                            MigrationStatus.MigratedWithError(it.error)
                        }
                        else -> {
                            Analytics.logError("Failed Migration", "Issue", "Unknown value")
                            MigrationStatus.MigratedWithError()
                        }
                    }
                }
            }
        }
    }

    /**
     * Compares against the same literal that migrateAppVersion writes, so this returns false after
     * that call until the literal changes.
     */
    fun isVersionUpgradeRequired(): Boolean {
        return storage.appVersion.isBlank() || storage.appVersion != "37.1.0-2631"
    }

    fun migrateAppVersion() {
        storage.appVersion = "37.1.0-2631"
    }

    /**
     * Holds only the four fields read from the legacy JSON user object; Gson fills them by name
     * and leaves missing ones null.
     */
    private data class UserData(
            val email: String?,
            val registrationOption: String?,
            val gender: String?,
            val phoneNumber: String?
    )

    companion object {
        /**
         * Both bounds are required. "18" and "35" give AgeRange(18, 35), while "18" and "abc" give
         * null instead of throwing.
         */
        fun transformLegacyAge(minAge: String?, maxAge: String?): AgeRange? {
            return if (minAge != null && maxAge != null) {
                try {
                    AgeRange(minAge.toInt(), maxAge.toInt())
                } catch (e: NumberFormatException) {
                    null
                }
            } else {
                null
            }
        }

        /**
         * Matches enum names case-insensitively; a null or unmatched value falls back to
         * Gender.None.
         */
        fun transformLegacyGender(gender: String?): Gender {
            return Gender.values().find { it.name.toLowerCase() == gender?.toLowerCase() } ?: Gender.None
        }

        /**
         * A null number stays null. The plain country-code prefix is tested first. With code "44",
         * both "447700" and "0447700" become PhoneNumber("44", "7700"), while "07700" is kept
         * whole as the national part.
         */
        fun transformLegacyPhone(countryCode: String, phoneNumber: String?): PhoneNumber? {
            return phoneNumber?.let {
                when {
                    it.startsWith(countryCode) -> {
                        PhoneNumber(countryCode, it.removePrefix(countryCode))
                    }
                    it.startsWith("0$countryCode") -> {
                        PhoneNumber(countryCode, it.removePrefix("0$countryCode"))
                    }
                    else -> {
                        PhoneNumber(countryCode, it)
                    }
                }
            }
        }

        /**
         * Strips quotes and brackets from an array-like string instead of parsing it as JSON. The
         * misspelling is replaced case-insensitively, then items are lowercased; blanks are
         * dropped and duplicates collapse, though items are not trimmed. ["Sport","entertaiment"]
         * becomes {"sport", "entertainment"}.
         */
        fun transformLegacyInterests(interests: String?): Set<String>? {
            return interests?.replace("\"", "")
                    ?.replace("[", "")
                    ?.replace("]", "")
                    ?.replace("entertaiment", "entertainment",true)
                    ?.split(",")
                    ?.filterNot { it.isBlank() }
                    ?.map(String::toLowerCase)
                    ?.toSet()
        }

        /**
         * Removes every lowercase "shield:" occurrence, then uppercases what remains, so
         * "shield:strict" becomes "STRICT".
         */
        fun transformLegacyShield(shield: String?): String? {
            return shield?.replace("shield:","")?.toUpperCase()
        }
    }

}
