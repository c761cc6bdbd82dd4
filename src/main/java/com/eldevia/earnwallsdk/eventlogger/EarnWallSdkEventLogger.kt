/*
 * Contract receiving each SDK event as a numeric action code plus string metadata.
 */
package com.eldevia.earnwallsdk.eventlogger

interface EarnWallSdkEventLogger {

    fun logEvent(userAction: Long, metaData: Map<String, String?>)

}
