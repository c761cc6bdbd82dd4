package com.eldevia.mobile.sdk.notifications;

import com.eldevia.mobile.sdk.data.domain.Plan;

/**
 * Manages subscriptions to push notification servers on behalf of the SDK.
 * For whatever platform we're on.
 */
public interface PushNotificationSubscriptions {

  /**
   * Re-subscribe to any push notification sources for the current plan.  This involves
   * unsubscribing to relevant channels, then re-subscribing to the provided channels.
   */
  void reSubscribe();

  /**
   *  Subscribe to any incoming notification channels declared by the Plan.
   */
  void subscribe(Plan plan);
}
