/*
 * Holds the SDK's repositories and maps the stored user's tenant id to that tenant's settings: an
 * API base URL and two partner app keys. The tenantConfig getter asks userInfoRepository for the
 * user on every read, so a user must be stored before it is read. An unknown tenant id gives an
 * empty map.
 */
package com.eldevia.earnwallsdk.config

import com.eldevia.earnwallsdk.repository.UserInfoRepository
import com.eldevia.earnwallsdk.repository.deviceInfo.DeviceInfoRepository
import com.eldevia.earnwallsdk.repository.deviceInfo.FakeDeviceInfoRepository
import com.eldevia.earnwallsdk.repository.earnWall.EarnWallRepository
import com.eldevia.earnwallsdk.repository.earnWall.LocalEarnWallRepository

/**
 * Default arguments are evaluated left to right, so the default earnWallRepository shares this
 * config's userInfoRepository. A custom userInfoRepository passed in is therefore used by it too.
 */
data class EarnWallConfig(
    var deviceInfoRepository: DeviceInfoRepository = FakeDeviceInfoRepository(),
    val userInfoRepository: UserInfoRepository = UserInfoRepository(),
    var earnWallRepository: EarnWallRepository = LocalEarnWallRepository(userInfoRepository)
) {
    companion object {
        /**
         * Keyed by tenant id string, and each inner map has the same three keys.
         */
        val tenantsConfig = mapOf(
            "300" to mapOf(
                "earnWallApiBaseUrl" to "https://earnwall-service.prod.zz.example/",
                "ironSourceAppKey" to "YOUR_IRONSOURCE_APP_KEY_ZZ",
                "pollfishAppKey" to "YOUR_POLLFISH_APP_KEY_ZZ"
            ),
            "777" to mapOf(
                "earnWallApiBaseUrl" to "http://10.0.2.2:6666/",
                "ironSourceAppKey" to "YOUR_IRONSOURCE_APP_KEY_ZZ",
                "pollfishAppKey" to "YOUR_POLLFISH_APP_KEY_ZZ"
            ),
            "600" to mapOf(
                "earnWallApiBaseUrl" to "https://earnwall-service.prod.au.example/",
                "ironSourceAppKey" to "YOUR_IRONSOURCE_APP_KEY_AU",
                "pollfishAppKey" to "YOUR_POLLFISH_APP_KEY_AU"
            ),
            "100" to mapOf(
                "earnWallApiBaseUrl" to "https://earnwall-service.prod.us.example/",
                "ironSourceAppKey" to "YOUR_IRONSOURCE_APP_KEY_US",
                "pollfishAppKey" to "YOUR_POLLFISH_APP_KEY_US"
            )
        )
    }

    /**
     * This is recomputed on each read, so a changed stored tenant shows at once. For example,
     * "600" gives its listed map, while "999" gives an empty map whose lookups return null.
     */
    val tenantConfig: Map<String, String>
        get() = tenantsConfig[tenantId()] ?: mapOf()

    /**
     * The !! throws NullPointerException when find() returns null.
     */
    private fun tenantId() = userInfoRepository.find()!!.tenantId
}
