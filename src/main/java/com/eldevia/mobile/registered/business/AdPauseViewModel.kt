/*
 * Holds whether ads are currently paused, as mapped from a status response.
 */
package com.eldevia.mobile.registered.business

data class AdPauseViewModel(val adsPaused: Boolean)
