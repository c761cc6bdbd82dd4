/*
 * Builds the effective string-to-string configuration from four layers and persists two of them.
 * loadConfig starts from the persisted local config, overwrites it with the ConfigSource map
 * loaded under the package-qualified name, then with the persisted server config, then with the
 * persisted runtime config, so the later layers win on a shared key. Each persisted layer is
 * stored through ObjectPersister as a JSON object string; a layer that is absent, unreadable or
 * not a string is skipped. persistServerConfig filters server rows to this app and Android before
 * saving, and persistConfig merges new values over the previously saved local config.
 */
package com.rennetec.library;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ProximityConfig {

  protected static HashMap<String, String> loadConfig(Context context) {
    HashMap<String,String> resourceValueList = null;
    try {
      resourceValueList = readPersistedMap(context, "swprstcnf");
    } catch (Exception e) {
      Log.i("ProximitySDK", "Defaulting persisted config.");
    }

    String name = context.getPackageName() + ".ProximityConfiguration";

    HashMap<String,String> resourceList = ConfigSource.getInstance().loadMap(name);
    // Argument order matters: entries of the first map are written into the second. Here
    // ConfigSource values override persisted local values, so persisted {a:1,b:2} with
    // ConfigSource {a:9} gives {a:9,b:2}.
    resourceList = mergeMaps(resourceList, resourceValueList);


    HashMap<String,String> serverConfigList = null;
    try {
      serverConfigList = readPersistedMap(context, "swprstsvrcnf");
    } catch (Exception e) {
      Log.i("ProximitySDK", "Defaulting persisted server config.");
    }
    resourceList = mergeMaps(serverConfigList, resourceList);


    HashMap<String,String> runtimeConfigList = null;
    try {
      runtimeConfigList = readPersistedMap(context, "swprstrtcnf");
    } catch (Exception e) {
      Log.i("ProximitySDK", "Defaulting persisted runtime config.");
    }
    resourceList = mergeMaps(runtimeConfigList, resourceList);

    return resourceList;
  }

  /**
   * Returns null when the stored object is not a String, including a stored null. A missing file
   * throws FileNotFoundException, which the callers catch.
   */
  private static HashMap<String, String> readPersistedMap(Context context, String name) throws IOException, ClassNotFoundException, JSONException {
    ObjectPersister objectPersister = new ObjectPersister(context);
    HashMap<String,String> resourceValueList;
    Object object = objectPersister.readObject(name);
    if (object instanceof String) {
      JSONObject jsonObject= new JSONObject((String) object);
      resourceValueList = new HashMap<>();
      Iterator<String> iterator = jsonObject.keys();
      while (iterator.hasNext()) {
        String key = iterator.next();
        resourceValueList.put(key, jsonObject.getString(key));
      }
    } else {
      return null;
    }
    return resourceValueList;
  }

  /**
   * Copies every entry of srcValueList into dstValueList, mutating and returning it, so src wins
   * on shared keys. If dst is null, src itself is returned; if both are null, the result is null.
   */
  private static HashMap<String,String> mergeMaps(HashMap<String,String> srcValueList, HashMap<String,String> dstValueList) {
    if (dstValueList != null) {
      if (srcValueList != null) {
        for (Map.Entry<String, String> entry : srcValueList.entrySet()) {
          dstValueList.put(entry.getKey(), entry.getValue());
        }
      }
      return dstValueList;
    } else {
      return srcValueList;
    }
  }

  /**
   * Keeps a row when its app_id is absent or equals SdkConfig.appId, and its platform is absent or
   * "android" in any letter case. For example, a row with no app_id, platform "Android", key k and
   * value v keeps k=v. A later row with the same key overwrites an earlier one, and the saved map
   * replaces the previous server config instead of merging into it.
   */
  protected static void persistServerConfig(Context context, ArrayList<HashMap<String,String>> config) {
    // Cleanse the server config to those that match us
    HashMap<String, String> configMap = new HashMap<String, String>();
    for (HashMap<String, String> row : config) {
      String value = row.get("app_id");
      if (value == null || value.equals(SdkConfig.appId)) {
        value = row.get("platform");
        if (value == null || value.toLowerCase(Locale.US).equals("android")) {
          configMap.put(row.get("key"), row.get("value"));
        }
      }
    }
    JSONObject jsonObj = new JSONObject(configMap);
    try {
      new ObjectPersister(context).writeObject("swprstsvrcnf", jsonObj.toString());
    } catch(Exception e) {
      Log.i("ProximitySDK", "Didn't persist server config. " + e.getMessage());
    }
  }

  /**
   * New values overwrite the saved local config key by key, and saved keys absent from config keep
   * their values. If nothing was saved yet, config itself is stored.
   */
  protected static void persistConfig(Context context, HashMap<String, String> config) {
    HashMap<String,String> previousConfig = loadSavedConfig(context);
    HashMap<String, String> newConfigMap = mergeMaps(config, previousConfig);
    JSONObject jsonObj = new JSONObject(newConfigMap);
    try {
      new ObjectPersister(context).writeObject("swprstcnf", jsonObj.toString());
    } catch(Exception e) {
      Log.i("ProximitySDK", "Didn't persist config. " + e.getMessage());
    }
  }

  /**
   * Removes only the runtime layer, so the next loadConfig takes those keys from the server and
   * lower layers.
   */
  public static void clearRuntimeConfig(Context context) {
    new ObjectPersister(context).deleteObject("swprstrtcnf");
  }

  private static HashMap<String,String> loadSavedConfig(Context context) {
    try {
      return readPersistedMap(context, "swprstcnf");
    } catch (Exception e) {
      return null;
    }
  }

}
