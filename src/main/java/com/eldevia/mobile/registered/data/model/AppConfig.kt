/*
 * App configuration whose upgrade walkthrough flag defaults to false when not passed.
 */
package com.eldevia.mobile.registered.data.model

data class AppConfig(val showUpgradeInAppWalkThru: Boolean = false)
