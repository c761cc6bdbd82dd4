/*
 * Fetches the SDK configuration, pulls a numeric mobile user id out of it, stores that id in
 * analytics storage and emits whether the fetch succeeded. Error responses and configurations
 * without an id both store -1.
 */
package com.eldevia.mobile.common.data

import com.eldevia.mobile.common.business.Analytics

import io.reactivex.Observable

class UserIdService(
    private val analyticsStorage: AnalyticsStorage,
    private val sdkHealthService: SdkHealthService
): IUserIdService {

    override fun setUserId(): Observable<Boolean> {
        val response = sdkHealthService.getConfiguration()

        val responseMapped = response.map {
            val userId = UserIdService.transform(it)

            analyticsStorage.setUserId(userId)

            // Emits true for every Success, even when no id was found and -1 was stored.
            return@map (it is SdkHealthConfigurationResponse.Success)
        }

        return responseMapped
    }

    companion object {
        fun transform(response: SdkHealthConfigurationResponse): Long {
            return when (response) {
                is SdkHealthConfigurationResponse.Success -> getUserId(response.configuration)
                is SdkHealthConfigurationResponse.Error -> -1
            }
        }

        private fun getUserId(configuration: String): Long {
            // For "x=1&mobileUserId=4521&y=2" the match is "mobileUserId=4521", which splits to
            // "4521" and gives 4521L. A run of digits too long for Long makes toLong throw
            // NumberFormatException.
            val userId = Regex("mobileUserId=[0-9]+").find(configuration)?.value
            if(userId == null){
                val name = javaClass.name

                Analytics.logFullException(Exception("Failed to get user id on registration"), name)

                return -1
            }

            return userId.split("=")[1].toLong()
        }
    }
}
