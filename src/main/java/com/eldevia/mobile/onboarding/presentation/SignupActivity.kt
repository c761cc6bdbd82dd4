/*
 * Collects email, gender and age range, prefilled from the use case's view model, and on Next
 * checks them in a fixed order before storing them. Valid input is saved as SignupDetails, a
 * registration is logged to Tune, and the flow supplies the next screen. Each rejection shows a
 * single long Snackbar in the coordinator layout, for the first check that fails.
 */
package com.eldevia.mobile.onboarding.presentation

import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.AppCompatEditText
import android.support.v7.widget.AppCompatSpinner
import android.util.Patterns
import android.widget.Button
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import com.eldevia.mobile.EldeviaApp
import com.eldevia.mobile.R
import com.eldevia.mobile.common.business.Analytics
import com.eldevia.mobile.common.business.Flow
import com.eldevia.mobile.common.business.TuneLoggingUseCase
import com.eldevia.mobile.common.data.model.Gender
import com.eldevia.mobile.common.presentation.AgeRangeSpinnerAdapter
import com.eldevia.mobile.onboarding.business.SignupUseCase
import com.eldevia.mobile.onboarding.data.model.SignupDetails

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

/**
 * Legacy sign-up form: email, gender, age range and acceptance of the terms. Reached from the
 * email choice, or after a Facebook login that left fields missing (extra "facebook").
 */
class SignupActivity : AppCompatActivity() {

    @Inject lateinit var useCase: SignupUseCase
    @Inject lateinit var tuneLoggingUseCase: TuneLoggingUseCase
    @Inject lateinit var flow: Flow
    @Inject lateinit var analytics: Analytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_signup)
        setSupportActionBar(findViewById(R.id.toolBar))
        EldeviaApp.useCaseComponent.injectInto(this)
        analytics.logEvent(Analytics.ONBOARD_SIGNUP)

        // The adapter has to be in place before the view model binding below, which casts it to
        // AgeRangeSpinnerAdapter to find the index of the stored range.
        findViewById<AppCompatSpinner>(R.id.spinner_age_range).adapter = AgeRangeSpinnerAdapter(this, R.layout.signup_age_spinner_view)
        findViewById<AppCompatEditText>(R.id.email).onFocusChangeListener = SignupEmailFocusListener(this)
        findViewById<TextView>(R.id.terms_text).setOnClickListener(SignupTermsClickListener(this))
        findViewById<Button>(R.id.next).setOnClickListener { submit() }

        // Prefill runs in doOnNext on the main thread, and each emission overwrites whatever the
        // user has already entered.
        useCase.getViewModel()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    findViewById<AppCompatEditText>(R.id.email).setText(it.email)
                    // A gender other than Male or Female clears both radio buttons, which submit
                    // later reads as Gender.None.
                    when (it.gender) {
                        Gender.Male -> findViewById<RadioButton>(R.id.radio_male).isChecked = true
                        Gender.Female -> findViewById<RadioButton>(R.id.radio_female).isChecked = true
                        else -> findViewById<RadioGroup>(R.id.gender_group).clearCheck()
                    }
                    val adapter = findViewById<AppCompatSpinner>(R.id.spinner_age_range).adapter as AgeRangeSpinnerAdapter
                    findViewById<AppCompatSpinner>(R.id.spinner_age_range).setSelection(adapter.getIndexOfAgeRange(it.ageRange))
                }
                .subscribe(SignupBindViewModelConsumer, { Analytics.logFullException(it, javaClass.name) })

        // intent?. passes null extras on to isFromFacebook when there is no intent.
        if (AllInOneSignupActivity.isFromFacebook(intent?.extras)) {
            showError(R.string.signup_warning_missing_information_title)
        }
    }

    private fun submit() {
        val email = findViewById<AppCompatEditText>(R.id.email).text.toString().trim()
        // If no radio button is checked the result is Gender.None, which the second check rejects.
        val gender = when (findViewById<RadioGroup>(R.id.gender_group).checkedRadioButtonId) {
            R.id.radio_male -> Gender.Male
            R.id.radio_female -> Gender.Female
            else -> Gender.None
        }
        val spinner = findViewById<AppCompatSpinner>(R.id.spinner_age_range)
        // ageRangeByIndex can return null for the selected position. A null range fails the same
        // check as a missing gender.
        val ageRange = (spinner.adapter as AgeRangeSpinnerAdapter).ageRangeByIndex(spinner.selectedItemPosition)
        when {
            !(email.isEmpty() || Patterns.EMAIL_ADDRESS.matcher(email).matches()) -> showError(R.string.enter_email_error)
            gender == Gender.None || ageRange == null -> showError(R.string.signup_error_signup)
            !findViewById<CheckBox>(R.id.checkboxTermsAndCond).isChecked -> showError(R.string.signup_error_terms_and_conditions)
            else -> {
                // Reached only when all three checks pass. Details are stored before the Tune log
                // and the navigation, and this screen stays in the back stack.
                analytics.logEvent(Analytics.ONBOARD_SIGNUP_TERMS)
                useCase.setSignupDetails(SignupDetails(gender, email, ageRange))
                tuneLoggingUseCase.logUserRegistration()
                startActivity(flow.getNextActivityIntent(this))
            }
        }
    }

    private fun showError(res: Int) {
        Snackbar.make(findViewById(R.id.coordinatorLayout), getString(res), Snackbar.LENGTH_LONG).show()
    }
}
