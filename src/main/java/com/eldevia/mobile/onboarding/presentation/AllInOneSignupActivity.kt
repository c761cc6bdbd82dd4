/*
 * Runs a one-screen sign-up form that collects a phone number, email, gender and age range, checks
 * them, and asks the user to confirm the phone number before registering. onCreate sets the
 * layout, injects the use cases, builds the regexes and age spinner, binds the view models and
 * then wires the Next button, in that order. bindViewModel merges the phone and sign-up view-model
 * streams from the two use cases and prefills the form from each emission. It can also open the
 * platform phone-number hint picker, whose result fills the phone fields and presses Next. A
 * confirmed registration runs through RegistrationUseCase; the response either opens the screen
 * given by Flow or shows an error on the mobile number field.
 */
package com.eldevia.mobile.onboarding.presentation

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.support.annotation.StringRes
import android.support.design.widget.Snackbar
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.AppCompatCheckBox
import android.support.v7.widget.AppCompatEditText
import android.support.v7.widget.AppCompatSpinner
import android.telephony.TelephonyManager
import android.text.method.LinkMovementMethod
import android.util.Patterns
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.android.gms.common.api.GoogleApiClient
import com.eldevia.mobile.R
import com.eldevia.mobile.EldeviaApp
import com.eldevia.mobile.common.business.Analytics
import com.eldevia.mobile.common.business.Flow
import com.eldevia.mobile.common.business.TuneLoggingUseCase
import com.eldevia.mobile.common.data.model.Gender
import com.eldevia.mobile.common.data.model.PhoneNumber
import com.eldevia.mobile.common.presentation.AgeRangeSpinnerAdapter
import com.eldevia.mobile.common.presentation.PhoneNumberFormatter
import com.eldevia.mobile.common.presentation.PresentationUtilities
import com.eldevia.mobile.common.presentation.PresentationUtilities.UtilityDialogButtonFuncPair
import com.eldevia.mobile.onboarding.business.PhoneNumberViewModel
import com.eldevia.mobile.onboarding.business.RegistrationUseCase
import com.eldevia.mobile.onboarding.business.SignupUseCase
import com.eldevia.mobile.onboarding.business.SignupViewModel
import com.eldevia.mobile.onboarding.data.model.RegisterResponse
import com.eldevia.mobile.onboarding.data.model.SignupDetails
import com.eldevia.mobile.sdk.api.model.AgeRange
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject

/**
 * Declared open, as are several setup methods, so a subclass can replace the layout, regexes,
 * spinner setup, country-code lookup or view-model binding while keeping the validation and
 * registration steps.
 */
open class AllInOneSignupActivity : AppCompatActivity() {
    /**
     * These injected fields are filled by EldeviaApp.useCaseComponent.injectInto in onCreate, so
     * none of them may be touched before that call.
     */
    @Inject lateinit var analytics: Analytics
    @Inject lateinit var useCase: RegistrationUseCase
    @Inject lateinit var signUpUseCase: SignupUseCase
    @Inject lateinit var tuneLoggingUseCase: TuneLoggingUseCase
    @Inject lateinit var flow: Flow

