/*
 * Reports, on every call, whether EldeviaApp.disableLogging is currently set.
 */
package com.eldevia.mobile.common.business

import com.eldevia.mobile.EldeviaApp

internal object AnalyticsDisabledProvider: () -> Boolean {
    override fun invoke(): Boolean = EldeviaApp.disableLogging
}
