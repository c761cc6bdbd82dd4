/*
 * Wraps the static Environment storage-state calls in an instance; the storage counts as writable
 * only when the state is exactly MEDIA_MOUNTED.
 */
package com.eldevia.mobile.sdk.android;

import android.os.Environment;

public class AndroidEnvironment {
    public String getExternalStorageState() {
        return Environment.getExternalStorageState();
    }

    public boolean isExternalStorageWritable() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }
}
