/*
 * Handles incoming FCM data messages for the SDK. Each message becomes a push-received event.
 * Partner handlers from the injected set are offered the data first, and the first one to return a
 * payload claims the whole message. Otherwise each data entry is routed by its key to a handler
 * from the factory, and its JSON value is parsed into that handler's data type and handled. Each
 * outcome is added to the event's payload list, then the event is logged and event processing is
 * triggered.
 */
package com.eldevia.mobile.sdk.notifications.firebase;

import android.support.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.di.DaggerGraph;
import com.eldevia.mobile.sdk.notifications.firebase.handlers.NoOpPushNotificationHandler;
import com.eldevia.mobile.sdk.notifications.firebase.handlers.PushNotificationHandler;
import com.eldevia.mobile.sdk.notifications.firebase.handlers.PushNotificationHandlerFactory;
import com.eldevia.mobile.sdk.notifications.firebase.partners.PartnerPushNotificationHandler;

import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class SdkFirebasePushNotificationService extends FirebaseMessagingService {

    @Inject SdkEventLog eventLog;
    @Inject PushNotificationHandlerFactory handlerFactory;
    @Inject Set<PartnerPushNotificationHandler> partnerHandlers;
    @Inject Logger logger;

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection runs after the framework's own setup, so all four fields are set before
        // onMessageReceived uses them.
        DaggerGraph.getComponent().inject(SdkFirebasePushNotificationService.this);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Only the message id, the sender and the data map are used; any notification part of the
        // message is ignored.
        processMessage(remoteMessage.getMessageId(), remoteMessage.getFrom(), remoteMessage.getData());
    }

    /* package */ void processMessage(String messageId, String from, Map<String, String> data){

        logger.i(TAG, "Received push notification from [" + from + "] with message id: " + messageId);

        // The event is created before handling, so both the partner path and the SDK path can add
        // payloads to it.
        PushNotificationReceivedEvent entry = createPushNotificationReceivedEvent(messageId);

        if(delegateToPartnerHandlers(entry, data)){
            logger.i(TAG, "Push already handled. No need to handle with our own handlers.");
        } else {
            handleNotification(entry, data);
        }

        // The event is logged whether a partner or the SDK handled the push, and also when the
        // data was empty.
        eventLog.log(entry);
        // Event processing is triggered right after logging, once for each received message.
        eventLog.processEvents();
    }

    public boolean delegateToPartnerHandlers(PushNotificationReceivedEvent event, Map<String, String> data){
        // check if a preconfigured partner handler can handle the push message.
        boolean handledByPartner = false;
        // The iteration order of the injected set decides which partner wins when more than one
        // could handle the data.
        for(PartnerPushNotificationHandler pph : partnerHandlers){
            logger.i(TAG, "Checking if partnerHandler [" + pph + "] can handle this notification.");

            // A null payload means this partner declines; any non-null payload counts as handled.
            PushReceivedPayload payload = pph.handle(data);
            if(payload != null){
                logger.i(TAG, "payload was returned. This push was handled by : [" + pph + "]");
                event.getPayload().add(payload);
                handledByPartner = true;
                // Stops at the first taker, so the event holds at most one partner payload.
                break;
            }
        }

        return handledByPartner;
    }

    @NonNull
    public PushNotificationReceivedEvent createPushNotificationReceivedEvent(String messageId){
        PushNotificationReceivedEvent entry = new PushNotificationReceivedEvent();
        entry.setCloudService(PushNotificationCloudServiceType.FCM);
        entry.setMessageId(messageId);
        return entry;
    }

    public void handleNotification(PushNotificationReceivedEvent event, Map<String, String> data) {
        logger.i(TAG, "Left to handle this push ourselves.");

        Set<Map.Entry<String, String>> entries = data.entrySet();
        // Empty data adds no payload, so the event is still logged, with an empty list.
        if(entries.size() > 0){
            logger.i(TAG, "There is data in here! handling now!");
            for(Map.Entry<String, String> entry : entries){

                // Entries are handled one by one; an exception from parsing or from a handler
                // stops the remaining entries and also skips the logging in processMessage.
                PushReceivedPayload payload = createPayload(entry);
                event.getPayload().add(payload);
            }
        } else {
            logger.w(TAG, "Could not find any data in the push notification. Ignoring now.");
        }
    }

    private PushReceivedPayload createPayload(Map.Entry<String, String> entry){
        String key = entry.getKey();

        String value = entry.getValue();
        logger.i(TAG, "Push instruction to handle: [" + key + "] with value : [" + value + "]");

        // The map key alone selects the handler; the value is only parsed afterwards.
        PushNotificationHandler handler = handlerFactory.createFor(key);

        // The recorded payload keeps only the handler name and an empty instruction, so the
        // original key is not kept.
        if(handler instanceof NoOpPushNotificationHandler){
            // we might get messages that are not handled by us. we record them and move on
            // else we try to handle this as our own.
            return new PushReceivedPayload("", handler.getName());
        }

        // Same string as value above. Gson returns null for an empty string, so the handler can
        // receive null.
        String jsonString = entry.getValue();
        logger.i(TAG, "Raw JSON string of instruction " + jsonString);

        //parse the data and use our standard handler.
        Object o = gson.fromJson(jsonString, handler.getDataTypeClazz());
        handler.handle(o);

        // A handled instruction keeps its key as the instruction, unlike the no-op case.
        return new PushReceivedPayload(key, handler.getName());
    }

    /** our gson instance */
    private static final Gson gson = new Gson();

    /**
     * Tag for this service's log lines.
     */
    private static final String TAG = "SdkFirebasePushNotificationService";
}
