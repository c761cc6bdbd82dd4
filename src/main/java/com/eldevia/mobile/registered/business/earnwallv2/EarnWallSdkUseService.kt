/*
 * Initializes the earn-wall SDK from the user's ad-target profile. initEarnWallSdk waits for the
 * last profile status. On success it gathers the tenant code, mobile key, auth token and user id
 * from resources and storage, maps the age range and gender, and hands everything to initTheSdk
 * together with the analytics logger. Error and other responses are only logged, so the SDK stays
 * uninitialized. openTransactionCenter does not depend on initialization in this code.
 */
package com.eldevia.mobile.registered.business.earnwallv2

import android.content.Context

import com.eldevia.earnwallsdk.AgeRange
import com.eldevia.earnwallsdk.EarnWallSdk
import com.eldevia.earnwallsdk.EarnWallSdkInitData
import com.eldevia.earnwallsdk.Gender
import com.eldevia.earnwallsdk.showTransactionCenter
import com.eldevia.mobile.R
import com.eldevia.mobile.common.business.Analytics
import com.eldevia.mobile.common.data.AnalyticsStorage
import com.eldevia.mobile.common.data.SdkAdTargetProfileService
import com.eldevia.mobile.common.data.Storage
import com.eldevia.mobile.common.data.model.SdkAdTargetProfileResponse
import com.eldevia.mobile.sdk.api.model.AdTargetProfile

import javax.inject.Inject

open class EarnWallSdkUseService @Inject constructor(
    private val sdkAdTargetProfileService: SdkAdTargetProfileService,
    private val analyticsStorage: AnalyticsStorage,
    private val context: Context,
    private val earnWallAnalyticsEventLogger: EarnWallAnalyticsEventLogger,
    private val storage: Storage
) {

    fun initEarnWallSdk() {
        // blockingLast holds the calling thread until the stream completes and takes its final
        // emission; per RxJava, an empty stream throws NoSuchElementException here.
        when (val response = sdkAdTargetProfileService.getAdTargetProfileStatus().blockingLast()) {
            is SdkAdTargetProfileResponse.Success -> processSuccess(
                tenantId(),
                tenantKey(),
                authToken(),
                userId(),
                response
            )
            is SdkAdTargetProfileResponse.Error -> {
                Analytics.logError(
                    "EarnWallSdkService",
                    "initEarnwallSdk",
                    response.errorMessage
                )
            }
            else -> {
                // Any response subtype other than Success or Error lands here.
                Analytics.logError(
                    "EarnWallSdkService",
                    "initEarnwallSdk",
                    "UnKnown error"
                )
            }
        }

    }

    private fun userId() = analyticsStorage.getUserId().toString()

    /**
     * The tenant id comes from an integer resource and reaches the SDK as a decimal string.
     */
    private fun tenantId() = context.resources.getInteger(R.integer.kinesis_tenant_code).toString()

    private fun tenantKey() = context.resources.getString(R.string.http_tenant_mobile_key)

    private fun authToken() = storage.authToken

    private fun processSuccess(
        tenantId: String,
        tenantKey: String,
        authToken: String,
        userId: String,
        response: SdkAdTargetProfileResponse.Success
    ) {
        initTheSdk(
            EarnWallSdkInitData(
                tenantId,
                tenantKey,
                authToken,
                userId,
                getAgeRange(response.adTargetProfile),
                getGender(response.adTargetProfile),
                context
            )
        )
    }

    private fun getAgeRange(adTargetProfile: AdTargetProfile): com.eldevia.earnwallsdk.AgeRange {
        // This converts the app's AgeRange model into the SDK's AgeRange; a profile with a null
        // ageRange falls back to 35–44, giving AgeRange(35, 44).
        val ageRange = adTargetProfile.ageRange ?: com.eldevia.mobile.sdk.api.model.AgeRange(35, 44)
        val minAge = ageRange.minAge
        val maxAge = ageRange.maxAge
        return com.eldevia.earnwallsdk.AgeRange(minAge, maxAge)
    }


    /**
     * Matching is case-insensitive, so "male" or "MALE" gives Male and "female" gives Female;
     * null, blank or any other value such as "Unknown" gives Other.
     */
    private fun getGender(adTargetProfile: AdTargetProfile): Gender {
        return when {
            adTargetProfile.gender.isNullOrBlank() -> Gender.Other
            adTargetProfile.gender.equals("Male", true) -> Gender.Male
            adTargetProfile.gender.equals("Female", true) -> Gender.Female
            else -> Gender.Other
        }
    }

    /**
     * Open and protected so a subclass can replace the static EarnWallSdk.initialize call; the
     * logger passed here routes SDK events to Analytics.
     */
    protected open fun initTheSdk(earnwallSdkInitData: EarnWallSdkInitData) {
        EarnWallSdk.initialize(
            earnwallSdkInitData,
            earnWallAnalyticsEventLogger
        )
    }

    /**
     * Uses the context passed in rather than the injected one, and does not check whether
     * initEarnWallSdk succeeded.
     */
    fun openTransactionCenter(context: Context, earnWallType: String) {
        showTransactionCenter(context, earnWallType)
    }
}
