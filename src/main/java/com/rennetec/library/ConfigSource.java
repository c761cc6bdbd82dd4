package com.rennetec.library;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The configuration in force (ProximityConfig.loadConfig's layers merged), and the packaged layer:
 * a resource bundle named "<package>.ProximityConfiguration" (a .properties file on the class path).
 */
public class ConfigSource {

    private static ConfigSource instance;
    private HashMap<String, String> config = new HashMap<>();
    private HashMap<String, String> appliedServerSettings;

    public static synchronized ConfigSource getInstance() {
        if (instance == null) {
            instance = new ConfigSource();
        }
        return instance;
    }

    public synchronized void setConfig(HashMap<String, String> config) {
        this.config = config != null ? new HashMap<>(config) : new HashMap<String, String>();
    }

    public synchronized HashMap<String, String> getConfig() {
        return new HashMap<>(config);
    }

    public synchronized String getValue(String key) {
        return config.get(key);
    }

    /**
     * True when the server rows differ from those seen the last time, and on the first rows seen.
     */
    public synchronized boolean settingsChanged(ArrayList<HashMap<String, String>> serverConfig) {
        HashMap<String, String> settings = toSettings(serverConfig);
        boolean changed = !settings.equals(appliedServerSettings);
        appliedServerSettings = settings;
        return changed;
    }

    /**
     * The server puts the app to sleep with the setting "dormant" = 1 or true.
     */
    public boolean isDormant(ArrayList<HashMap<String, String>> serverConfig) {
        String value = toSettings(serverConfig).get("dormant");
        return value != null && (value.trim().equals("1") || value.trim().equalsIgnoreCase("true"));
    }

    private static HashMap<String, String> toSettings(ArrayList<HashMap<String, String>> rows) {
        HashMap<String, String> settings = new HashMap<>();
        if (rows != null) {
            for (HashMap<String, String> row : rows) {
                String platform = row.get("platform");
                if (row.get("key") != null && (platform == null || platform.toLowerCase(Locale.US).equals("android"))) {
                    settings.put(row.get("key"), row.get("value"));
                }
            }
        }
        return settings;
    }

    /**
     * Null when no such bundle is packaged.
     */
    public HashMap<String, String> loadMap(String name) {
        try {
            ResourceBundle bundle = ResourceBundle.getBundle(name);
            HashMap<String, String> map = new HashMap<>();
            Enumeration<String> keys = bundle.getKeys();
            while (keys.hasMoreElements()) {
                String key = keys.nextElement();
                map.put(key, bundle.getString(key));
            }
            return map;
        } catch (MissingResourceException e) {
            return null;
        }
    }
}
