/*
 * Holds pending tracking records in a JSON array shared through a single instance and mirrors the
 * whole array to storage under a fixed key after each change made through takeRecords, enqueueAll
 * or enqueue. Those calls and getInstance hold one static lock. getInstance creates the instance
 * on first use and replaces the empty array with the stored one if it can be read. takeRecords
 * hands records to a sender and leaves behind only what it chose not to send, and enqueueAll
 * appends records again when sending fails.
 */
package com.rennetec.library;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrackingQueue implements Serializable {
  /**
   * Static and shared across the process; the constructor's reset to an empty array happens only
   * when the single instance is first created.
   */
  private static JSONArray queue;
  private Context context;
  @SuppressLint("StaticFieldLeak")
  protected static TrackingQueue instance=null;
  private static final Object lock = new Object();

  private TrackingQueue(Context context) {
    this.context = context;
    queue = new JSONArray();
  }

  public static TrackingQueue getInstance(Context context) {
    synchronized (lock) {
      if (instance == null) {
        instance = new TrackingQueue(context);
        try {
          ObjectPersister objectPersister = new ObjectPersister(context);
          // If the stored value is missing or is not a valid JSON array, the catch logs it and
          // queue stays the empty array set by the constructor.
          String stored = (String) objectPersister.readObject("sw_trk");
          queue = new JSONArray(stored);
        } catch (Exception e) {
          Logger2.log(context, "ProximitySDK", "Can't read Tracking " + e.getMessage());
        }
      }
      return instance;
    }
  }

  private void persist() {
    try {
      ObjectPersister objectPersister = new ObjectPersister(context);
      objectPersister.writeObject("sw_trk",queue.toString());
    } catch (Exception e) {
      Logger2.log(context, "ProximitySDK", "Failed to persist tracking List " + e.getMessage());
    }
  }

  @NonNull
  private JSONArray filterRecords(JSONArray filtered) {
    JSONArray readyToSend = new JSONArray();
    for (int i=0; i<queue.length(); i++) {
      try {
        JSONObject obj = queue.getJSONObject(i);
        if (obj.has("track_type") && obj.getString("track_type").equals("7")) {
          filtered.put(obj);
        } else {
          readyToSend.put(obj);
        }
      } catch (JSONException e) {
        Logger2.log(context, "ProximitySDK", "Failed to pop tracking record " + e.getMessage());
      }
    }
    return readyToSend;
  }

  /**
   * With filter false, the whole array is handed out and the queue restarts empty; with filter
   * true, type "7" records stay behind. For example, a queue of types 1, 7, 3 with filter true
   * returns [1,3] and keeps [7]. The stored copy is updated before returning, so the taken records
   * are then held only by the caller until they are enqueued again.
   */
  public JSONArray takeRecords(boolean filter) {
    synchronized (lock) {
      JSONArray filtered = new JSONArray();
      JSONArray readyToSend;
      if (!filter) {
        readyToSend = queue;
      } else {
        readyToSend = filterRecords(filtered);
      }

      queue = filtered;
      persist();
      return readyToSend;
    }
  }

  public void enqueueAll(JSONArray obj) {
    synchronized(lock) {
      for (int i = 0; i < obj.length(); i++) {
        try {
          queue.put(obj.get(i));
        } catch (JSONException e) {
          Logger2.log(context, "ProximitySDK", "Failed to enqueue tracking record " + e.getMessage());
        }
      }
      persist();
    }
  }

  public void enqueue(JSONObject obj) {
    synchronized(lock) {
      queue.put(obj);
      persist();
    }
  }
}
