/*
 * Holds a tab's Fragment class together with its analytics data and display name.
 */
package com.eldevia.mobile.common.data

import android.support.v4.app.Fragment

import com.eldevia.mobile.common.business.AnalyticsData

data class ProgressTab(
        val fragment: Class<out Fragment>,
        val analyticsData: AnalyticsData,
        val displayName: String
)
