/*
 * Carries one support link's title, link, optional icon resource ids and analytics data.
 */
package com.eldevia.mobile.registered.business

import com.eldevia.mobile.common.business.AnalyticsData

data class SupportLinkViewModel(val titleResourceId: Int, val linkResourceId: Int, val iconResourceId : Int? = null, val analyticsData: AnalyticsData)
