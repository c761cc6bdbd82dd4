/*
 * Describes one home screen tab: the fragment class, its analytics data, and optional indicator,
 * icon, view id, nav id and menu title. navId is the only mutable field.
 */
package com.eldevia.mobile.common.data

import android.support.v4.app.Fragment
import com.eldevia.mobile.common.business.AnalyticsData

data class HomeActivityTab(
		val fragment: Class<out Fragment>,
		val analyticsData: AnalyticsData,
		val indicator: String? = null,
		val icon: Int? = null,
		val resId: Int? = null,
		var navId: Int? = null,
		val navMenuItemTitleId: Int? = null
)
