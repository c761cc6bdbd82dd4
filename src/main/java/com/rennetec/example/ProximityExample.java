package com.rennetec.example;

import android.content.Context;
import android.content.Intent;

import com.rennetec.library.ProximityService;

import java.util.HashMap;

/**
 * How an app starts the proximity library: its settings go with the start of ProximityService,
 * which keeps them and runs the library's jobs from then on.
 */
public class ProximityExample {

    public static void start(Context context, String serverUrl, String appId, String user, String password) {
        HashMap<String, String> settings = new HashMap<>();
        settings.put("server_url", serverUrl);
        settings.put("app_id", appId);
        settings.put("auth_user", user);
        settings.put("auth_password", password);
        Intent intent = new Intent(context, ProximityService.class);
        intent.putExtra(ProximityService.EXTRA_CONFIG, settings);
        context.startService(intent);
    }
}
