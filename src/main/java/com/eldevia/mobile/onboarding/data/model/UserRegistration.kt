/*
 * Holds a user-registration payload with email and phone number but no hmac fields; Gson renames
 * deviceId, simId and googleAdId to id1, id2 and androidId on output.
 */
package com.eldevia.mobile.onboarding.data.model

import com.google.gson.annotations.SerializedName
import com.eldevia.mobile.common.data.model.Gender

/**
 * The secondary constructor fills these fields by position, so reordering the String properties
 * would misplace values without any compile error, since most arguments share the String type.
 */
data class UserRegistration(
    val externalId: String,
    val email: String,
    val ageGroup: String,
    val gender: Gender,
    val phoneNumber: String,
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
    // The phone number doubles as the external id.
    constructor(
        user: SavedUserPreferences,
        ageRange: String,
        phoneNumber: String,
        provider: String,
        deviceId: String,
        simId: String,
        googleAdId: String
    ) : this(
        phoneNumber,
        user.email,
        ageRange,
        user.gender,
        phoneNumber,
        user.registrationOption,
        user.metadata,
        provider,
        deviceId,
        simId,
        googleAdId
    )
}
