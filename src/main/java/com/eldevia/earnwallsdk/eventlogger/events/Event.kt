/*
 * Models an analytics event as a numeric user action code plus string metadata. Each factory in
 * the companion picks a description key for its channel and, for partner channels, a fixed partner
 * id. Each factory then hands off to one private builder that assembles the metadata map. The
 * Taboola and bonus-activity factories take their code as a string and fall back to the shared
 * no-op event when it does not parse as a number.
 */
package com.eldevia.earnwallsdk.eventlogger.events

import java.io.Serializable

/**
 * Equality compares both the code and the full metadata map, so two events with the same code but
 * different metadata are not equal.
 */
data class Event(
    val userAction: Long,
    val metaData: Map<String, String> = emptyMap()
) : Serializable {
    companion object
    {
        const val PARTNER_ID_ATTR = "partnerId"

        const val IRON_SOURCE_PARTNER_ID = "500"
        const val PEANUT_LAB_PARTNER_ID = "600"
        const val POLLFISH_PARTNER_ID = "601"
        const val FYBER_PARTNER_ID = "700"
        const val BONUS_PARTNER_ID = "800"

        const val EARNWALL = "EarnWall"
        const val VIDEO = "EarnWallVideo"
        const val SURVEY = "EarnWallSurvey"
        const val APP_DOWNLOAD = "EarnWallAppDownload"
        const val BONUS_ACTIVITY = "EarnWallBonusActivity"

        const val TABOOLA = "Taboola"
        const val FROM_TAB_ATTRIBUTE = "fromTab"

        // Absent partner or item ids are left out of the metadata.
        private fun createEvent(userAction: Long, descriptionAttr: String, description: String, partnerId: String? = null, itemId: String? = null, extraMetaData: Map<String, String> = emptyMap()): Event {
            val metaData = listOf(
                descriptionAttr to description,
                partnerId?.let { PARTNER_ID_ATTR to it },
                itemId?.let { "itemId" to it }
            ).filterNotNull().toMap()
            // Extra metadata is added last and wins on key clashes, so passing partnerId in
            // additionalInfo replaces the fixed partner id.
            return Event(userAction, metaData + extraMetaData)
        }

        fun earnWallEvent(code: Long, name: String, additionalInfo: Map<String, String> = emptyMap()) = createEvent(code, EARNWALL, name, extraMetaData = additionalInfo)

        fun ironSourceEvent(code: Long, name: String, additionalInfo: Map<String, String> = emptyMap()) = createEvent(code, VIDEO, name, IRON_SOURCE_PARTNER_ID, extraMetaData = additionalInfo)

        // The survey name is stored under itemId.
        fun peanutLabEvent(code: Long, name: String, surveyName: String?, additionalInfo: Map<String, String> = emptyMap()) = createEvent(code, SURVEY, name, PEANUT_LAB_PARTNER_ID, surveyName, additionalInfo)

        fun pollfishEvent(code: Long, name: String, additionalInfo: Map<String, String> = emptyMap()) = createEvent(code, SURVEY, name, POLLFISH_PARTNER_ID, extraMetaData = additionalInfo)

        fun fyberEvent(code: Long, name: String, fyberOfferId: String?, additionalInfo: Map<String, String> = emptyMap()): Event = createEvent(code, APP_DOWNLOAD, name, FYBER_PARTNER_ID, fyberOfferId, additionalInfo)

        // A null or non-numeric code yields NO_OP_EVENT: "6400" gives code 6400, while "abc" gives
        // the no-op event. No partner id is added.
        fun taboolaEvent(code: String?, name: String, additionalInfo: Map<String, String> = emptyMap()): Event =
            code?.toLongOrNull()?.let { createEvent(it, TABOOLA, name, extraMetaData = additionalInfo) } ?: NO_OP_EVENT

        // Prefixes the description, so the name "Intro Clicked" is stored as "bonusActivity Intro
        // Clicked" with partnerId 800; an unparseable code yields NO_OP_EVENT.
        fun bonusActivityEvent(code: String?, name: String, additionalInfo: Map<String, String> = emptyMap()): Event =
            code?.toLongOrNull()?.let { createEvent(it, BONUS_ACTIVITY, "bonusActivity $name", BONUS_PARTNER_ID, extraMetaData = additionalInfo) } ?: NO_OP_EVENT
    }
}
