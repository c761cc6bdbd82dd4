/*
 * Sends a user's edited email, gender and age range to the device service, but only when all three
 * are set and at least one differs from what Storage holds. updateApiUserDetails first checks for
 * nulls, then compares with Storage, then builds a UserUpdate through createUserUpdate. Both
 * service results and errors are mapped to UpdateResponseStatus, so the returned Observable emits
 * a status instead of erroring.
 */
package com.eldevia.mobile.registered.business

import android.content.Context

import com.eldevia.mobile.R
import com.eldevia.mobile.EldeviaApp
import com.eldevia.mobile.api.device.DeviceService
import com.eldevia.mobile.api.device.UserUpdate
import com.eldevia.mobile.common.business.UseCase
import com.eldevia.mobile.common.data.Storage
import com.eldevia.mobile.common.data.model.Gender
import com.eldevia.mobile.common.exception.isNetworkError
import com.eldevia.mobile.onboarding.data.model.RegistrationParameterUtil
import com.eldevia.mobile.registered.data.UpdateResponseStatus
import com.eldevia.mobile.sdk.api.model.AgeRange

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

class UpdateUserApiUseCase : UseCase<UpdateResponseStatus> {

    init {
        // Injection runs in init, so ctx, deviceService and storage are set before any method uses
        // them.
        EldeviaApp.userRegistrationComponent.injectInto(this)
    }


    @Inject
    lateinit var ctx: Context

    @Inject
    lateinit var deviceService: DeviceService

    @Inject
    lateinit var storage: Storage


    override fun behaviour(): BehaviorSubject<UpdateResponseStatus> {
        return super.behaviour()
    }

    /**
     * Emits nothing and completes; results come only from updateApiUserDetails.
     */
    override fun getViewModel(): Observable<UpdateResponseStatus> {
        return Observable.empty()
    }

    fun updateApiUserDetails(updatedValues: ProfileEditViewModel): Observable<UpdateResponseStatus> =
            updateApiUserIfChanged(updatedValues)


    /**
     * If any of the three values is null, this reports Success without calling the service.
     */
    private fun updateApiUserIfChanged(updatedValues: ProfileEditViewModel): Observable<UpdateResponseStatus> =
            if (updatedValues.email != null && updatedValues.gender != null && updatedValues.ageRange != null)
                updateApiUserNotNullChanged(updatedValues)
            else  {
                // no value so leave old
                Observable.just(UpdateResponseStatus.Success(updatedValues))
            }

    private fun updateApiUserNotNullChanged(updatedValues: ProfileEditViewModel): Observable<UpdateResponseStatus> {
        // Both age bounds are compared, so a change to either one triggers the update.
        if (storage.gender == updatedValues.gender &&
                storage.email == updatedValues.email &&
                storage.age.maxAge == updatedValues.ageRange?.maxAge &&
                storage.age.minAge == updatedValues.ageRange?.minAge)
            return Observable.just(UpdateResponseStatus.Success(updatedValues))
        // The caller has already checked these three for null.
        val ageRange : AgeRange = updatedValues.ageRange!!
        val gender :Gender = updatedValues.gender!!
        val email :String = updatedValues.email!!
        // A false status becomes Failure with the response message; a network error becomes
        // NetworkError and any other error becomes Error.
        return deviceService.updateUser(storage.authToken,
                createUserUpdate(ageRange, gender, email, ctx)).map { if (it.status) UpdateResponseStatus.Success(updatedValues) else UpdateResponseStatus.Failure(it.message) }
                .onErrorReturn { if (it.isNetworkError()) UpdateResponseStatus.NetworkError(it.message) else UpdateResponseStatus.Error(it.message) }
    }

    companion object {
        fun createUserUpdate(ageRange: AgeRange, gender: Gender,
                             email: String, ctx: Context): UserUpdate {

            // if no email is given, use the default email
            val emailValue = if (email == "") ctx.getString(R.string.default_email) else email
            // Only Male and Female map to a value; any other gender is sent as an empty string.
            val s = when (gender) {
                Gender.Male -> "MALE"
                Gender.Female -> "FEMALE"
                else -> ""
            }
            val s1 = RegistrationParameterUtil.transformAgeRange(ctx, ageRange)
            return UserUpdate(emailValue, s1, s)
        }
    }

}
