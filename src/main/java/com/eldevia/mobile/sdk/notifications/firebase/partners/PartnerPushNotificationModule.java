/*
 * Dagger module that contributes the three Pinpoint handlers, open-app, URL and deep-link, into a
 * multibound Set of PartnerPushNotificationHandler. Each provider is @Singleton, so one instance
 * of each handler is shared within the component, and all three are built from the same Logger and
 * NotificationGenerator bindings.
 */
package com.eldevia.mobile.sdk.notifications.firebase.partners;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.notifications.NotificationGenerator;

import dagger.Provides;
import dagger.multibindings.IntoSet;

import javax.inject.Singleton;

@dagger.Module
public class PartnerPushNotificationModule {
    @Provides
    @IntoSet
    @Singleton
    PartnerPushNotificationHandler providePinpointOpenAppHandler(Logger logger, NotificationGenerator notificationGenerator) {
        return new PinpointOpenAppPushNotificationHandler(logger, notificationGenerator);
    }

    @Provides
    @IntoSet
    @Singleton
    PartnerPushNotificationHandler providePinpointUrlHandler(Logger logger, NotificationGenerator notificationGenerator) {
        return new PinpointUrlPushNotificationHandler(logger, notificationGenerator);
    }

    @Provides
    @IntoSet
    @Singleton
    PartnerPushNotificationHandler providePinpointDeepLinkHandler(Logger logger, NotificationGenerator notificationGenerator) {
        return new PinpointDeepLinkPushNotificationHandler(logger, notificationGenerator);
    }
}
