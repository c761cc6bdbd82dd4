/*
 * Declares a Retrofit POST that sends a UserActivation as the JSON-less-specified request body and
 * emits the server's raw activation reply as an Observable.
 */
package com.eldevia.mobile.onboarding.data

import com.eldevia.mobile.onboarding.data.model.RawActivateResponse
import com.eldevia.mobile.onboarding.data.model.UserActivation
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface ActivateApi {

    @POST("user/v1/registration/activate")
    fun activateUser(@Body user: UserActivation): Observable<RawActivateResponse>
}
