/*
 * Holds the events to log when a video starts and completes; any left unset default to
 * NO_OP_EVENT.
 */
package com.eldevia.earnwallsdk.eventlogger.events

import java.io.Serializable

data class VideoActivityEvents(
    val onVideoStart: Event = NO_OP_EVENT,
    val onVideoCompleted: Event = NO_OP_EVENT
) : Serializable
