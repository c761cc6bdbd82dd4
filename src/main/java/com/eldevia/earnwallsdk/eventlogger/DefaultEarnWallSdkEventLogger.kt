/*
 * Logger implementation that prints each event's action code and metadata to standard output.
 */
package com.eldevia.earnwallsdk.eventlogger

class DefaultEarnWallSdkEventLogger : EarnWallSdkEventLogger {

    override fun logEvent(userAction: Long, metaData: Map<String, String?>) {
        println("======= user action: $userAction, meta data: $metaData")
    }

}
