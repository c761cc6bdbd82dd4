/*
 * Supplies the default remote config values as string key/value pairs.
 */
package com.eldevia.mobile.common.business

interface DefaultRemoteConfig {

    fun getDefaultRemoteConfig(): Map<String, String>

}
