/*
 * Mutable holder for the current broadcast action, read when choosing a push handler.
 */
package com.eldevia.mobile.notifications.handler

class PushNotificationType(var type: String)
