/*
 * Static log calls that write to the Android log under the caller's tag; the Context argument is
 * not used.
 */
package com.rennetec.library;

import android.content.Context;
import android.util.Log;

/**
 * The library's log calls, written to the Android log under the caller's tag.
 */
public class Logger2 {

    public static void debug(Context context, String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(Context context, String tag, String message) {
        Log.i(tag, message);
    }

    /**
     * log, info and logInfo all write at info level, and error and logError both write at error
     * level.
     */
    public static void log(Context context, String tag, String message) {
        Log.i(tag, message);
    }

    public static void error(Context context, String tag, String message) {
        Log.e(tag, message);
    }

    public static void logInfo(Context context, String tag, String message) {
        Log.i(tag, message);
    }

    public static void logWarning(Context context, String tag, String message) {
        Log.w(tag, message);
    }

    public static void logError(Context context, String tag, String message) {
        Log.e(tag, message);
    }
}
