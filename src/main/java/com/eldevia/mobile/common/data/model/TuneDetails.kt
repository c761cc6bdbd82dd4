/*
 * Immutable pair of nullable strings, androidId and deviceId, compared by value.
 */
package com.eldevia.mobile.common.data.model

data class TuneDetails(
    val androidId: String?,
    val deviceId: String?
)
