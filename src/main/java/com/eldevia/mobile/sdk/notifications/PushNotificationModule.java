/*
 * Dagger module that builds the push notification objects for the SDK. The token source and the
 * subscriptions object are chosen by SdkConfiguration.isPushNotificationsEnabled():
 * Firebase-backed ones when it is true, no-op ones when it is false. Three handlers are added to a
 * string-keyed map with @IntoMap, and Dagger injects that map into
 * providePushNotificationHandlerFactory, which uses it to look up handlers. The handlers and the
 * NotificationGenerator are bound whatever the push flag is. The notification_v1 handler receives
 * the same singleton NotificationGenerator that provideNotificationGenerator returns.
 */
package com.eldevia.mobile.sdk.notifications;

import android.content.Context;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.SdkConfiguration;
import com.eldevia.mobile.sdk.data.domain.AuthTokenEntity;
import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.media.content.impl.CacheCleaner;
import com.eldevia.mobile.sdk.notifications.firebase.FirebasePushNotificationTokenSource;
import com.eldevia.mobile.sdk.notifications.firebase.FirebaseSubscriptions;
import com.eldevia.mobile.sdk.notifications.firebase.handlers.GenerateLocalNotificationHandler_v1;
import com.eldevia.mobile.sdk.notifications.firebase.handlers.PushNotificationHandler;
import com.eldevia.mobile.sdk.notifications.firebase.handlers.PushNotificationHandlerFactory;
import com.eldevia.mobile.sdk.notifications.firebase.handlers.RefreshContentPushNotificationHandler_v1;
import com.eldevia.mobile.sdk.notifications.firebase.handlers.RefreshPlanNotificationHandler_v1;
import com.eldevia.mobile.sdk.service.command.CommandFactory;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

import java.util.Map;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Dagger module for configuring all the central subscription and notification generators.
 */
@Module
public class PushNotificationModule {

    /**
     * Provides a token source - the source of the push notification token which the service can use to
     * authenticate with the push notification servers. When push notifications are enabled a firebase
     * token source is provided, otherwise a NoOp token source that provides no token.
     */
    @Provides @Singleton
    PushNotificationTokenSource provideTokenSource(Logger logger, SdkConfiguration sdkConfiguration) {
        // The subscriptions provider below checks the same flag, so the token source and the
        // subscriptions object agree while the flag does not change. For example, with the flag
        // false, getToken() returns null and subscribe(plan) only logs.
        if (sdkConfiguration.isPushNotificationsEnabled()) {
            logger.i("PushNotificationModule", "Push notifications ENABLED. Using firebase token source.");
            return new FirebasePushNotificationTokenSource(logger);
        } else {
            logger.i("PushNotificationModule", "Push notifications DISABLED. Using NO OP token source.");
            return new NoOpPushNotificationTokenSource(logger);
        }
    }

    /**
     * Provide a real notification generator.
    */
    @Provides @Singleton
    NotificationGenerator provideNotificationGenerator(Context context, Logger logger) {
        // There is no disabled-push branch here. The generator is always a real one that posts
        // Android notifications through NotificationManager.
        return new NotificationGenerator(context, logger);
    }

    /**
     * Provides the registry of notification handlers.
    */
    @Provides @Singleton
    PushNotificationHandlerFactory providePushNotificationHandlerFactory(Logger logger, Map<String, PushNotificationHandler> handlers) {
        // The handlers map is made from every @IntoMap PushNotificationHandler binding in the
        // component, including the three in this module. If two bindings share a @StringKey,
        // Dagger rejects the duplicate map key.
        return new PushNotificationHandlerFactory(logger, handlers);
    }

    /**
     * The key notification_v1 is what the handler registry is looked up with. Renaming it changes
     * which incoming key reaches this handler.
     */
    @Provides @IntoMap @Singleton @StringKey("notification_v1")
    PushNotificationHandler provideGenerateLocalNotificationHandler(Logger logger, NotificationGenerator notificationGenerator) {
        return new GenerateLocalNotificationHandler_v1(logger, notificationGenerator);
    }

    @Provides @IntoMap @Singleton @StringKey("refresh_plan_v1")
    PushNotificationHandler provideRefreshPlanNotificationHandler(
        Logger logger,
        @Named("authTokenRepository") EntityRepository<AuthTokenEntity> authTokenRepository,
        CommandFactory commandFactory) {
        return new RefreshPlanNotificationHandler_v1(logger, authTokenRepository, commandFactory);
    }

    @Provides @Singleton
    PushNotificationSubscriptions provideFirebaseSubscriptions(Logger logger, @Named("planRepository") EntityRepository<Plan> planRepository, SdkConfiguration sdkConfiguration) {
        // Returning null from either branch would make the Dagger factory throw
        // NullPointerException, because this method is not marked @Nullable.
        if (sdkConfiguration.isPushNotificationsEnabled()) {
            logger.i("PushNotificationModule", "Push notifications ENABLED. Using real firebase subscription.");
            return new FirebaseSubscriptions(logger, planRepository);
        } else {
            logger.i("PushNotificationModule", "Push notifications DISABLED. Using NO OP subscription.");
            return new NoOpPushNotificationSubscriptions(logger);
        }
    }

    /**
     * Same dependencies as the refresh_plan_v1 handler, plus a CacheCleaner. Its key is
     * refresh_content_v1.
     */
    @Provides @IntoMap @Singleton @StringKey("refresh_content_v1")
    PushNotificationHandler provideRefreshContentPushNotificationHandler( Logger logger,
                                                                          @Named("authTokenRepository") EntityRepository<AuthTokenEntity> authTokenRepository,
                                                                          CommandFactory commandFactory,
                                                                          CacheCleaner cacheCleaner) {
        return new RefreshContentPushNotificationHandler_v1(logger, authTokenRepository, commandFactory, cacheCleaner);
    }

}
