/*
 * Enumeration of features with a single constant, PROFILE_AD_PAUSE.
 */
package com.eldevia.mobile.common.data

enum class Feature {
	PROFILE_AD_PAUSE
}
