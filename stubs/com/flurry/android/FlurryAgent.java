// Stand-in for Flurry's FlurryAgent (com.flurry.android): the Builder that starts the stand-in
// Flurry core with an API key. Until it has run, Flurry ads cannot be created.
package com.flurry.android;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.flurry.sdk.ja;
import com.flurry.sdk.jq;

public final class FlurryAgent {

    private FlurryAgent() {
    }

    public static final class Builder {
        private boolean logEnabled;
        private int logLevel = Log.WARN;
        private boolean captureUncaughtExceptions;

        public Builder withLogEnabled(boolean logEnabled) {
            this.logEnabled = logEnabled;
            return this;
        }

        public Builder withCaptureUncaughtExceptions(boolean captureUncaughtExceptions) {
            this.captureUncaughtExceptions = captureUncaughtExceptions;
            return this;
        }

        public Builder withLogLevel(int logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        /**
         * Here the API key is only checked, never passed on, and capture of uncaught exceptions is
         * never set up, unlike in Flurry.
         */
        public void build(Context context, String apiKey) {
            if (context == null) {
                throw new IllegalArgumentException("Context cannot be null");
            }
            if (TextUtils.isEmpty(apiKey)) {
                throw new IllegalArgumentException("API key not specified");
            }
            jq.configure(logEnabled, logLevel);
            ja.start(context);
        }
    }
}
