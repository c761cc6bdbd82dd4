/*
 * Supplies the current Firebase Cloud Messaging token and logs it on every read.
 */
package com.eldevia.mobile.sdk.notifications.firebase;

import com.google.firebase.iid.FirebaseInstanceId;
import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.notifications.PushNotificationTokenSource;

public class FirebasePushNotificationTokenSource implements PushNotificationTokenSource {

    private final Logger logger;

    public FirebasePushNotificationTokenSource(Logger logger){
        this.logger = logger;
    }

    @Override
    public String getToken() {
        FirebaseInstanceId fid = FirebaseInstanceId.getInstance();
        // A null instance gives a null token without logging; a token read from Firebase is logged
        // and returned as is, including when it is null.
        if(fid != null) {
            String token = fid.getToken();
            logger.i("SDK_FCM", "FCM push token: " + token);
            return token;
        }
        return null;
    }

}
