/*
 * Describes one welcome screen through Int values for title, body and image, with optional layout,
 * logo, action and analytics data.
 */
package com.eldevia.mobile.common.data

import com.eldevia.mobile.common.business.AnalyticsData

data class WelcomeActivityScreen(
    val layout: Int?,
    val analyticsData: AnalyticsData?,
    val title: Int,
    val body: Int,
    val image: Int,
    val logo: Int? = null,
    val action: Int? = null
)
