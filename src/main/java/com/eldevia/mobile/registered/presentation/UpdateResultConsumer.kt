/*
 * Applies the outcome of a profile update on the main thread. On success it stores the new model
 * through the activity's useCase, hides the loading indicator and returns to the profile view. A
 * network error and any other status each show a different error message.
 */
package com.eldevia.mobile.registered.presentation

import com.eldevia.mobile.R
import com.eldevia.mobile.common.presentation.PresentationUtilities
import com.eldevia.mobile.registered.business.ProfileEditViewModel
import com.eldevia.mobile.registered.data.UpdateResponseStatus

import io.reactivex.functions.Consumer

internal class UpdateResultConsumer (
        private val parent: UpdateProfileModelConsumer,
        private val newViewModel: ProfileEditViewModel) : Consumer<UpdateResponseStatus>
{
    override fun accept(updateResponse: UpdateResponseStatus)
    {
        when
        {
            updateResponse is UpdateResponseStatus.Success ->
            {
                // The local copy is only updated after the server accepts the change, so it never
                // holds a rejected profile.
                parent.activity.useCase.updateUserDetails(newViewModel)
                PresentationUtilities.hideLoadingProgress()
                parent.activity.returnToViewProfile()
            }
            // Network errors get their own message, separate from server errors.
            updateResponse is UpdateResponseStatus.NetworkError ->
            {
                PresentationUtilities.showError(parent.activity, parent.activity.getString(R.string.error_network))
            }
            else ->
            {
                // Covers every status that is neither Success nor NetworkError.
                PresentationUtilities.showError(parent.activity, parent.activity.getString(R.string.error_server))
            }
        }
    }
}
