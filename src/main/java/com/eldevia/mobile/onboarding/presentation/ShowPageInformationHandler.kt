package com.eldevia.mobile.onboarding.presentation

/**
 * The parameter is named error but carries any page information text.
 */
interface ShowPageInformationHandler {
    /**
     * Show information about the page
     *
     * @param error Text describing screen's information.
     */
    fun showPageInformation(error: String)
}
