/*
 * Shows the number the code was sent to, sends the typed code to RegistrationUseCase.activate and
 * branches on the kind of UserSetupResponse. On success it logs activation and sets the user id on
 * an io thread, then opens the flow's next screen and finishes. Every failure kind goes to
 * UserSetupResponseHandler, which reports through showPageInformation. A resend runs through
 * resendText, whose result goes to SmsVerifyResendConsumer. successfulSMSResend and
 * handleResendError are internal and are not called from this class's own code. All page messages
 * appear as the error of the code field.
 */
package com.eldevia.mobile.onboarding.presentation

import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.AppCompatEditText
import android.widget.Button
import android.widget.TextView

import com.eldevia.mobile.EldeviaApp
import com.eldevia.mobile.R
import com.eldevia.mobile.common.business.Analytics
import com.eldevia.mobile.common.business.EldeviaFirebaseRemoteConfig
import com.eldevia.mobile.common.business.Flow
import com.eldevia.mobile.common.business.TuneLoggingUseCase
import com.eldevia.mobile.common.business.UserIdUseCase
import com.eldevia.mobile.common.presentation.PresentationUtilities
import com.eldevia.mobile.onboarding.business.RegistrationUseCase
import com.eldevia.mobile.onboarding.data.model.ResendCodeResponse
import com.eldevia.mobile.onboarding.data.model.UserSetupResponse
import com.eldevia.mobile.registered.business.UpdateUserApiUseCase

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Takes the code sent by SMS and activates the user with it (tenant and ad-SDK setup follow in the
 * data layer). The code can be sent again. The extra "revisit" tells that a code was already sent
 * on an earlier visit.
 */
class SmsVerifyActivity : AppCompatActivity(), ShowPageInformationHandler {

    @Inject lateinit var tuneLoggingUseCase: TuneLoggingUseCase
    @Inject lateinit var useCase: RegistrationUseCase
    @Inject lateinit var updateApiUseCase: UpdateUserApiUseCase
    @Inject lateinit var flow: Flow
    @Inject lateinit var analytics: Analytics
    @Inject lateinit var userIdUseCase: UserIdUseCase
    @Inject lateinit var eldeviaFirebaseRemoteConfig: EldeviaFirebaseRemoteConfig

    /**
     * Built in onCreate with this activity as both context and ShowPageInformationHandler, so its
     * messages land in showPageInformation.
     */
    private lateinit var responseHandler: UserSetupResponseHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sms_verify)
        setSupportActionBar(findViewById(R.id.toolBar))
        EldeviaApp.useCaseComponent.injectInto(this)
        responseHandler = UserSetupResponseHandler(this, this)
        // The promo-code step after this one reads remote config.
        eldeviaFirebaseRemoteConfig.activateAndThenFetchConfig()
        analytics.logEvent(Analytics.ONBOARD_SIGNUP_SMS_VERIFY)

        bindViewModel()
        findViewById<Button>(R.id.next).setOnClickListener { verify() }
        findViewById<TextView>(R.id.resend).setOnClickListener(SmsVerifyResendClickListener(this))
        // getBooleanExtra defaults to false, and a null intent gives null, which is not equal to
        // true. So the notice shows only when the extra is explicitly true.
        if (intent?.getBooleanExtra(EXTRA_REVISIT, false) == true) {
            showPageInformation(getString(R.string.sms_verify_revisit_notice))
        }
    }

    private fun bindViewModel() {
        useCase.getViewModel()
                .doOnNext {
                    // Formatted from the country code and phone number of each emitted model.
                    findViewById<TextView>(R.id.sms_verify_phone_number).text =
                            getString(R.string.sms_verify_sent_to, it.countryCode, it.phoneNumber)
                }
                .subscribe(SmsVerifyBindViewModelConsumer, { Analytics.logFullException(it, javaClass.name) })
    }

    private fun verify() {
        val code = findViewById<AppCompatEditText>(R.id.sms_code).text.toString().trim()
        // A blank code is rejected locally, before the progress indicator is shown or any request
        // is made.
        if (code.isEmpty()) {
            showPageErrorById(R.string.sms_verify_error_code_invalid)
            return
        }
        // The progress indicator is hidden again in both the result branch and the error branch.
        PresentationUtilities.showLoadingProgress(this)
        useCase.activate(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    PresentationUtilities.hideLoadingProgress()
                    // Success, activation failure, duplicate SDK and network error each get their
                    // own handling. Any other response kind gets the default failure.
                    when (response) {
                        is UserSetupResponse.Success -> activated()
                        is UserSetupResponse.ActivationFailure -> responseHandler.handleActivationError(response)
                        is UserSetupResponse.DuplicateSdk -> responseHandler.duplicateSdkError()
                        is UserSetupResponse.NetworkError -> responseHandler.networkError()
                        else -> responseHandler.defaultFailure()
                    }
                }, { error ->
                    PresentationUtilities.hideLoadingProgress()
                    // A thrown error is treated like an unknown response: the default failure is
                    // shown, then the exception is logged.
                    responseHandler.defaultFailure()
                    Analytics.logFullException(error, javaClass.name)
                })
    }

    /**
     * Activation logged to Tune and the analytics user id fetched (a blocking call, so off the main
     * thread), then on to the flow's next screen.
     */
    private fun activated() {
        Observable.fromCallable {
            tuneLoggingUseCase.logUserActivation()
            userIdUseCase.setUserId()
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ startNextActivity() }, { error ->
                    Analytics.logFullException(error, javaClass.name)
                    // Navigation happens on both success and error, so a failed Tune log or
                    // user-id call does not block the user.
                    startNextActivity()
                })
    }

    private fun startNextActivity() {
        startActivity(flow.getNextActivityIntent(this))
        // finish removes the verification screen, so Back cannot return to it after activation.
        finish()
    }

    internal fun resendText() {
        PresentationUtilities.showLoadingProgress(this)
        // With no observeOn, results come back on the io thread. The error branch therefore
        // switches to the UI thread before touching the progress indicator and the field.
        useCase.reSend()
                .subscribeOn(Schedulers.io())
                .subscribe(SmsVerifyResendConsumer(this), { error ->
                    Analytics.logFullException(error, javaClass.name)
                    runOnUiThread {
                        PresentationUtilities.hideLoadingProgress()
                        showPageErrorById(R.string.error_server)
                    }
                })
    }

    internal fun successfulSMSResend() {
        Snackbar.make(findViewById(R.id.coordinatorLayout), R.string.sms_verify_resend_success, Snackbar.LENGTH_LONG).show()
    }

    internal fun handleResendError(failure: ResendCodeResponse.Failure) {
        when (failure.errorCode) {
            // Error code 202 gets the local retry-limit text. Any other code shows the message the
            // failure carries.
            202 -> showPageErrorById(R.string.signup_retry_limit)
            else -> showPageInformation(failure.errorMessage)
        }
    }

    internal fun showPageErrorById(errorId: Int) {
        showPageInformation(getString(errorId))
    }

    override fun showPageInformation(error: String) {
        // Every message, informational or not, is set as the code field's error.
        findViewById<AppCompatEditText>(R.id.sms_code).error = error
    }

    companion object {
        /**
         * Key of the boolean extra checked in onCreate.
         */
        const val EXTRA_REVISIT = "revisit"
    }
}
