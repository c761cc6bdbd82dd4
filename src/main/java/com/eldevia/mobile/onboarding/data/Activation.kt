/*
 * Defines the activation operations onboarding relies on (resending the SMS code, activating a
 * user and creating one), each returning an Observable of a mapped response; ActivationApiService
 * implements it over the raw registration endpoints.
 */
package com.eldevia.mobile.onboarding.data

import com.eldevia.mobile.onboarding.data.model.ActivateResponse
import com.eldevia.mobile.onboarding.data.model.ResendCodeResponse
import com.eldevia.mobile.onboarding.data.model.SavedUserPreferences
import com.eldevia.mobile.onboarding.data.model.UserActivation
import com.eldevia.mobile.onboarding.data.model.UserAuth
import io.reactivex.Observable

interface Activation {

    fun resendSmsToUser(savedUser: SavedUserPreferences): Observable<ResendCodeResponse>

    fun activateUser(user: UserActivation): Observable<ActivateResponse>

    fun createUser(savedUser: SavedUserPreferences, auth: UserAuth): Observable<ActivateResponse>
}
