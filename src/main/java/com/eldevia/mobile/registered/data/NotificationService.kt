/*
 * Declares a single no-argument hook for showing a notification.
 */
package com.eldevia.mobile.registered.data

interface NotificationService {
    fun showNotification()
}
