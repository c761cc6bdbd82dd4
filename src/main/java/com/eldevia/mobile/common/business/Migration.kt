package com.eldevia.mobile.common.business

import com.eldevia.mobile.BuildConfig

/**
 * The app version an upgrade moves to: this build's version.
 */
object Migration {
    val appToBeUpgraded: String = BuildConfig.VERSION_NAME
}
