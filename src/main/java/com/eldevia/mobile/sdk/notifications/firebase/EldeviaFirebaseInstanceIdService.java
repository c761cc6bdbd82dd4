/*
 * Refreshes device registration when Firebase rotates the instance token. Once the service is
 * created, its three fields are filled from the shared Dagger component. Each token refresh then
 * reads the current token through the token source, logs it, and asks the device-information event
 * service to send.
 */
package com.eldevia.mobile.sdk.notifications.firebase;

import com.google.firebase.iid.FirebaseInstanceIdService;
import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.di.DaggerGraph;
import com.eldevia.mobile.sdk.events.device.DeviceInformationEventService;
import com.eldevia.mobile.sdk.notifications.PushNotificationTokenSource;

import javax.inject.Inject;

public class EldeviaFirebaseInstanceIdService extends FirebaseInstanceIdService {
    @Inject Logger logger;
    @Inject PushNotificationTokenSource tokenSource;
    @Inject DeviceInformationEventService deviceInfoEventService;

    @Override
    public void onCreate() {
        super.onCreate();
        // The three fields stay null until this line runs, and onTokenRefresh uses all of them.
        DaggerGraph.getComponent().inject(EldeviaFirebaseInstanceIdService.this);
    }

    @Override
    public void onTokenRefresh() {
        logger.i("SDK_FCM", "Refreshing Push Notification Token");
        String token = tokenSource.getToken();
        logger.i("SDK_FCM", "New Push Notification Token to send device information for: " + token);

        // send() takes no arguments, so the token read above is only logged, never passed on.
        deviceInfoEventService.send();
    }
}
