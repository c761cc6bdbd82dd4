/*
 * Lazily creates the single SdkConfig with double-checked locking on the shared lock, and sets the
 * static server, link and brand fields before publishing it. Because instance is volatile, a
 * thread that reads it as non-null also sees those fields already set.
 */
package com.rennetec.library;

public class SdkConfig extends BaseManager {

    protected static volatile SdkConfig instance;

    protected SdkConfig() {
    }

    public static SdkConfig getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    SdkConfig created = new SdkConfig();
                    serverHost = "manager.geoplatform.example";
                    brandName = "geoplatform";
                    shortLinkHost = "tags.geoplatform.example";
                    serverUrl = "https://manager.geoplatform.example/";
                    apiUrl = "https://manager_api.geoplatform.example/";
                    managerSiteUrl = "https://manager.geoplatform.example";
                    instance = created;
                }
            }
        }
        return instance;
    }
}
