package com.rennetec.library;

import android.annotation.SuppressLint;
import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The fences registered with geofencing (stored under "sw_fences") and the ones the device is in
 * now, whose ids go out as "g" with every tracking record.
 */
public class AdvertisingIds {

    @SuppressLint("StaticFieldLeak")
    private static AdvertisingIds instance;
    private final PersistedList<Fence> fences;
    private final ArrayList<Fence> current = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private AdvertisingIds(Context context) {
        fences = new PersistedList<>(context, "sw_fences");
        try {
            Object stored = new ObjectPersister(context).readObject("sw_fences");
            if (stored instanceof ArrayList) {
                fences.items = (ArrayList<Fence>) stored;
            }
        } catch (Exception e) {
            Logger2.log(context, "ProximitySDK", "AdvertisingIds: no stored fences");
        }
    }

    public static synchronized AdvertisingIds getInstance(Context context) {
        if (instance == null) {
            instance = new AdvertisingIds(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Ids of the fences the device is in, comma separated; empty when it is in none.
     */
    public synchronized String getCurrentIds() {
        StringBuilder ids = new StringBuilder();
        for (Fence fence : current) {
            if (ids.length() > 0) {
                ids.append(",");
            }
            ids.append(fence.getId());
        }
        return ids.toString();
    }

    public synchronized Fence getFence(int id) {
        for (Fence fence : fences.getItems()) {
            if (fence.getId() == id) {
                return fence;
            }
        }
        return null;
    }

    /**
     * A copy: callers change it freely.
     */
    public synchronized ArrayList<Fence> getFences() {
        return new ArrayList<>(fences.getItems());
    }

    public synchronized void saveFences(ArrayList<Fence> newFences) {
        fences.setItems(new ArrayList<>(newFences));
    }

    /**
     * The device entered the fence.
     */
    public synchronized void addFence(Fence fence) {
        removeFence(fence);
        current.add(fence);
    }

    /**
     * The device left the fence.
     */
    public synchronized void removeFence(Fence fence) {
        Iterator<Fence> it = current.iterator();
        while (it.hasNext()) {
            if (it.next().getId() == fence.getId()) {
                it.remove();
            }
        }
    }

    /**
     * True while the device is in a fence that scans its area, which needs location updates.
     */
    public synchronized boolean hasRangingFences() {
        for (Fence fence : current) {
            if (fence.hasAreaScan()) {
                return true;
            }
        }
        return false;
    }
}
