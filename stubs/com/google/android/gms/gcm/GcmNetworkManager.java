// Stand-in for Google Cloud Messaging network manager (com.google.android.gms.gcm.GcmNetworkManager):
// schedules periodic tasks for the app's GcmTaskServices. Each task runs once a period: when its
// time comes and its network and charging conditions hold, its service is started with
// ACTION_TASK_READY and the task's tag; otherwise it waits for the next period. The schedule is
// kept in the app's private preferences, so it outlives the app's process as Play services' does,
// and is armed again by the first getInstance() of a new process.
package com.google.android.gms.gcm;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Handles periodic tasks only and reads neither their flex window nor their persisted flag. Every
 * schedule is stored in private preferences and first runs one full period after scheduling. When
 * a network or charging condition fails at the due time, that run is skipped rather than held
 * until the condition holds. After the process dies, nothing runs until a new process calls
 * getInstance(); an overdue task then fires once, at once.
 */
public class GcmNetworkManager {

    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_RESCHEDULE = 1;
    public static final int RESULT_FAILURE = 2;

    private static final String PREFS = "com.google.android.gms.gcm.stand-in";

    private static GcmNetworkManager instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, Runnable> armed = new HashMap<>();

    private GcmNetworkManager(Context context) {
        this.context = context;
        for (Map.Entry<String, ?> e : prefs().getAll().entrySet()) {
            try {
                arm(e.getKey(), new JSONObject((String) e.getValue()));
            } catch (JSONException | ClassCastException ex) {
                prefs().edit().remove(e.getKey()).apply();
            }
        }
    }

    @NonNull
    public static synchronized GcmNetworkManager getInstance(@NonNull Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new GcmNetworkManager(app != null ? app : context);
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static String key(String service, String tag) {
        return service + "/" + tag;
    }

    public synchronized void schedule(@NonNull Task task) {
        // Play services also accepts OneoffTask, but here any task other than a PeriodicTask
        // throws.
        if (!(task instanceof PeriodicTask)) throw new IllegalArgumentException("Only periodic tasks are supported");
        PeriodicTask periodic = (PeriodicTask) task;
        String key = key(task.getServiceName(), task.getTag());
        if (armed.containsKey(key) && !task.isUpdateCurrent()) return;
        try {
            JSONObject json = new JSONObject()
                    .put("service", task.getServiceName())
                    .put("tag", task.getTag())
                    .put("period", periodic.getPeriod())
                    .put("network", task.getRequiredNetwork())
                    .put("charging", task.getRequiresCharging())
                    .put("next", System.currentTimeMillis() + periodic.getPeriod() * 1000L);
            prefs().edit().putString(key, json.toString()).apply();
            arm(key, json);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public synchronized void cancelTask(@NonNull String tag, @NonNull Class<? extends GcmTaskService> service) {
        disarm(key(service.getName(), tag));
    }

    public synchronized void cancelAllTasks(@NonNull Class<? extends GcmTaskService> service) {
        String prefix = service.getName() + "/";
        for (String key : new HashMap<>(prefs().getAll()).keySet()) {
            if (key.startsWith(prefix)) disarm(key);
        }
    }

    private void disarm(String key) {
        Runnable r = armed.remove(key);
        if (r != null) handler.removeCallbacks(r);
        prefs().edit().remove(key).apply();
    }

    private void arm(final String key, final JSONObject task) throws JSONException {
        Runnable old = armed.remove(key);
        if (old != null) handler.removeCallbacks(old);
        long delay = Math.max(0, task.getLong("next") - System.currentTimeMillis());
        Runnable run = new Runnable() {
            @Override public void run() {
                fire(key, this, task);
            }
        };
        armed.put(key, run);
        handler.postDelayed(run, delay);
    }

    private synchronized void fire(String key, Runnable run, JSONObject task) {
        if (armed.get(key) != run) return;
        try {
            if (conditionsHold(task.getInt("network"), task.getBoolean("charging"))) {
                context.startService(new Intent(GcmTaskService.SERVICE_ACTION_EXECUTE_TASK)
                        .setClassName(context, task.getString("service"))
                        .putExtra(GcmTaskService.EXTRA_TAG, task.getString("tag")));
            }
            task.put("next", System.currentTimeMillis() + task.getLong("period") * 1000L);
            prefs().edit().putString(key, task.toString()).apply();
            arm(key, task);
        } catch (JSONException e) {
            disarm(key);
        }
    }

    private boolean conditionsHold(int network, boolean charging) {
        if (network != Task.NETWORK_STATE_ANY) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) return false;
            if (network == Task.NETWORK_STATE_UNMETERED && cm.isActiveNetworkMetered()) return false;
        }
        if (charging) {
            Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            int plugged = battery == null ? 0 : battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
            if (plugged == 0) return false;
        }
        return true;
    }
}
