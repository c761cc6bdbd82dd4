/*
 * Turns every feature on by returning true, whatever feature is passed.
 */
package com.eldevia.mobile.common.business

import com.eldevia.mobile.common.data.Feature

class DefaultFeatureToggle : FeatureToggle {
    override fun isEnabled(feature: Feature): Boolean {
        return true
    }
}
