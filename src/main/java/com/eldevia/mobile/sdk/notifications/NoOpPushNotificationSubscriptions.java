/*
 * Stands in for push subscriptions when push notifications are turned off. Both reSubscribe and
 * subscribe only write one info line under the tag NoOpPushNotificationSubscriptions and change
 * nothing, so callers can invoke them whatever the SDK configuration says.
 */
package com.eldevia.mobile.sdk.notifications;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.domain.Plan;

/**
 * Implementation of {@link PushNotificationSubscriptions} when push
 * notifications are disabled within the SDK.
 */
class NoOpPushNotificationSubscriptions implements PushNotificationSubscriptions {

    private final Logger logger;

    NoOpPushNotificationSubscriptions(Logger logger) {
        this.logger = logger;
    }

    @Override
    public void reSubscribe() {
        logger.i("NoOpPushNotificationSubscriptions",
                "No-Op.... no re-subscription required.");
    }

    @Override
    public void subscribe(Plan plan) {
        // The plan argument is never read, so a null plan is accepted without error.
        logger.i("NoOpPushNotificationSubscriptions",
                "No-Op.... no need to perform any push notification subscriptions.");
    }
}
