/*
 * Implements EarnWallRepository over the Retrofit EarnWallApi built by HttpClientFactory. Earn
 * wall and stories requests first wait for device info, then read the stored user info and send
 * both as query parameters. Progress and transactions requests skip device info and send the
 * stored user's tenant ID and tokens directly.
 */
package com.eldevia.earnwallsdk.repository.earnWall

import com.eldevia.earnwallsdk.model.EarnWallProgressItem
import com.eldevia.earnwallsdk.model.EarnWallResponse
import com.eldevia.earnwallsdk.model.TransactionsResponse
import com.eldevia.earnwallsdk.model.UserInfo
import com.eldevia.earnwallsdk.repository.UserInfoRepository
import com.eldevia.earnwallsdk.repository.deviceInfo.DeviceInfoRepository
import com.eldevia.earnwallsdk.utils.HttpClientFactory

import io.reactivex.Observable

class HttpEarnWallRepository(
        val earnWallApiBaseUrl: String,
        val sdkVersion: String,
        private val deviceInfoRepository: DeviceInfoRepository,
        val userInfoRepository: UserInfoRepository
) : EarnWallRepository {

    private val earnWallApi = HttpClientFactory.create(earnWallApiBaseUrl, sdkVersion, EarnWallApi::class.java)

    override fun fetchStories() = makeRequestWithUserAndDeviceInfo { requestParams, userInfo ->
        earnWallApi.fetchStories(userInfo.tenantId, userInfo.userId, requestParams)
    }

    override fun fetchEarnWall() = makeRequestWithUserAndDeviceInfo { requestParams, userInfo ->
        earnWallApi.fetchEarnWall(userInfo.tenantId, userInfo.userId, requestParams)
    }

    /**
     * User info is read only once device info arrives, not when this method is called. If no user
     * info is stored, the !! throws inside flatMap and subscribers get onError.
     */
    private fun makeRequestWithUserAndDeviceInfo(makeRequest: (Map<String, String>, UserInfo) -> Observable<EarnWallResponse>): Observable<EarnWallResponse> {
        return deviceInfoRepository.getDeviceInfo()
                .flatMap {
                    val userInfo = userInfoRepository.find()!!
                    // With Map plus the right side wins, so a key present in both maps takes the
                    // device value.
                    val requestParams = userInfo.toMap() + it.toMap()
                    makeRequest(requestParams, userInfo)
                }
    }

    override fun fetchProgress(): Observable<List<EarnWallProgressItem>> {
        // User info is read at call time, so with no stored user info every argument passed below
        // is null.
        val userInfo = userInfoRepository.find()
        return earnWallApi.fetchProgress(userInfo?.tenantId, userInfo?.tenantKey, userInfo?.authToken)
    }

    override fun fetchTransactions(earnWallType: String): Observable<TransactionsResponse> {
        val userInfo = userInfoRepository.find()
        // The only query parameter is type, which holds earnWallType unchanged.
        val filterParams = mapOf("type" to earnWallType)
        return earnWallApi.fetchTransactions(userInfo?.tenantId, userInfo?.authToken, filterParams)
    }
}
