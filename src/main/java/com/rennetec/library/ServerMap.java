/*
 * Keeps one process-wide JSON document, held as a string, that maps event names to tracking
 * actions, and mirrors it to storage under a fixed key. The single instance loads the stored
 * string once, on the first getInstance. setMap replaces the string and writes it back, while
 * getActionsForEvent parses it afresh on each call. If nothing was stored, jsonMap stays null and
 * every lookup returns an empty list.
 */
package com.rennetec.library;

import android.content.Context;

import java.io.FileNotFoundException;
import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ServerMap implements Serializable {
  protected static ServerMap instance=null;
  private String jsonMap;
  
  /**
   * A missing file leaves jsonMap null. A stored object that is not a String fails the cast, and
   * the generic catch logs it in debug.
   */
  private ServerMap(Context context) {
    try {
      ObjectPersister objectPersister = new ObjectPersister(context);
      Object object = objectPersister.readObject("swsm");
      jsonMap = (String)object;
    } catch (FileNotFoundException e) {
      if (SdkConfig.debug) {
        Logger2.logWarning(context, "ProximitySDK", "SWServerMap: Is Empty.");
      }
    } catch (Exception e) {
      if (SdkConfig.debug) {
        Logger2.logWarning(context, "ProximitySDK", "SWServerMap: failed. " + e.getMessage());
      }
    }
  }

  /**
   * Only the context of the first call is used for loading; contexts passed on later calls are
   * ignored here.
   */
  public static synchronized ServerMap getInstance(Context context) {
    if (instance == null) {
      instance = new ServerMap(context);
    }
    return instance;
  }

  /**
   * Looks only in the "v1" array. Every entry whose name equals event contributes all its actions
   * in order, so duplicate entries for one event are concatenated. A matching entry without an
   * "actions" array throws JSONException, which discards the whole result in getActionsForEvent.
   */
  private ArrayList<TrackingAction> parseActions(Context context, String event, JSONObject serverMap) throws JSONException {
    ArrayList<TrackingAction> result = new ArrayList<TrackingAction>();
    if (serverMap.has("v1")) {
      JSONArray arr = serverMap.getJSONArray("v1");
      for (int i=0; i<arr.length(); i++) {
        JSONObject obj = arr.getJSONObject(i);
        if (obj.has("name") && obj.getString("name").equals(event)) {

          JSONArray actions = obj.getJSONArray("actions");

          for (int j = 0; j < actions.length(); j++) {
            JSONObject actionObj = actions.getJSONObject(j);
            TrackingAction action = new TrackingAction(context, actionObj);
            result.add(action);
          }
        }
      }
    }
    return result;
  }

  private void persist(Context context) {
    try {
      ObjectPersister objectPersister = new ObjectPersister(context);
      objectPersister.writeObject("swsm", this.jsonMap);
    } catch (Exception e) {
      if (SdkConfig.debug) {
        Logger2.logWarning(context, "ProximitySDK", "SWServerMap. Failed to persist. " + e.getMessage());
      }
    }
  }

  /**
   * Any failure, including a null or empty jsonMap, is logged in debug and turned into an empty
   * list, never null.
   */
  public synchronized ArrayList<TrackingAction> getActionsForEvent(Context context, String event) {
    try {
      JSONObject obj = new JSONObject(jsonMap);
      return parseActions(context, event, obj);
    } catch (Exception e) {
      if (SdkConfig.debug) {
        Logger2.logWarning(context, "ProximitySDK", "SWServerMap: getActionListForEvent failed." + e.getMessage());
      }
    }
    return new ArrayList<TrackingAction>();
  }
  
  /**
   * A null jsonObject stores an empty string, which later fails to parse and so yields no actions
   * for any event.
   */
  public synchronized void setMap(Context context, JSONObject jsonObject) {
    this.jsonMap = "";
    if (jsonObject!=null) {
      this.jsonMap = jsonObject.toString();
    }
    persist(context);
  }
}
