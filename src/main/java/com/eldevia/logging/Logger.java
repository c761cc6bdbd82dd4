/*
 * Wraps android.util.Log for the SDK behind one shared instance. Each level method checks
 * Log.isLoggable first and only then builds the text with formatMessage, so disabled levels cost
 * no string building. The is*Loggable methods let callers skip costly argument work themselves.
 */
package com.eldevia.logging;

import android.support.annotation.VisibleForTesting;
import android.util.Log;

/**
 * All output goes under the single tag "EldeviaSdk", and Log.isLoggable for that tag decides
 * whether each level is shown.
 */
public class Logger {

    // Use a private constructor here so this is the only way to get an instance
    private Logger() {
    }

    private static Logger instance = null;

    /**
     * Created lazily on the first call and the same object is returned after that.
     */
    public static Logger getInstance() {
        if (instance == null) {
            instance = new Logger();
        }
        return instance;
    }

    public void e(String message, Object... args) {
        if (isLoggable(Log.ERROR)) {
            Log.e(TAG, formatMessage(message, args));
        }
    }

    public void d(String message, Object... args) {
        if (isLoggable(Log.DEBUG)) {
            Log.d(TAG, formatMessage(message, args));
        }
    }

    public void w(String message, Object... args) {
        if (isLoggable(Log.WARN)) {
            Log.w(TAG, formatMessage(message, args));
        }
    }

    /**
     * Passes the throwable to Log.w so its stack trace is logged, not just the message that
     * formatMessage prints for an Exception given in args.
     */
    public void w(String message, Throwable throwable, Object... args) {
        if (isLoggable(Log.WARN)) {
            Log.w(TAG, formatMessage(message, args), throwable);
        }
    }

    public void i(String message, Object... args) {
        if (isLoggable(Log.INFO)) {
            Log.i(TAG, formatMessage(message, args));
        }
    }

    public boolean isInfoLoggable() {
        return isLoggable(Log.INFO);
    }


    public boolean isDebugLoggable() {
        return isLoggable(Log.DEBUG);
    }

    public boolean isWarnLoggable() {
        return isLoggable(Log.WARN);
    }

    private boolean isLoggable(int logLevel) {
        return Log.isLoggable(TAG, logLevel);
    }

    private static final String TAG = "EldeviaSdk";

    /**
     * Builds "thread : message : arg1 arg2": null args print as null and Exception args print only
     * their getMessage(). For thread "main", message "load" and args {5, null} it yields "main :
     * load : 5 null". With no args the space after the second separator is dropped, giving "main :
     * load :".
     */
    @VisibleForTesting
    String formatMessage(String message, Object[] args) {
        StringBuilder sb = new StringBuilder(128);
        sb.append(Thread.currentThread().getName()).append(" : ");
        sb.append(message).append(" : ");
        for (Object arg : args) {
            if (arg == null) {
                sb.append("null");
            } else if (Exception.class.isAssignableFrom(arg.getClass())) {
                sb.append(((Exception) arg).getMessage());
            } else {
                sb.append(arg);
            }
            sb.append(' ');
        }

        // Removes the single space left after the last argument, or after the second separator
        // when there are no arguments.
        if (sb.lastIndexOf(" ") == sb.length() - 1) {
            sb.deleteCharAt(sb.length() - 1);
        }

        return sb.toString();
    }


}
