/*
 * Subscribes the device to a per-tenant Firebase Messaging topic. reSubscribe looks up the stored
 * plan and, if one exists, passes it to subscribe. subscribe builds the topic name from the plan's
 * tenant id and registers it with Firebase.
 */
package com.eldevia.mobile.sdk.notifications.firebase;

import com.google.firebase.messaging.FirebaseMessaging;
import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.notifications.PushNotificationSubscriptions;

/**
 * Handles managing subscriptions to Firebase messaging topics
 */
public class FirebaseSubscriptions implements PushNotificationSubscriptions {

    public FirebaseSubscriptions(Logger logger, EntityRepository<Plan> planRepository){
        this.logger = logger;
        this.planRepository = planRepository;
    }

    @Override
    public void reSubscribe() {
        logger.i(TAG, "Attempting to re-subscribe to refresh plan topic");

        // Without a stored plan there is no tenant id, so nothing is subscribed and only a debug
        // line is logged.
        if(planRepository.hasEntity()){
            subscribe(planRepository.get());
        } else {
            logger.d(TAG, "No plan available. Not registering for topic.");
        }
    }

    @Override
    public void subscribe(Plan theCurrentPlan) {
        // topic to subscribe to.
        String topic = String.format("%s-ops-refresh_plan_v1", theCurrentPlan.getTenantId().toString());
        // The topic is the tenant id string followed by a fixed suffix, so tenant id 42 gives
        // 42-ops-refresh_plan_v1; a null tenant id throws NullPointerException from toString() on
        // the line above.
        logger.i(TAG, "Subscribing to the firebase topic:" + topic);
        // subscribeToTopic returns without waiting for the subscription to finish, and its result
        // is not checked.
        FirebaseMessaging.getInstance().subscribeToTopic(topic);

    }

    public static final String TAG = "FirebaseSubscriptions";

    private final EntityRepository<Plan> planRepository;
    private final Logger logger;
}
