/*
 * Carries tenant and user identity, an auth token and tenant key, and demographic choices; toMap
 * exposes only the demographics as strings.
 */
package com.eldevia.earnwallsdk.model

import com.eldevia.earnwallsdk.AgeRange
import com.eldevia.earnwallsdk.Gender

data class UserInfo(
        val tenantId: String,
        val userId: String,
        val ageRange: AgeRange,
        val gender: Gender,
        val authToken: String,
        val tenantKey: String
) {
    fun toMap(): Map<String, String> = mapOf(
            Pair("ageRange", ageRange.toRequestParam()),
            Pair("gender", gender.toRequestParam())
    )
            .filter { it.value.isNotBlank() }
            .mapValues { it.value }
}
