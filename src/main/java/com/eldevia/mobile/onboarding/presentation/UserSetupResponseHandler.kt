/*
 * Turns failed user-setup outcomes into messages for the user. Activation failures are routed by
 * error code. Most cases look up a string resource and pass it to the page information handler for
 * inline display. The ineligible-user and duplicate-SDK cases instead show a modal dialog with an
 * OK button. The class keeps no state of its own beyond the activity it uses for string lookup and
 * for hosting dialogs.
 */
package com.eldevia.mobile.onboarding.presentation

import android.app.Activity
import android.content.DialogInterface

import com.eldevia.mobile.R
import com.eldevia.mobile.common.presentation.PresentationUtilities
import com.eldevia.mobile.onboarding.data.model.UserSetupResponse

class UserSetupResponseHandler(val activity: Activity,
                               val showPageInformationHandler: ShowPageInformationHandler) {
    fun handleActivationError(failureResponse: UserSetupResponse.ActivationFailure) {
        // Error codes of a failed activation
        when (failureResponse.errorCode) {
            201 -> {
                val noUserErrorMessage = activity.getString(R.string.sms_verify_activation_user_error)
                showPageInformationHandler.showPageInformation(noUserErrorMessage)
            }
            202 -> activationRetryLimitExceededError()
            203 -> invalidCodeError()
            204 -> codeExpiredError()
            207 -> ineligibleUserError()
            else -> genericError()
        }
    }

    fun networkError() = showPageErrorById(R.string.error_network)

    fun defaultFailure() = showPageErrorById(R.string.error_server)

    fun genericError() = defaultFailure()

    fun ineligibleUserError() {
        fatalError(activity.getString(R.string.sms_verify_error_ineligible_user_content))
    }

    fun activationRetryLimitExceededError() = showPageErrorById(R.string.signup_retry_limit)

    fun codeExpiredError() = showPageErrorById(R.string.sms_verify_error_code_expired)

    fun invalidCodeError() = showPageErrorById(R.string.sms_verify_error_code_invalid)

    fun duplicateSdkError() {
        fatalError(activity.getString(R.string.error_sdk_duplicate))
    }

    fun showPageErrorById(errorId: Int) {
        val message = activity.getString(errorId)
        showPageInformationHandler.showPageInformation(message)
    }

    fun fatalError(content: String) {
        val dialogButtonFuncPair = PresentationUtilities.UtilityDialogButtonFuncPair(R.string.dialog_ok,
                { dismiss() } )

        // Every fatal dialog uses the ineligible-user header, including the one shown for a
        // duplicate SDK.
        val errorHeader = activity.getString(R.string.sms_verify_error_ineligible_user_header)
        PresentationUtilities.showDialog(activity,
                errorHeader, content, dialogButtonFuncPair)
    }
}
