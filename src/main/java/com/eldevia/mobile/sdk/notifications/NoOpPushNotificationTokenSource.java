package com.eldevia.mobile.sdk.notifications;

import com.eldevia.logging.Logger;

/**
 * No-op implementation of the push notification token source.
 *         Provided by the {@link PushNotificationModule} when push notifications are disabled.
 */

public class NoOpPushNotificationTokenSource implements PushNotificationTokenSource {

  private final Logger logger;

  public NoOpPushNotificationTokenSource(Logger logger) {
    // getToken always returns null, so callers must treat a missing token as the normal disabled
    // state rather than as an error.
    this.logger = logger;
  }

  @Override
  public String getToken() {
    logger.i("SDK_FCM", "Firebase not configured! So no token is available.");
    return null;
  }
}
