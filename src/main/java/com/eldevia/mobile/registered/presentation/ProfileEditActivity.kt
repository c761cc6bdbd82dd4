/*
 * Loads the profile view model into a form and saves it through a consumer. onCreate injects,
 * attaches the age range adapter and subscribes to the view model; each emission refills gender,
 * age range and email. A save click reads one model and passes it to UpdateProfileModelConsumer,
 * and returnToViewProfile ends the screen with RESULT_OK. Every subscription goes into one
 * composite, which onDestroy clears.
 */
package com.eldevia.mobile.registered.presentation

import android.app.Activity
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner

import com.eldevia.mobile.EldeviaApp
import com.eldevia.mobile.R
import com.eldevia.mobile.common.business.Analytics
import com.eldevia.mobile.common.business.Flow
import com.eldevia.mobile.common.data.model.Gender
import com.eldevia.mobile.common.presentation.AgeRangeSpinnerAdapter
import com.eldevia.mobile.registered.business.ProfileEditUseCase
import com.eldevia.mobile.registered.business.ProfileEditViewModel
import com.eldevia.mobile.registered.business.UpdateUserApiUseCase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Edits gender, age range and email. Save sends the edit to the server and, once it is accepted,
 * stores it and returns to the profile.
 */
class ProfileEditActivity : AppCompatActivity() {

    @Inject
    lateinit var useCase: ProfileEditUseCase

    @Inject
    lateinit var apiSaveUseCase: UpdateUserApiUseCase

    @Inject
    lateinit var flow: Flow

    /**
     * Collects both the form load and every save, so onDestroy can drop them all at once.
     */
    private val subscriptions = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EldeviaApp.useCaseComponent.injectInto(this)
        setContentView(R.layout.activity_profile_edit)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolBar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Created before the subscription, since showProfile needs it to turn an age range into a
        // spinner index.
        val ageAdapter = AgeRangeSpinnerAdapter(this, android.R.layout.simple_spinner_item)
        findViewById<Spinner>(R.id.spinner_age_range).adapter = ageAdapter

        // Each emission refills the form, so a later one replaces what the user has typed.
        subscriptions.add(useCase.getViewModel()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ showProfile(it, ageAdapter) }, { Analytics.logFullException(it, javaClass.name) }))

        findViewById<Button>(R.id.buttonSave).setOnClickListener { save() }
    }

    private fun showProfile(model: ProfileEditViewModel, ageAdapter: AgeRangeSpinnerAdapter) {
        // Any gender other than Male or Female clears the group, leaving no button checked.
        when (model.gender) {
            Gender.Male -> findViewById<RadioButton>(R.id.btnMale).isChecked = true
            Gender.Female -> findViewById<RadioButton>(R.id.btnFemale).isChecked = true
            else -> findViewById<RadioGroup>(R.id.mGenderGroup).clearCheck()
        }
        // A null age range leaves the spinner on whatever it already shows.
        model.ageRange?.let {
            findViewById<Spinner>(R.id.spinner_age_range).setSelection(ageAdapter.getIndexOfAgeRange(it))
        }
        // A null email is written as an empty string.
        findViewById<EditText>(R.id.edit_text_email).setText(model.email ?: "")
    }

    /**
     * Each click starts its own read; take(1) ends it after the first model, so one click saves
     * once even if the view model keeps emitting.
     */
    private fun save() {
        // The current model supplies the interests; UpdateProfileModelConsumer reads the rest
        // from the form.
        subscriptions.add(useCase.getViewModel()
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UpdateProfileModelConsumer(this), io.reactivex.functions.Consumer { Analytics.logFullException(it, javaClass.name) }))
    }

    /**
     * RESULT_OK separates this exit from the up button, which finishes without setting a result.
     */
    fun returnToViewProfile() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        subscriptions.clear()
        super.onDestroy()
    }
}
