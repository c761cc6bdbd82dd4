/*
 * Dagger bindings for push handling: each concrete handler is a singleton, while the
 * PushNotificationHandler binding is unscoped, so every request reads the shared
 * PushNotificationType and returns the handler mapped to its current action. Handlers are reached
 * through Providers, so only the chosen one is built on first use.
 */
package com.eldevia.mobile.notifications.handler

import dagger.Module
import dagger.Provides

import javax.inject.Provider
import javax.inject.Singleton

@Module
class PushNotificationHandlerModule {
    @Provides
    fun providesPushNotificationHandler(pushNotificationType: PushNotificationType,
                                         deepLinkPushNotificationHandler: Provider<DeepLinkPushNotificationHandler>,
                                         appPushNotificationHandler: Provider<AppPushNotificationHandler>,
                                         urlPushNotificationHandler: Provider<UrlPushNotificationHandler>,
                                         localPushNotificationHandler: Provider<LocalPushNotificationHandler>): PushNotificationHandler {
        // Both local action strings, and any other value, resolve to the local handler.
        return when(pushNotificationType.type) {
            "boost.us.com.boostapp.PUSH_NOTIFICATION.OPEN_DEEPLINK" -> deepLinkPushNotificationHandler.get()
            "boost.us.com.boostapp.PUSH_NOTIFICATION.OPEN_APP" -> appPushNotificationHandler.get()
            "boost.us.com.boostapp.PUSH_NOTIFICATION.OPEN_URL" -> urlPushNotificationHandler.get()
            "boost.us.com.boostapp.PUSH_NOTIFICATION.LOCAL_NOTIFICATION",
            "boost.us.com.boostapp.PUSH_NOTIFICATION_RECEIVED" -> localPushNotificationHandler.get()
            else -> localPushNotificationHandler.get()
        }
    }

    @Provides @Singleton
    fun providesOpenDeepLinkPushNotificationHandler(): DeepLinkPushNotificationHandler =
            DeepLinkPushNotificationHandler()

    @Provides @Singleton
    fun providesLocalPushNotificationHandler(): LocalPushNotificationHandler =
            LocalPushNotificationHandler()

    @Provides @Singleton
    fun providesOpenAppPushNotificationHandler(): AppPushNotificationHandler =
            AppPushNotificationHandler()

    @Provides @Singleton
    fun providesOpenUrlPushNotificationHandler() : UrlPushNotificationHandler =
            UrlPushNotificationHandler()

    /**
     * One shared instance, so the receiver's assignment to type is seen by later calls to the
     * handler provider.
     */
    @Provides @Singleton
    fun providePushNotificationType() = PushNotificationType("")
}