    /**
     * Both are lateinit and set only by initRegexes, which onCreate calls before the Next listener
     * exists; reading them earlier would throw.
     */
    private lateinit var validAge: Regex
    private lateinit var validEmail: Regex
    /**
     * Read from a boolean resource in onCreate; it decides which disclaimer is shown and whether
     * the checkbox is required on Next.
     */
    private var isExplicitTCRequired: Boolean = false
    /**
     * Attached to the spinner and both gender buttons so that touching them clears email focus and
     * hides the keyboard; returning false lets the view still handle the touch itself.
     */
    private val onTouchListener = object : View.OnTouchListener {
        override fun onTouch(view: View, event: MotionEvent): Boolean {
            findViewById<AppCompatEditText>(R.id.email).clearFocus()
            hideKeyboard(view)
            return false
        }
    }
    private fun hideKeyboard(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Checks run in a fixed order (phone, email, age and gender, then terms), and only the first
     * failure is shown, as one snackbar.
     */
    private fun setupNextClick() {
        findViewById<Button>(R.id.next).setOnClickListener {
            // All whitespace is stripped from the email and written back into the field, so the
            // check below and later reads by sanitisedEmail see the stripped text.
            findViewById<AppCompatEditText>(R.id.email).setText(findViewById<AppCompatEditText>(R.id.email).text.toString().replace("\\s".toRegex(), ""), TextView.BufferType.EDITABLE)
            val isPhoneNumberValid = validatePhoneNumber()
            val validateEmail: Boolean = findViewById<AppCompatEditText>(R.id.email).text.toString().matches(validEmail)
            // The spinner's selected item text, not the AgeRange object, must match the age rule
            // in full.
            var validAgeRange = findViewById<AppCompatSpinner>(R.id.spinner_age_range).selectedItem.toString().matches(validAge)
            // RadioGroup reports -1 when no button is checked, so an unchosen gender also fails
            // this flag and gets the same signup_error_signup message as a bad age range.
            validAgeRange = validAgeRange and findViewById<RadioGroup>(R.id.gender_group).checkedRadioButtonId.let { it >= 0 }
            if (!isPhoneNumberValid) {
                showError(R.string.enter_phone_error_phone)
            } else if (!validateEmail) {
                showError(R.string.enter_email_error)
            } else if (!validAgeRange) {
                showError(R.string.signup_error_signup)
            } else if (validAgeRange && validatePhoneNumber()) {
                // This helper returns true when the required checkbox is not ticked, so true here
                // means the user must still accept the terms.
                if (isTermsAndConditionsAccepted()) {
                    showError(R.string.signup_error_terms_and_conditions)
                    return@setOnClickListener
                }
                setSignupDetails()
                // The number is stored with spaces removed before the dialog appears; choosing Yes
                // stores it again, this time via PhoneNumberFormatter.getFormattedNumber, and then
                // registers.
                useCase.setPhone(PhoneNumber(countryCode = findViewById<AppCompatEditText>(R.id.country_code).text.toString(), phoneNumber = findViewById<AppCompatEditText>(R.id.mobile_number).text.toString().replace(" ", "")))
                analytics.logEvent(Analytics.ONBOARD_SIGNUP_VERIFY_PHONE)
                // Sign-up details and phone are already saved in the use cases at this point, so
                // choosing No only closes the dialog and leaves them set.
                PresentationUtilities.showDialog(this@AllInOneSignupActivity, getString(R.string.enter_phone_dialog_confirmation_title),
                    getString(R.string.enter_phone_dialog_confirmation_message, findViewById<AppCompatEditText>(R.id.country_code).text.toString(),
                        PhoneNumberFormatter.getDisplayNumber(this, findViewById<AppCompatEditText>(R.id.mobile_number).text.toString())),
                    UtilityDialogButtonFuncPair(R.string.dialog_yes, getRegisterAction()),
                    UtilityDialogButtonFuncPair(R.string.dialog_no, getDismissAction()))
            }
        }
    }

    private fun getRegisterAction(): (DialogInterface) -> Unit {
        return { it ->
            useCase.setPhone(PhoneNumber(
                countryCode = findViewById<AppCompatEditText>(R.id.country_code).text.toString(),
                phoneNumber = PhoneNumberFormatter.getFormattedNumber(findViewById<AppCompatEditText>(R.id.mobile_number).text.toString())))
            register()
        }
    }

    private fun getDismissAction(): (DialogInterface) -> Unit {
        return { it -> it.dismiss() }
    }

    /**
     * The email rule is an alternation with ^$, so an empty field passes; since Kotlin's matches
     * needs a full match, any other text must match the platform email pattern. The age rule comes
     * from a string resource.
     */
    open fun initRegexes() {
        validEmail = "(^$|${Patterns.EMAIL_ADDRESS.pattern()})".toRegex()
        validAge = getString(R.string.signup_rule_ageRange).toRegex()
    }

    open fun initAgeRangeSpinner() {
        findViewById<AppCompatSpinner>(R.id.spinner_age_range).setAdapter(AgeRangeSpinnerAdapter(this, R.layout.signup_age_spinner_view))
        findViewById<AppCompatSpinner>(R.id.spinner_age_range).setSelection(findViewById<AppCompatSpinner>(R.id.spinner_age_range).adapter.count)
    }

    /**
     * The picker result comes back to onActivityResult under REQUEST_CODE.
     */
    private fun requestHint() {
        val mGoogleApiClient = GoogleApiClient.Builder(this).addApi(Auth.CREDENTIALS_API).build()
        val hintRequest = HintRequest.Builder().setPhoneNumberIdentifierSupported(true).build()
        startIntentSenderForResult(Auth.CredentialsApi.getHintPickerIntent(mGoogleApiClient, hintRequest).intentSender, REQUEST_CODE, null, 0, 0, 0)
    }

    /**
     * Results for any other request code are ignored here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                val credentials: Credential? = data?.getParcelableExtra(Credential.EXTRA_KEY)
                // Expects the hint id as "<country code> <number>", with the first space as the
                // separator. For example, "+61 412-345-678" gives "+61" and "412345678".
                // An id with no space leaves both fields as they were.
                val phoneNumber = credentials?.id?.replace("-", "")
                val separator = phoneNumber?.indexOf(" ") ?: -1
                if (phoneNumber != null && separator >= 0) {
                    findViewById<AppCompatEditText>(R.id.country_code).setText(phoneNumber.substring(0, separator))
                    findViewById<AppCompatEditText>(R.id.mobile_number).setText(phoneNumber.substring(separator, phoneNumber.length).replace(" ", ""))
                }
                analytics.logEvent(Analytics.ONBOARDING_AUTO_FILL_PHONE)
                // An auto-filled number goes through the same checks and confirmation dialog as
                // the Next button.
                findViewById<Button>(R.id.next).performClick()
            } else {
                // A cancelled or failed pick is only logged; the phone fields keep whatever they
                // held.
                analytics.logEvent(Analytics.ONBOARDING_REJECT_AUTO_FILL_PHONE)
            }
        }
    }

    // Returns true when explicit acceptance is required but the checkbox is not ticked.
    private fun isTermsAndConditionsAccepted(): Boolean {
        if (isExplicitTCRequired && !findViewById<AppCompatCheckBox>(R.id.checkboxTermsAndCond).isChecked) {
            return true
        }
        return false
    }

    /**
     * The snackbar is anchored to the coordinatorLayout view, which every layout returned by
     * getActivityLayout must contain.
     */
    protected fun showError(@StringRes res: Int) {
        Snackbar.make(findViewById(R.id.coordinatorLayout), getString(res), Snackbar.LENGTH_LONG).show()
    }

    /**
     * Reads the form as it stands at call time, so it is called only after the Next checks have
     * passed.
     */
    protected fun setSignupDetails() {
        val email = sanitisedEmail()
        val gender = sanitisedGender()
        val ageRange = sanitisedAgeRange()
        signUpUseCase.setSignupDetails(SignupDetails(gender, email, ageRange))
    }

    /**
     * Returns the raw field text; by this point the Next click has already stripped its
     * whitespace.
     */
    private fun sanitisedEmail(): String {
        return "${findViewById<AppCompatEditText>(R.id.email).text}"
    }

    /**
     * Any checked id other than the two buttons, including -1 for none, maps to Gender.None.
     */
    private fun sanitisedGender(): Gender {
        val radioGroup = findViewById<RadioGroup>(R.id.gender_group)
        val checkedRadioButtonId = radioGroup.checkedRadioButtonId
        return when {
            (checkedRadioButtonId == findViewById<RadioButton>(R.id.radio_male).id) -> Gender.Male
            (checkedRadioButtonId == findViewById<RadioButton>(R.id.radio_female).id) -> Gender.Female
            else -> Gender.None
        }
    }

    private fun sanitisedAgeRange(): AgeRange {
        val ageRangeSpinnerAdapter = (findViewById<AppCompatSpinner>(R.id.spinner_age_range)).adapter as AgeRangeSpinnerAdapter
        // The !! throws if the adapter has no AgeRange at the selected position; on the Next path
        // the selected text has already matched the age rule.
        return ageRangeSpinnerAdapter.ageRangeByIndex(findViewById<AppCompatSpinner>(R.id.spinner_age_range).selectedItemPosition)!!
    }

    /**
     * Unlike the Next path, this stores the phone and registers directly, with no confirmation
     * dialog and no sign-up details; on a bad number it sets the field error instead of a
     * snackbar.
     */
    private fun startSignUpProcess() {
        if (validatePhoneNumber()) {
            useCase.setPhone(PhoneNumber(
                countryCode = findViewById<AppCompatEditText>(R.id.country_code).text.toString(),
                phoneNumber = findViewById<AppCompatEditText>(R.id.mobile_number).text.toString().replace(" ", "")))
            register()
        } else {
            findViewById<AppCompatEditText>(R.id.mobile_number).error = getString(R.string.enter_phone_error_phone)
        }
    }

    /**
     * Both rules are read from string resources and compiled on each call. The country code must
     * match in full as typed, while the mobile number is checked after
     * PhoneNumberFormatter.getFormattedNumber.
     */
    fun validatePhoneNumber(): Boolean {
        val validCountryCode = getString(R.string.enter_phone_rule_country_code).toRegex()
        val validPhoneNumber = getString(R.string.enter_phone_rule_phone_number).toRegex()
        return (validCountryCode.matches(findViewById<AppCompatEditText>(R.id.country_code).text.toString()) &&
                validPhoneNumber.matches(PhoneNumberFormatter.getFormattedNumber(findViewById<AppCompatEditText>(R.id.mobile_number).text.toString())))
    }

    /**
     * The loading indicator is hidden only inside the response handler, so it stays up while the
     * request runs.
     */
    fun register() {
        PresentationUtilities.showLoadingProgress(this)
        // doOnNext sits upstream of observeOn, so the handler runs on the io scheduler;
        // runOnUiThread moves the view and navigation work to the main thread. A stream error is
        // only logged.
        useCase.register().doOnNext { response ->
            runOnUiThread {
                PresentationUtilities.hideLoadingProgress()
                when (response) {
                    is RegisterResponse.Success ->
                        if(response.code == 206) {
                            startNextActivityWithNotice()
                        } else {
                            tuneLoggingUseCase.logUserRegistration()
                            startNextActivity()
                        }
                    is RegisterResponse.Failure -> handleRegistrationError(response)
                    is RegisterResponse.NetworkError -> showErrorOnPage(getString(R.string.error_network))
                    else -> showErrorOnPage(getString(R.string.error_server))
                }
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, {error:Throwable -> Analytics.logFullException(error, javaClass.name)})
    }

    /**
     * Codes 201 and 202 map to local string resources; any other code shows the server's
     * errorMessage as is.
     */
    internal fun handleRegistrationError(failureResponse: RegisterResponse.Failure) {
        when (failureResponse.errorCode) {
            201 ->
                showErrorOnPage(getString(R.string.enter_phone_phone_number_error))
            202 ->
                showErrorOnPage(getString(R.string.signup_retry_limit))
            else ->
                showErrorOnPage(failureResponse.errorMessage)
        }
    }

    /**
     * Every registration error is shown as the error of the mobile number field, not in a
     * snackbar.
     */
    internal fun showErrorOnPage(error: String) {
        findViewById<AppCompatEditText>(R.id.mobile_number).error = error
    }

    internal fun startNextActivity() {
        startActivity(flow.getNextActivityIntent(this))
    }

    /**
     * Same target as startNextActivity, with the boolean extra "revisit" set to true.
     */
    internal fun startNextActivityWithNotice(){
        val intent = flow.getNextActivityIntent(this)
        intent.putExtra("revisit", true)
        startActivity(intent)
    }

    /**
     * The order matters: the content view must exist before any findViewById, injection must come
     * before bindViewModel and the analytics call, and initRegexes must come before the Next
     * listener can fire.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getActivityLayout())
        setSupportActionBar(findViewById(R.id.toolBar))
        supportActionBar?.title = getString(R.string.sign_up_title)
        EldeviaApp.useCaseComponent.injectInto(this)
        isExplicitTCRequired = resources.getBoolean(R.bool.toggle_explicit_terms_and_condition)
        findViewById<TextView>(R.id.sign_up_disclaimer).movementMethod = LinkMovementMethod.getInstance()
        findViewById<TextView>(R.id.sign_up_disclaimer_with_checkbox).movementMethod = LinkMovementMethod.getInstance()
        initRegexes()
        initAgeRangeSpinner()
        bindViewModel()
        setupNextClick()
        // Read from the "facebook" extra; setupSignUpModel uses it to decide whether to warn about
        // missing fields.
        fromFacebook = isFromFacebook(intent?.extras)
        // When the email field loses focus, the keyboard is hidden; the cast is a safe cast, so a
        // missing service is skipped.
        findViewById<AppCompatEditText>(R.id.email).setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus){
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                if (imm != null) {
                    imm.hideSoftInputFromWindow(findViewById<AppCompatEditText>(R.id.email).windowToken, 0)
                }
            }
        }
        findViewById<AppCompatSpinner>(R.id.spinner_age_range).setOnTouchListener(onTouchListener)
        findViewById<RadioButton>(R.id.radio_female).setOnTouchListener(onTouchListener)
        findViewById<RadioButton>(R.id.radio_male).setOnTouchListener(onTouchListener)
        analytics.logEvent(Analytics.ONBOARD_SIGNUP_ENTER_PHONE)
        // With explicit terms on, the checkbox row replaces the plain disclaimer and tapping the
        // disclaimer text toggles the checkbox; with it off, only the plain disclaimer shows and
        // the Next click never checks the box.
        if(isExplicitTCRequired) {
            findViewById<LinearLayout>(R.id.linearLayoutTermsAndCond).visibility = View.VISIBLE
            findViewById<TextView>(R.id.sign_up_disclaimer).visibility  = View.GONE
            findViewById<TextView>(R.id.sign_up_disclaimer_with_checkbox).setOnClickListener {
                findViewById<AppCompatCheckBox>(R.id.checkboxTermsAndCond).isChecked = !findViewById<AppCompatCheckBox>(R.id.checkboxTermsAndCond) .isChecked
            }
        }else {
            findViewById<LinearLayout>(R.id.linearLayoutTermsAndCond).visibility  = View.GONE
            findViewById<TextView>(R.id.sign_up_disclaimer).visibility  = View.VISIBLE
        }
    }

    /**
     * Both streams are merged into one subscription; emissions are routed by type, so any other
     * type is ignored, and errors are logged twice, as an error and as a full exception.
     */
    open fun bindViewModel() {
        Observable.merge(useCase.getViewModel(), signUpUseCase.getViewModel())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                when (it) {
                    is PhoneNumberViewModel -> setupPhoneModel(it)
                    is SignupViewModel -> setupSignUpModel(it)
                }
            }, { error ->
                Analytics.logError("AllInOneSignupActivity", "Crash while binding view model in AllInOneSignupActivity", error.message)
                Analytics.logFullException(error,this.javaClass.name)
            })
    }

