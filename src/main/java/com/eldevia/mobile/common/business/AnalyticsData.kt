/*
 * Holds one analytics event as class, key and value strings, extra string data and a numeric
 * kinesisEvent that defaults to -1. The secondary constructors fill in an empty map or the
 * NO_CRASHLYTICS marker.
 */
package com.eldevia.mobile.common.business

open class AnalyticsData (val eventClass: String,
                          val key: String,
                          val value: String,
                          val extraData: Map<String, String>,
                          val kinesisEvent: Long = -1) {
    companion object {
        const val NO_CRASHLYTICS = "No Crashlytics"
    }

    constructor(eventClass: String, eventKey: String, tag: String, kinesisEvent: Long = -1): this(
            eventClass, eventKey, tag, mapOf(), kinesisEvent
    )

    /**
     * Used when only the numeric event matters, so all three strings become NO_CRASHLYTICS.
     */
    constructor(kinesisEvent: Long = -1, extraData: Map<String, String> = mapOf()): this(
            NO_CRASHLYTICS, NO_CRASHLYTICS, NO_CRASHLYTICS, extraData, kinesisEvent
    )
}
