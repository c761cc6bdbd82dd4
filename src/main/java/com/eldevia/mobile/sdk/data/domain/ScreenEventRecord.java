/*
 * Adds one flag, reloadedCache, to the KinesisRecord fields. Being primitive, the flag is false
 * until setReloadedCache(true) is called.
 */
package com.eldevia.mobile.sdk.data.domain;

import com.google.gson.annotations.SerializedName;

public class ScreenEventRecord extends KinesisRecord {

    @SerializedName("reloadedCache")
    private boolean reloadedCache;

    public boolean isReloadedCache() {
        return reloadedCache;
    }

    public void setReloadedCache(boolean reloadedCache) {
        this.reloadedCache = reloadedCache;
    }
}
