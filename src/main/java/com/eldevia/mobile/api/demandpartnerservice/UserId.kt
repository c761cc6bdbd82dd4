/*
 * Response body of generateUserId, filled by Gson from keys with these exact names.
 */
package com.eldevia.mobile.api.demandpartnerservice

data class UserId(
    val tenantId: Long,
    val endUserId: String,
    val applicationId: Int,
    val applicationKey: String,
    val userId: String
)
