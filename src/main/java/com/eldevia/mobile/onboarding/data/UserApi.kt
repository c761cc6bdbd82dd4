/*
 * Declares the Retrofit endpoint that fetches the user's status, sending the auth token in the
 * X-Auth header.
 */
package com.eldevia.mobile.onboarding.data

import com.eldevia.mobile.onboarding.data.model.UserStatus
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Header

internal interface UserApi {
    @GET("user/v1/status")
    fun getUserStatus(@Header("X-Auth") authToken: String): Observable<UserStatus>
}
