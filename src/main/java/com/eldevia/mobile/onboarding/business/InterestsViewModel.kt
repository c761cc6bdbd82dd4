/*
 * Wraps the interest strings that InterestsUseCase reads from the data layer.
 */
package com.eldevia.mobile.onboarding.business

data class InterestsViewModel(var interests: Set<String>)
