/*
 * Turns geofencing status codes into their constant names for logs. The method never returns null.
 */
package com.rennetec.library;

/**
 * Text for the status codes that geofencing calls report.
 */
public class StatusCodes {

    public static String getStatusCodeString(int statusCode) {
        switch (statusCode) {
            case 0:
                return "SUCCESS";
            case 1000:
                return "GEOFENCE_NOT_AVAILABLE";
            case 1001:
                return "GEOFENCE_TOO_MANY_GEOFENCES";
            case 1002:
                return "GEOFENCE_TOO_MANY_PENDING_INTENTS";
            default:
                // Any unlisted code keeps its number, e.g. 13 gives "Unknown status code: 13".
                return "Unknown status code: " + statusCode;
        }
    }
}
