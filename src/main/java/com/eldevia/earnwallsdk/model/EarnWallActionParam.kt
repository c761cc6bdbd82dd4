package com.eldevia.earnwallsdk.model

import java.io.Serializable

/**
 * Represents action parameter to handle earnWall item action
 * @params url - the url of the action
 * @params actionId - the action Id
 * @params eventId - the event Id
 */
data class EarnWallActionParam(
        val url: String? = null,
        val actionId: String? = null,
        val eventId: String? = null
) : Serializable
