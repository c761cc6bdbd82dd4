/*
 * Reports the SDK version as a fixed string, with no lookup.
 */
package com.eldevia.earnwallsdk.service

class SdkVersionFetcherService {
    fun fetch(): String {
        return "2.0.0"
    }
}
