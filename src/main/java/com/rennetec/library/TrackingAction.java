package com.rennetec.library;

import android.content.Context;

import org.json.JSONObject;

/**
 * One action the server's event map attaches to an app event.
 */
public class TrackingAction {

    private final JSONObject action;

    public TrackingAction(Context context, JSONObject action) {
        this.action = action;
    }
}
