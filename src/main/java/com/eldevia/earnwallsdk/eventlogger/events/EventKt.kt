/*
 * Shared placeholder event with action code 0 and no metadata; Java code reaches it through the
 * class EventKt.
 */
@file:JvmName("EventKt")

package com.eldevia.earnwallsdk.eventlogger.events

val NO_OP_EVENT = Event(userAction = 0L)
