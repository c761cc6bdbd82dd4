// Stand-in for Firebase Instance ID (com.google.firebase.iid.FirebaseInstanceId): this install's
// instance id and push token, made on first use and kept in the app's private preferences. When a
// new token is made, the app's FirebaseInstanceIdService (the service answering
// INSTANCE_ID_EVENT) is started to hear of it through onTokenRefresh().
package com.google.firebase.iid;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Base64;

import com.google.firebase.FirebaseApp;

import java.security.SecureRandom;
import java.util.List;

public class FirebaseInstanceId {

    static final String PREFS = "com.google.firebase.iid.stand-in";
    private static final String KEY_ID = "id";
    private static final String KEY_TOKEN = "token";

    private static FirebaseInstanceId instance;

    private final Context context;
    private final SecureRandom random = new SecureRandom();

    private FirebaseInstanceId(Context context) {
        this.context = context;
    }

    @NonNull
    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) instance = new FirebaseInstanceId(FirebaseApp.getInstance().getApplicationContext());
        return instance;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private String randomString(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return Base64.encodeToString(b, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    /** The instance id: 11 URL-safe characters, stable for this install. */
    @NonNull
    public synchronized String getId() {
        String id = prefs().getString(KEY_ID, null);
        if (id == null) {
            id = randomString(8).substring(0, 11);
            prefs().edit().putString(KEY_ID, id).apply();
        }
        return id;
    }

    /** The push token of this install; the first call makes it and announces it. */
    @Nullable
    public String getToken() {
        String token;
        synchronized (this) {
            token = prefs().getString(KEY_TOKEN, null);
            if (token != null) return token;
            token = getId() + ":APA91b" + randomString(105);
            prefs().edit().putString(KEY_TOKEN, token).commit();
        }
        announceTokenRefresh();
        return token;
    }

    private void announceTokenRefresh() {
        Intent intent = new Intent(FirebaseInstanceIdService.ACTION_INSTANCE_ID_EVENT).setPackage(context.getPackageName());
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(intent, 0);
        if (services == null) return;
        for (ResolveInfo info : services) {
            if (info.serviceInfo == null) continue;
            context.startService(new Intent(intent).setClassName(info.serviceInfo.packageName, info.serviceInfo.name));
        }
    }
}
