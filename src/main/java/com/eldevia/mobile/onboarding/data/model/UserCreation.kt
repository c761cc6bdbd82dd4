/*
 * Holds a user-creation payload built from UserAuth values, SavedUserPreferences data and device
 * identifiers passed by the caller; Gson writes deviceId, simId and googleAdId under the JSON keys
 * id1, id2 and androidId.
 */
package com.eldevia.mobile.onboarding.data.model

import com.google.gson.annotations.SerializedName
import com.eldevia.mobile.common.data.model.Gender

data class UserCreation(
    val hmac: String,
    val timestamp: String,
    val proxyId: String,
    val ageGroup: String,
    val gender: Gender,
    val registrationOption: String,
    val metadata: Map<String, String>,
    val provider: String,
    @SerializedName("id1")
    val deviceId: String,
    @SerializedName("id2")
    val simId: String,
    @SerializedName("androidId")
    val googleAdId: String
) {
    /**
     * Arguments pass to the primary constructor by position, so ageRange lands in ageGroup and
     * gender, registrationOption and metadata come from savedUser; reordering primary fields would
     * silently mismatch same-typed strings.
     */
    constructor(
        auth: UserAuth,
        savedUser: SavedUserPreferences,
        ageRange: String,
        provider: String,
        deviceId: String,
        simId: String,
        googleAdId: String
    ) : this(
        auth.hmac,
        auth.timestamp,
        auth.proxyId,
        ageRange,
        savedUser.gender,
        savedUser.registrationOption,
        savedUser.metadata,
        provider,
        deviceId,
        simId,
        googleAdId
    )
}
