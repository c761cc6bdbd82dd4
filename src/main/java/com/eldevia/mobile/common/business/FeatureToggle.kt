package com.eldevia.mobile.common.business

import com.eldevia.mobile.common.data.Feature

interface FeatureToggle {

    /**
     * Answers whether the given Feature is switched on.
     */
    fun isEnabled(feature: Feature): Boolean

}
