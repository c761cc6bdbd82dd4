/*
 * Builds the diagnostics screen's model from the SDK health configuration and passes on the tap
 * gestures that unlock diagnostics mode. Its four dependencies are injected as the object is
 * created. getViewModel maps each configuration response through transform, which for a success
 * keeps only selected key=value pairs and appends the temporary user id.
 */
package com.eldevia.mobile.diagnostics.business

import com.eldevia.mobile.EldeviaApp
import com.eldevia.mobile.common.business.UseCase
import com.eldevia.mobile.common.data.AnalyticsStorage
import com.eldevia.mobile.common.data.OkHttpClientFactory
import com.eldevia.mobile.common.data.SdkHealthConfigurationResponse
import com.eldevia.mobile.common.data.SdkHealthService
import io.reactivex.Observable
import javax.inject.Inject

class DiagnosticsUseCase : UseCase<DiagnosticsViewModel> {

    @Inject
    lateinit var diagnosticsMode : IDiagnosticsMode
    @Inject
    lateinit var sdkHealthService: SdkHealthService
    @Inject
    lateinit var okHttpFactory : OkHttpClientFactory
    @Inject
    lateinit var analyticsStorage: AnalyticsStorage

    /**
     * This must run before any lateinit field is read, since reading an unset one throws.
     */
    init {
        EldeviaApp.userRegistrationComponent.injectInto(this)
    }

    fun clearCache() {
        okHttpFactory.clearCache()
    }

    /**
     * The temporary user id is read again for each emitted response, not once per subscription.
     */
    override fun getViewModel(): Observable<DiagnosticsViewModel> {
        return sdkHealthService.getConfiguration().map { transform( it, analyticsStorage.getTemporaryUserId() ) }
    }

    fun initiated() = diagnosticsMode.longTap()
    fun countDown() = diagnosticsMode.tap()
    fun isAvailable() = diagnosticsMode.isAvailable()
    fun reset() = diagnosticsMode.reset()

    companion object {

        // An error gives a model holding only the message, with build number, branch and commit
        // left empty.
        fun transform(configurationResponse: SdkHealthConfigurationResponse, temporaryUserId: String = ""): DiagnosticsViewModel {
            return when (configurationResponse) {
                is SdkHealthConfigurationResponse.Success ->
                    DiagnosticsViewModel(extractInterestingValues(configurationResponse.configuration, temporaryUserId),
                            "3083", "release/boost/37.1.x", "bce6c0cbdf4ad18d697488dee9dfa37b2e46a4e9")
                is SdkHealthConfigurationResponse.Error ->
                    DiagnosticsViewModel(configurationResponse.message)
            }
        }

        // For "Config(token=abc, tenantId=7, foo=1)" the regex strips "Config(", the split gives
        // three entries, and the filter keeps token=abc and tenantId=7, joined by a blank line.
        // Keys are compared exactly against the text before the first '='.
        private fun extractInterestingValues(rawConfig : String, temporaryUserId: String?) : String {
            // Matches the leading type name up to its opening bracket
            val regex = Regex("^[^\\s({]*[({]")
            val keysToKeep = listOf("mobileUserId", "token", "secondToken", "tenantId", "apiHost", "mediaServerUrl", "primaryBeaconUrl", "secondaryBeaconUrl")
            // A null or blank id adds nothing; otherwise it follows after one blank line.
            val temporaryUserIdOutput = if(temporaryUserId.isNullOrBlank()){
                ""
            } else {
                "${System.getProperty("line.separator")}${System.getProperty("line.separator")}temporaryUserId=$temporaryUserId"
            }
            return regex.replace(rawConfig, "")
                    .replace("]", "")
                    .split(", ")
                    .filter { keysToKeep.contains( it.split('=')[0] ) }
                    .joinToString(System.getProperty("line.separator")+System.getProperty("line.separator")) + temporaryUserIdOutput
        }

    }

}
