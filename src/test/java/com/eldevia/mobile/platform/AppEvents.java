package com.eldevia.mobile.platform;

import android.os.Looper;

import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisRecorder;
import com.amazonaws.util.Base64;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import backend.BackendStandIn;

import static org.robolectric.Shadows.shadowOf;

/** The app's analytics events as the Kinesis stand-in of the backend received them (stream app-events). */
final class AppEvents {

    private AppEvents() {
    }

    /** Clears the backend's records and points the Kinesis recorder at it (other tests may point it elsewhere). */
    static void listen() {
        BackendStandIn backend = BackendStandIn.start();
        backend.reset();
        System.setProperty(KinesisRecorder.ENDPOINT_PROPERTY, backend.baseUrl() + "kinesis");
    }

    static List<JsonObject> received() {
        List<JsonObject> events = new ArrayList<>();
        for (JsonObject record : BackendStandIn.start().kinesisRecords) {
            if (!"app-events".equals(record.get("StreamName").getAsString())) continue;
            String json = new String(Base64.decode(record.get("Data").getAsString()), StandardCharsets.UTF_8);
            events.add(JsonParser.parseString(json).getAsJsonObject());
        }
        return events;
    }

    /** Waits (up to 10 s) for the event with this code to reach the backend, and answers it or null. */
    static JsonObject await(long eventCode) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (JsonObject event : received()) {
                if (event.get("eventCode").getAsLong() == eventCode) return event;
            }
            Thread.sleep(50);
        }
        return null;
    }
}
