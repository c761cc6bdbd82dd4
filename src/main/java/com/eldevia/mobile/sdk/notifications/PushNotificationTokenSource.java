package com.eldevia.mobile.sdk.notifications;

/**
 * Interface into getting push notification token.
 */
public interface PushNotificationTokenSource {

  /**
   * @return Where to get the push notification device token, or whatever you need
   * in order to authenticate push notifications on the current platform.
   */
  String getToken();
}
