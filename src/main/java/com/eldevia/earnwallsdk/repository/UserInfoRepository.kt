/*
 * Keeps one UserInfo in memory. It is null until update or setUserInfoFromInitData runs, each call
 * replaces the previous value, and find returns the value stored last.
 */
package com.eldevia.earnwallsdk.repository

import com.eldevia.earnwallsdk.EarnWallSdkInitData
import com.eldevia.earnwallsdk.model.UserInfo

open class UserInfoRepository {

    private var userInfo: UserInfo? = null

    fun update(userInfo: UserInfo) {
        this.userInfo = userInfo
    }

    fun find() = userInfo

    fun setUserInfoFromInitData(earnWallSdkInitData: EarnWallSdkInitData) {
        // Copies six fields of the init data into a new UserInfo.
        userInfo = UserInfo(earnWallSdkInitData.tenantId, earnWallSdkInitData.userId, earnWallSdkInitData.ageRange, earnWallSdkInitData.gender, earnWallSdkInitData.authToken, earnWallSdkInitData.tenantKey)
    }

}
