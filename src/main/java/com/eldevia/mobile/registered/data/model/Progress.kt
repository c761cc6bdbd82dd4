package com.eldevia.mobile.registered.data.model

/**
 * class to represent json in Progress response,
 */
data class Progress(
        val overview: Overview,
        val activity: Activity,
        val achievements: Achievements
)