    /**
     * A blank country code from the model triggers the network lookup; focus then goes to the
     * country code field if it is still empty, otherwise to the mobile number. A blank phone
     * number leaves the field untouched.
     */
    private fun setupPhoneModel(it: PhoneNumberViewModel) {
        if (it.countryCode.isBlank()) {
            setupCountryCode()
            if (findViewById<AppCompatEditText>(R.id.country_code).text.toString() == "") {
                findViewById<AppCompatEditText>(R.id.country_code).requestFocus()
            } else {
                findViewById<AppCompatEditText>(R.id.mobile_number).requestFocus()
            }
        } else {
            findViewById<AppCompatEditText>(R.id.country_code).setText(it.countryCode)
        }
        if (!it.phoneNumber.isBlank()) {
            findViewById<AppCompatEditText>(R.id.mobile_number).setText(it.phoneNumber)
        }
        // The hint picker opens on each phone view-model emission, unless an Espresso test is
        // running or the auto-fill toggle resource is false.
        if (!EldeviaApp.isRunningEspressoTest && resources.getBoolean(R.bool.toggle_auto_fill_number)) {
            requestHint()
        }
    }

    open fun setupCountryCode() {
        // The network country ISO, upper-cased with Locale.US, is looked up as the name of an
        // integer resource. getIdentifier returns 0 when no such resource exists, in which case
        // the field is left alone.
        val countryCodeMCC = (getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.networkCountryIso
        countryCodeMCC?.let {
            val locale = it.toUpperCase(Locale.US)
            val countryCode = resources.getIdentifier(locale, "integer", packageName)
            if (countryCode != 0) {
                findViewById<AppCompatEditText>(R.id.country_code).setText(countryCode)
            }
        }
    }

    /**
     * Set in onCreate from the launching intent's extras.
     */
    private var fromFacebook: Boolean = false

    private fun setupSignUpModel(it: SignupViewModel) {
        setFormEmail(it.email)
        setFormGender(it.gender)
        setFormAgeRange(it.ageRange)
        // The missing-field dialog shows only for a Facebook start, and only when the gender is
        // None or the email is exactly the empty string.
        if (fromFacebook && (it.gender == Gender.None || it.email == "")) showMissingFieldDialog(it)
    }

    private fun setFormEmail(emailAddress: String?) {
        findViewById<AppCompatEditText>(R.id.email).setText(emailAddress, TextView.BufferType.EDITABLE)
    }

    /**
     * Any value other than Male or Female clears both buttons, which leaves the group with nothing
     * checked.
     */
    private fun setFormGender(genderPref: Gender) {
        when (genderPref) {
            Gender.Male -> findViewById<RadioButton>(R.id.radio_male).isChecked = true
            Gender.Female -> findViewById<RadioButton>(R.id.radio_female).isChecked = true
            else -> {
                findViewById<RadioButton>(R.id.radio_male).isChecked = false
                findViewById<RadioButton>(R.id.radio_female).isChecked = false
            }
        }
    }

    private fun setFormAgeRange(ageRange: AgeRange) {
        val adapter = (findViewById<AppCompatSpinner>(R.id.spinner_age_range)).adapter as AgeRangeSpinnerAdapter
        findViewById<AppCompatSpinner>(R.id.spinner_age_range).setSelection(adapter.getIndexOfAgeRange(ageRange))
    }

    /**
     * Each missing field adds a line starting with a dash. For example, gender None and an empty
     * email give the start text followed by one blank line, a gender line and an email line.
     */
    private fun showMissingFieldDialog(viewModel: SignupViewModel) {
        var missingInfoMessage = getString(R.string.signup_warning_missing_information_content_start) + "\n"
        missingInfoMessage += if(viewModel.gender == Gender.None) "\n- " + getString(R.string.signup_gender) else ""
        missingInfoMessage += if(viewModel.email == "") "\n- " + getString(R.string.signup_email) else ""
        val adapter = (findViewById<AppCompatSpinner>(R.id.spinner_age_range)).adapter as AgeRangeSpinnerAdapter
        // The age range counts as missing when the adapter gives it a negative index or holds null
        // at that index; only this branch appends the closing text.
        missingInfoMessage += if(adapter.getIndexOfAgeRange(viewModel.ageRange) < 0 || adapter.ageRangeList[adapter.getIndexOfAgeRange(viewModel.ageRange)] == null)
                                    "\n- " + getString(R.string.signup_age_range) + "\n\n" + getString(R.string.signup_warning_missing_information_content_end)
                              else ""
        PresentationUtilities.showDialog(
            this,
            getString(R.string.signup_warning_missing_information_title),
            missingInfoMessage,
            UtilityDialogButtonFuncPair(R.string.dialog_ok)
        )
    }

    companion object {
        /**
         * Returns false when extras are null or hold no "facebook" key, since getBoolean defaults
         * to false.
         */
        fun isFromFacebook(extras: Bundle?): Boolean {
            return extras?.getBoolean("facebook") ?: false
        }
        private const val REQUEST_CODE = 1011
    }

    /**
     * onCreate passes this layout to setContentView; it must hold every view id this class looks
     * up.
     */
    open fun getActivityLayout(): Int {
        return R.layout.activity_enter_phone
    }
}
