package com.eldevia.mobile.common.business

import com.eldevia.mobile.common.data.Feature

interface FeatureToggle {

    /**
     * Answers whether the given Feature is switched on.
     */
    fun isEnabled(feature: Feature): Boolean

    /**
     * App-wide switches for the analytics and Kinesis sends, read from EldeviaApp's flags.
     */
    companion object {
        val analyticsDisable: Boolean get() = AnalyticsDisabledProvider()
        val kinesisDisable: Boolean get() = KinesisDisabledProvider()
    }
}
