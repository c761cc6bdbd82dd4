package com.eldevia.mobile.registered.presentation

import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner

import com.eldevia.mobile.R
import com.eldevia.mobile.common.data.model.Gender
import com.eldevia.mobile.common.presentation.AgeRangeSpinnerAdapter
import com.eldevia.mobile.common.presentation.PresentationUtilities
import com.eldevia.mobile.registered.business.ProfileEditViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * Reads the edited profile from the activity's views and sends it to the API. Only the interests
 * are carried over from the incoming model.
 */
internal class UpdateProfileModelConsumer (
        val activity: ProfileEditActivity) : Consumer<ProfileEditViewModel>
{
    override fun accept(model: ProfileEditViewModel)
    {
        // read from UI
        val genderGroup = activity.findViewById<RadioGroup>(R.id.mGenderGroup)
        val selectedGenderId = genderGroup.checkedRadioButtonId
        // A checked id that matches neither button maps to Gender.None, including -1 when nothing
        // is checked.
        val newGender = when(selectedGenderId)
        {
            activity.findViewById<RadioButton>(R.id.btnMale).id -> Gender.Male
            activity.findViewById<RadioButton>(R.id.btnFemale).id -> Gender.Female
            else -> Gender.None
        }
        val ageAdapter = activity.findViewById<Spinner>(R.id.spinner_age_range).adapter as AgeRangeSpinnerAdapter
        // The spinner's selected position indexes the adapter's age range list, and the !! throws
        // if that entry is null.
        val newAgeRange = ageAdapter.ageRangeList[activity.findViewById<Spinner>(R.id.spinner_age_range).selectedItemPosition]!!

        // build new model
        val newViewModel = ProfileEditViewModel(
                gender = newGender,
                ageRange = newAgeRange,
                interests = model.interests,
                email = activity.findViewById<EditText>(R.id.edit_text_email).text.toString())

        // perform update
        PresentationUtilities.showLoadingProgress(activity)

        // results are handled in doOnNext; the subscriber only logs errors
        activity.apiSaveUseCase.updateApiUserDetails(newViewModel)
                .doOnNext(UpdateResultConsumer(this, newViewModel))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UpdateResultIgnore,
                        UpdateErrorConsumer(this))
    }
}
