/*
 * Empty type emitted by FacebookUseCase; it carries no data.
 */
package com.eldevia.mobile.onboarding.business

class FacebookViewModel
