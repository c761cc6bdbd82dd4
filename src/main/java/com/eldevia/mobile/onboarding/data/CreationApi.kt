/*
 * Declares the Retrofit POST that submits a UserCreation body and returns the same raw reply type
 * as activation.
 */
package com.eldevia.mobile.onboarding.data

import com.eldevia.mobile.onboarding.data.model.RawActivateResponse
import com.eldevia.mobile.onboarding.data.model.UserCreation
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface CreationApi {

    @POST("user/v1/creation")
    fun createUser(@Body user: UserCreation): Observable<RawActivateResponse>
}
