/*
 * Declares the Retrofit registration endpoints; RegistrationApi builds the implementation,
 * serializing each body with its Gson converter.
 */
package com.eldevia.mobile.onboarding.data

import com.eldevia.mobile.onboarding.data.model.RawRegisterResponse
import com.eldevia.mobile.onboarding.data.model.UserRegistration
import com.eldevia.mobile.onboarding.data.model.UserResend

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface RegisterApi {
    @POST("user/v1/registration/register")
    fun registerUser(@Body user: UserRegistration): Observable<RawRegisterResponse>

    /**
     * Resend replies decode through the same RawRegisterResponse deserializer as registration.
     */
    @POST("user/v1/registration/resend")
    fun resendSms(@Body user: UserResend): Observable<RawRegisterResponse>
}
