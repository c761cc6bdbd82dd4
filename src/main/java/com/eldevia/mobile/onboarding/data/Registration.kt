/*
 * Defines the registration contract onboarding code depends on, yielding RegisterResponse values
 * instead of raw network responses; RegistrationApiService implements it.
 */
package com.eldevia.mobile.onboarding.data

import com.eldevia.mobile.onboarding.data.model.RegisterResponse
import com.eldevia.mobile.onboarding.data.model.SavedUserPreferences

import io.reactivex.Observable

/**
 * Contract to [registerUser]. Returns [RegisterResponse]
 */
interface Registration {
    fun registerUser(userPreferences: SavedUserPreferences): Observable<RegisterResponse>
}
