/*
 * Holds the resource ids, action and analytics data needed to show one support contact entry.
 */
package com.eldevia.mobile.registered.business

import com.eldevia.mobile.common.business.AnalyticsData

data class SupportContactViewModel(val iconResourceId: Int, val contactDetailsResourceId: Int,
                                   val action: SupportAction, val gotoContactResourceId : Int,
                                   val contactHeadingResourceId: Int, val analyticsData: AnalyticsData)
