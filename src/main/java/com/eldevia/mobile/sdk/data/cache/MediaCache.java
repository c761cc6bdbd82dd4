/*
 * Holds at most one CacheEntry, Java-serialized into a private app file named by fileName, and
 * rereads that file on every query. get and put do the file I/O; isEmpty, isExpired and expire
 * build on get. All public methods lock the instance, so a read, check and rewrite cannot
 * interleave with another thread's calls. Content of the wrong type deletes the file, while other
 * I/O errors are only logged and yield null.
 */
package com.eldevia.mobile.sdk.data.cache;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import com.eldevia.logging.Logger;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import lombok.Getter;
import lombok.NonNull;

/**
 * Internal data structure to hold locally downloaded media assets.  Foundationally, it is
 * a simple storage and retrieval service, but stores additional helpful metadata
 * such as expiration or timestamp, etc
 */
public class MediaCache {

    private static final String TAG = "MediaCache";

    private final Context context;
    private final Logger logger;

    private final String fileName;

    // For disambiguation between T1 and T2
    @Getter
    private final String cacheName;

    MediaCache(Context context, Logger logger, @NonNull String fileName, @NonNull String cacheName)
    {
        this.context = context;
        this.logger = logger;
        this.fileName = fileName;
        this.cacheName = cacheName;
    }

    /**
     * Returns null for a missing file (FileNotFoundException is an IOException), for any read
     * error, or after deleting a file whose object is not a CacheEntry or names an unknown class.
     */
    @Nullable
    public synchronized CacheEntry get() {
        ObjectInputStream ois = null;
        FileInputStream fis = null;

        try {
            fis = context.openFileInput(fileName);
            ois = new ObjectInputStream(fis);

            CacheEntry cacheEntry = (CacheEntry)ois.readObject();

            return cacheEntry;
        } catch (ClassCastException cce) {
            return handleLoadFailure(cce);
        } catch (ClassNotFoundException cnfe) {
            return handleLoadFailure(cnfe);
        } catch (IOException ioe) {
            logger.w("IOException whilst getting cache; returning null.  Exception message was: " +
                    ioe.getMessage());
            return null;
        } finally {
            closeQuietly(ois);
            closeQuietly(fis);
        }
    }

    /**
     * MODE_PRIVATE truncates the file, so each put replaces the previous entry; a non-serializable
     * field makes writeObject throw, which is logged and swallowed.
     */
    public synchronized void put(@android.support.annotation.NonNull CacheEntry item) {
        ObjectOutputStream oos = null;
        FileOutputStream fos = null;

        try {
            fos = context.openFileOutput(fileName, Context.MODE_PRIVATE);
            oos = new ObjectOutputStream(fos);

            oos.writeObject(item);
        } catch (IOException ioe) {
            logger.e(TAG, "Error adding item to cache", ioe);
        } finally {
            closeQuietly(oos);
            closeQuietly(fos);
        }


    }

    public synchronized boolean clear() {
        return context.deleteFile(fileName);
    }

    /**
     * A corrupt or unreadable file also counts as empty, because get returns null for it.
     */
    public synchronized boolean isEmpty() {
        return ((!exists()) || (get() == null));
    }

    /**
     * Tells whether the CacheEntry is expired or not.
     *
     * @return true if it has content that is expired.  false if not expired or if it is empty.
     */
    public synchronized  boolean isExpired() {
        // Reads the file twice, once inside isEmpty and once here; the instance lock, which the
        // same thread may re-enter, keeps other calls from rewriting it in between.
        return ((!isEmpty()) && (get().isExpired()));
    }

    /**
     * Expires whatever CacheEntry is currently in the Cache
     */
    public synchronized void expire() {
        // The timestamp is zeroed in memory and the entry written back, so the expiry persists for
        // later reads.
        CacheEntry cacheEntry = get();
        if ((!isEmpty()) && (cacheEntry != null)) {
            cacheEntry.expire();
            put(cacheEntry);
        }
    }

    @VisibleForTesting
    synchronized boolean exists() {
        File cacheFile = context.getFileStreamPath(fileName);
        return (cacheFile != null) && cacheFile.exists();
    }

    @Nullable
    private CacheEntry handleLoadFailure(Exception e) {
        logger.e(TAG, "Could not lockForLoad item from cache", e);

        clear();

        return null;
    }

    /**
     * Close failures are logged instead of thrown, so the finally blocks can close both streams
     * and still return normally.
     */
    private void closeQuietly(Closeable toClose) {
        if (toClose != null) {
            try {
                toClose.close();
            } catch (IOException ioe2) {
                logger.e(TAG, ioe2);
            }
        }
    }

}
