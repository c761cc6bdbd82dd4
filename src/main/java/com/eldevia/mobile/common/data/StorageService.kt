/*
 * Persists the user's registration profile, auth token, app-version markers, migration state and
 * UI flags in one private SharedPreferences file, exposed through the Storage properties. Every
 * accessor goes through one lazily created preferences instance and one lazily created shared
 * Editor, so edits staged by any setter are flushed by the next apply or commit on that editor.
 * Most writes use apply, which persists in the background, while interests and migrated use
 * commit, which writes synchronously. Missing keys fall back to defaults such as empty strings,
 * zero or false, and some getters rewrite stored values into the current format as they read them.
 */
package com.eldevia.mobile.common.data

import android.content.Context
import android.content.SharedPreferences
import com.eldevia.mobile.common.data.migration.MigrationVersion
import com.eldevia.mobile.common.data.model.Gender
import com.eldevia.mobile.common.data.model.PhoneNumber
import com.eldevia.mobile.onboarding.data.model.SignupDetails
import com.eldevia.mobile.sdk.api.model.AgeRange
import javax.inject.Inject

/**
 * Implementation of `Storage`
 */
class StorageService @Inject constructor(private val ctx: Context) : Storage {

    private val SHARED_PREFERENCES = "reg_prefs.txt"
    private val COUNTRY_CODE = "countryCode"
    private val PHONE_NUMBER = "phoneNumber"
    private val AGE_MIN = "age_min"
    private val AGE_MAX = "age_max"
    private val GENDER = "gender"
    private val INTERESTS = "interests"
    private val REGISTERED_DATE = "registered_date"
    private val REGTYPE = "registration_type"
    private val AUTH_TOKEN = "authToken"
    private val MIGRATED = "migrated"
    private val EMAIL = "email"
    private val VERSION = "version"
    private val APP_VERSION = "app_version"
    private val TERMS_AND_CONDITIONS_ACCEPTED = "termsandconditionsaccepted"
    private val CUSTOM_KEYWORDS = "custom"
    /**
     * Separates key from value when a custom keyword entry is packed into one string of the
     * keyword string set.
     */
    private val DELIMITER = "%*%"
    private val OVERVIEW_INFO_WINDOW_FIRST_TIME = "isOverviewInfoWindowFirstTime"
    private val UPGRADE_INAPP_WALK_THRU_SHOWN_VERSION = "upgradeInAppWalkThruShownVersion"
    private val CURRENT_APP_VERSION = "currentAppVersion"

