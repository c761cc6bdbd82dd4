/*
 * Holds the SDK's shared state as a singleton: a config object, the current tab list and the event
 * logger service. initialize must run first. It sets up dependency injection, stores user info
 * from the init data and wires a device info repository. It then builds an HTTP earn wall
 * repository from a base URL and the SDK version. Later calls read or replace these pieces, and
 * reset returns to blank user info, a local repository and the default tabs. initializeUserId,
 * initializeTenantId and validate apply !! to find(), so they throw if no user info is stored.
 */
package com.eldevia.earnwallsdk

import com.eldevia.earnwallsdk.action.EarnWallActionListener
import com.eldevia.earnwallsdk.config.EarnWallConfig
import com.eldevia.earnwallsdk.di.DaggerInjector
import com.eldevia.earnwallsdk.eventlogger.EarnWallSdkEventLogger
import com.eldevia.earnwallsdk.eventlogger.EventLoggerService
import com.eldevia.earnwallsdk.model.EarnWallTab
import com.eldevia.earnwallsdk.model.EarnWallTabs
import com.eldevia.earnwallsdk.model.UserInfo
import com.eldevia.earnwallsdk.repository.UserInfoRepository
import com.eldevia.earnwallsdk.repository.deviceInfo.RealDeviceInfoRepository
import com.eldevia.earnwallsdk.repository.earnWall.EarnWallRepository
import com.eldevia.earnwallsdk.repository.earnWall.HttpEarnWallRepository
import com.eldevia.earnwallsdk.repository.earnWall.LocalEarnWallRepository
import com.eldevia.earnwallsdk.service.GoogleAdvertisingClient
import com.eldevia.earnwallsdk.service.GoogleLocationRequestService
import com.eldevia.earnwallsdk.service.SdkVersionFetcherService
import com.eldevia.earnwallsdk.utils.StethoUtils

object EarnWallSdk {
    private val config = EarnWallConfig()
    var earnWallTabs: List<EarnWallTab> = EarnWallTabs.DEFAULT_EARNWALL_TABS
    /**
     * Reading this before initialize assigns it throws UninitializedPropertyAccessException, for
     * example through showTransactionCenter with its default tap source.
     */
    lateinit var eventLoggerService: EventLoggerService

    fun initialize(earnWallSdkInitData: EarnWallSdkInitData, earnWallSdkEventLogger: EarnWallSdkEventLogger, earnWallActionListener: EarnWallActionListener? = null) {
        // The action listener may be null; the same logger is also wrapped in eventLoggerService
        // below.
        DaggerInjector.init(
                applicationContext = earnWallSdkInitData.applicationContext,
                earnWallSdkEventLogger = earnWallSdkEventLogger,
                earnWallActionListener = earnWallActionListener
        )

        StethoUtils.install(earnWallSdkInitData.applicationContext)

        eventLoggerService = EventLoggerService(earnWallSdkEventLogger)

        // Set before the HTTP repository is built, because that constructor takes
        // config.deviceInfoRepository.
        config.deviceInfoRepository = RealDeviceInfoRepository(
                context = earnWallSdkInitData.applicationContext,
                advertisingClient = GoogleAdvertisingClient(),
                locationRequestService = GoogleLocationRequestService(earnWallSdkInitData.applicationContext))

        config.userInfoRepository.setUserInfoFromInitData(earnWallSdkInitData)

        // The earnwall_api_base_url setting, when set, takes the place of the tenant's host. Without
        // it this throws if tenantConfig has no earnWallApiBaseUrl entry.
        val baseUrl = earnWallSdkInitData.applicationContext.getString(R.string.earnwall_api_base_url)
                .ifEmpty { config.tenantConfig["earnWallApiBaseUrl"]!! }
        val sdkVersion = SdkVersionFetcherService().fetch()

        // Installed through initializeEarnWallRepository, the same setter reset uses, so it
        // replaces any repository set earlier.
        val earnWallRepository = HttpEarnWallRepository(baseUrl, sdkVersion, config.deviceInfoRepository, config.userInfoRepository)
        initializeEarnWallRepository(earnWallRepository)
    }

    /**
     * The copy changes only userId and keeps the other fields; this throws NullPointerException if
     * find() returns null.
     */
    fun initializeUserId(userId: String) {
        val info = config.userInfoRepository.find()
        config.userInfoRepository.update(info!!.copy(userId = userId))
    }

    fun initializeTenantId(tenantId: String) {
        val info = config.userInfoRepository.find()
        config.userInfoRepository.update(info!!.copy(tenantId = tenantId))
    }

    fun initializeEarnWallRepository(repository: EarnWallRepository) {
        config.earnWallRepository = repository
    }

    /**
     * The caller's list is stored as it is, not copied, so later changes to that list show in
     * earnWallTabs.
     */
    fun initializEearnWallTabs (mutableList: MutableList<EarnWallTab>) {
        if (mutableList.isEmpty()) {
            // Rejecting an empty list means this method never leaves earnWallTabs empty.
            throw Exception("At least one tab is required")
        }
        earnWallTabs = mutableList
    }

    fun reset() {
        // Tenant and user ids become empty strings, so validate throws after reset until both are
        // set again.
        config.userInfoRepository.update(UserInfo("", "", AgeRange(0, 0), Gender.Other, "", ""))
        // The local repository shares the same user info repository that was just blanked.
        initializeEarnWallRepository(LocalEarnWallRepository(config.userInfoRepository))
        earnWallTabs = EarnWallTabs.DEFAULT_EARNWALL_TABS
    }

    fun getEarnWallRepository (): EarnWallRepository {
        return config.earnWallRepository
    }

    fun getTenantConfig (configName: String): String {
        // A missing entry throws, and building that message also needs stored user info.
        return config.tenantConfig[configName] ?: throw Exception("missing $configName for tenant ${config.userInfoRepository.find()!!.tenantId}")
    }

    fun getUserInfoRepository (): UserInfoRepository {
        return config.userInfoRepository
    }

    /**
     * The tenant id is checked first, so when both ids are empty the tenant message is the one
     * thrown.
     */
    fun validate () {
        val userInfo = config.userInfoRepository.find()!!
        if (userInfo.tenantId == "") {
            throw Exception("Tenant id hasn't been initialized")
        }

        if (userInfo.userId == "") {
            throw Exception("User id hasn't been initialized")
        }
    }
}
