/*
 * Gender values, each with a short code; Gson writes Male and Female as MALE and FEMALE.
 */
package com.eldevia.mobile.common.data.model

import com.google.gson.annotations.SerializedName

enum class Gender(val gender: String) {
    @SerializedName("MALE")
    Male("M"),

    @SerializedName("FEMALE")
    Female("F"),
    None("NONE")
}