    private val sharedPreferences by lazy { ctx.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE) }

    /**
     * One editor serves every writer, so edits staged on it stay pending until whichever setter
     * next calls apply or commit.
     */
    private val sharedPreferencesEditor by lazy { sharedPreferences.edit() }

    private fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return sharedPreferences.getBoolean(key, defaultValue)
    }

    /**
     * Each typed put helper stages one value and applies at once, so the in-memory preferences
     * change immediately while the disk write happens in the background.
     */
    private fun putBoolean(key: String, value: Boolean) {
        sharedPreferencesEditor.putBoolean(key, value)
        sharedPreferencesEditor.apply()
    }

    private fun getInt(key: String, defaultValue: Int): Int {
        return sharedPreferences.getInt(key, defaultValue)
    }

    private fun putInt(key: String, value: Int) {
        sharedPreferencesEditor.putInt(key, value)
        sharedPreferencesEditor.apply()
    }

    private fun getLong(key: String, defaultValue: Long): Long {
        return sharedPreferences.getLong(key, defaultValue)
    }

    private fun putLong(key: String, value: Long) {
        sharedPreferencesEditor.putLong(key, value)
        sharedPreferencesEditor.apply()
    }

    private fun getString(key: String, defaultValue: String): String {
        return sharedPreferences.getString(key, defaultValue)
    }

    private fun putString(key: String, value: String) {
        sharedPreferencesEditor.putString(key, value)
        sharedPreferencesEditor.apply()
    }

    override var phoneNumber: PhoneNumber
        get() {
            // Country code and number live under separate keys, and a part never stored reads as
            // an empty string.
            val areaCode = getString(COUNTRY_CODE, "")
            val phone = getString(PHONE_NUMBER, "")
            return PhoneNumber(areaCode, phone)
        }
        set(aPhoneNumber) {
            val areaCode = aPhoneNumber.countryCode
            val phoneNumber = aPhoneNumber.phoneNumber

            putString(COUNTRY_CODE, areaCode)
            putString(PHONE_NUMBER, phoneNumber)
        }

    override var upgradeInAppWalkThruShownVersion: String
        get() = getString(UPGRADE_INAPP_WALK_THRU_SHOWN_VERSION, "")
        set(version) {
            putString(UPGRADE_INAPP_WALK_THRU_SHOWN_VERSION, version)
        }

    override var currentAppVersion: String
        get() = getString(CURRENT_APP_VERSION, "")
        set(version) {
            putString(CURRENT_APP_VERSION, version)
        }

    override var age: AgeRange
        get() {
            // Both bounds default to 0 when never stored, giving AgeRange(0, 0).
            val min = getInt(AGE_MIN, 0)
            val max = getInt(AGE_MAX, 0)
            return AgeRange(min, max)
        }
        set(value) {
            putInt(AGE_MIN, value.minAge)
            putInt(AGE_MAX, value.maxAge)
        }

    override var gender: Gender
        get() {
            val savedGender = sharedPreferences.getString(GENDER, "None")
            // The "None" default is Gender.None. valueOf throws IllegalArgumentException when the
            // saved name matches no Gender constant.
            return Gender.valueOf(savedGender)
        }
        set(gender) {
            putString(GENDER, gender.toString())
        }

    override var version: Int
        get() = getInt(VERSION, 0)
        set(version) {
            putInt(VERSION, version)
        }

    override var appVersion: String
        get() = getString(APP_VERSION, "")
        set(appVersion) {
            putString(APP_VERSION, appVersion)
        }

    override var interests: Set<String>
        get() = sharedPreferences.getStringSet(INTERESTS, emptySet<String>())
        set(interests) {
            sharedPreferencesEditor.putStringSet(INTERESTS, interests)
            // commit writes synchronously, unlike the apply used by most other setters.
            sharedPreferencesEditor.commit()
        }

    override var registeredDate: Long?
        get() = when (val savedDate = sharedPreferences.all[REGISTERED_DATE]) {
            is Long -> {
                // 0 marks "no date", so setting null stores 0L and the next read returns null.
                if (savedDate == 0L) {
                    null
                } else {
                    savedDate
                }
            }
            else -> {
                // A missing key, or a value stored with another type, is overwritten with the 0L
                // marker so later reads take the Long branch.
                putLong(REGISTERED_DATE, 0L)
                null
            }
        }
        set(registeredDate) {
            putLong(REGISTERED_DATE, registeredDate ?: 0L)
        }

    override var registrationType: String
        get() = getString(REGTYPE, "MANUAL")
        set(type) {
            putString(REGTYPE, type)
        }

    override var authToken: String
        get() = getString(AUTH_TOKEN, "")
        set(authToken) {
            putString(AUTH_TOKEN, authToken)
        }

    override var migrated: MigrationVersion
        get() = when (val savedVersion = sharedPreferences.all[MIGRATED]) {
            is Int -> {
                // The stored Int is an ordinal into MigrationVersion.values(), so reordering or
                // inserting constants changes what saved numbers mean.
                val versions = MigrationVersion.values()

                when {
                    // Out-of-range ordinals are clamped and written back: with three constants, a
                    // stored 5 becomes the last one and -1 becomes NONE.
                    savedVersion < 0 -> MigrationVersion.NONE.updateMigrationVersion()
                    savedVersion >= versions.size -> versions.last().updateMigrationVersion()
                    else -> versions[savedVersion]
                }
            }
            is Boolean -> {
                // A Boolean value is the older format: true maps to LEGACY_MIGRATION and false to
                // NONE, and the result is re-stored as an Int.
                if (savedVersion) {
                    MigrationVersion.LEGACY_MIGRATION
                } else {
                    MigrationVersion.NONE
                }.updateMigrationVersion()
            }
            else -> MigrationVersion.NONE.updateMigrationVersion()
        }
        set(migrated) {
            sharedPreferencesEditor.putInt(MIGRATED, migrated.ordinal)
            sharedPreferencesEditor.commit()
        }

    /**
     * Assigns through the migrated setter, committing the ordinal synchronously, then returns the
     * same constant so each getter branch can rewrite and return in one expression.
     */
    private fun MigrationVersion.updateMigrationVersion(): MigrationVersion {
        migrated = this
        return this
    }

    override var customKeywords: Map<String, String?>
        get() = sharedPreferences
            .getStringSet(CUSTOM_KEYWORDS, emptySet<String>())
            .fold(mutableMapOf<String, String>()) { acc, it ->
                val keywordElements = it.split(DELIMITER)
                // Only entries that split into exactly two parts are kept, so "color%*%blue"
                // yields color to blue, while a key or value containing the delimiter is dropped
                // on read.
                if (keywordElements.size == 2)
                    acc[keywordElements[0]] = keywordElements[1]
                acc
            }

        set(value) {
        // Null values are dropped before encoding, so they read back as absent keys, and each
        // write replaces the whole stored set.
        val encodedKeyCustomValueStrings = value.filterValues { it != null }.map {
            "${it.key}$DELIMITER${it.value}"
        }.toSet()

        sharedPreferencesEditor.putStringSet(CUSTOM_KEYWORDS, encodedKeyCustomValueStrings)
        sharedPreferencesEditor.apply()
    }

    override var email: String
        get() = getString(EMAIL, "")
        set(email) {
            putString(EMAIL, email)
        }

    override fun setSignupDetails(details: SignupDetails) {
        // Inside with, putInt, putString and apply resolve to the Editor's own methods, so the
        // four values are staged together and persisted by one apply.
        with(sharedPreferencesEditor) {
            putInt(AGE_MIN, details.age.minAge)
            putInt(AGE_MAX, details.age.maxAge)
            putString(EMAIL, details.email)
            putString(GENDER, details.gender.toString())
            apply()
        }
    }

    override var termsAndConditionsAccepted: Boolean
        get() = getBoolean(TERMS_AND_CONDITIONS_ACCEPTED, false)
        set(accepted) {
            putBoolean(TERMS_AND_CONDITIONS_ACCEPTED, accepted)
        }

    /**
     * Defaults to true until something stores false.
     */
    override var isOverviewInfoWindowFirstTime: Boolean
        get() = getBoolean(OVERVIEW_INFO_WINDOW_FIRST_TIME, true)
        set(overviewInfoWindowFirstTime) {
            putBoolean(OVERVIEW_INFO_WINDOW_FIRST_TIME, overviewInfoWindowFirstTime)
        }

    override fun clear() {
        // When applied, Editor.clear removes every key in this file, including the token and
        // migration state, while values staged on the shared editor in the same batch are still
        // written.
        sharedPreferencesEditor.clear()
        sharedPreferencesEditor.apply()
    }
}
