/*
 * Loads the user's ad-target profile from the SDK service as a stream and maps each response into
 * an editable view model, pairing it with the email held in storage. Edits are first written into
 * storage and only then is the service's no-argument updateAdTargetProfile called. The companion
 * holds the conversion and storage-writing helpers as plain functions that take their inputs
 * explicitly. Injection runs in init, so the lateinit fields are set before any method uses them.
 */
package com.eldevia.mobile.registered.business

import com.eldevia.mobile.EldeviaApp
import com.eldevia.mobile.common.business.UseCase
import com.eldevia.mobile.common.data.SdkAdTargetProfileService
import com.eldevia.mobile.common.data.Storage
import com.eldevia.mobile.common.data.model.Gender
import com.eldevia.mobile.common.data.model.SdkAdTargetProfileResponse
import com.eldevia.mobile.sdk.api.model.AdTargetProfile
import com.eldevia.mobile.sdk.api.model.AgeRange

import io.reactivex.Observable

import javax.inject.Inject

class ProfileEditUseCase : UseCase<ProfileEditViewModel> {

    @Inject
    lateinit var adSetupComponent: SdkAdTargetProfileService
    @Inject
    lateinit var storage: Storage

    init {
        EldeviaApp.userRegistrationComponent.injectInto(this)
    }

    override fun getViewModel(): Observable<ProfileEditViewModel> {
        return adSetupComponent.getAdTargetProfileStatus()
            .map { transform(it, storage.email) }
    }

    /**
     * Partial edits are fine here, because updateProfileStorage writes only the fields that are
     * non-null.
     */
    fun updateUserDetails(updatedValues: ProfileEditViewModel) {
        updateProfileStorage(storage, updatedValues)
        adSetupComponent.updateAdTargetProfile()
    }

    fun updateUserInterests(interests: Set<String>) {
        updateInterests(storage, interests)
        adSetupComponent.updateAdTargetProfile()
    }

    companion object {
        /**
         * Copies only the non-null fields, so a view model with just email set leaves gender, age
         * and interests in storage unchanged.
         */
        fun updateProfileStorage(storage: Storage, viewModel: ProfileEditViewModel) {
            viewModel.interests?.let { storage.interests = it }
            viewModel.gender?.let { storage.gender = it }
            viewModel.ageRange?.let { storage.age = it }
            viewModel.email?.let { storage.email = it }
        }

        fun updateInterests(storage: Storage, interests: Set<String>) {
            storage.interests = interests
        }

        /**
         * Fallback when the response is not a success: Gender.None, an AgeRange of 0 to 0, an
         * empty email and no interests.
         */
        fun emptyViewModel() = ProfileEditViewModel(Gender.None, AgeRange(0, 0), "",
                setOf())

        fun buildViewModel(profile: AdTargetProfile, email: String) =
                ProfileEditViewModel(
                        transformAdProfileGender(profile.getGender()),
                        profile.getAgeRange(),
                        email,
                        HashSet(profile.getInterests()))

        /**
         * enumValueOf throws IllegalArgumentException when the string matches no Gender constant
         * name exactly; inside the map in getViewModel, that reaches subscribers as an error.
         */
        fun transformAdProfileGender(value: String) = enumValueOf<Gender>(value)

        fun transform(model: SdkAdTargetProfileResponse, email: String) =
                if (model is SdkAdTargetProfileResponse.Success)
                    buildViewModel(model.adTargetProfile, email)
                else emptyViewModel()
    }
}
