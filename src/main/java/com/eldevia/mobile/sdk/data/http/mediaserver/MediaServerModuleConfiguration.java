/*
 * Read-only settings for MediaServerModule, created through the nested builder because the
 * constructor is package-private. The builder starts at REAL_SAS with false flags and zero
 * duration. Each setter returns the builder for chaining, and build() copies the current values
 * into a new configuration, so one builder can yield several independent configs.
 */
package com.eldevia.mobile.sdk.data.http.mediaserver;

public class MediaServerModuleConfiguration {
    /**
     * Selects the MediaServerClient class in MediaServerModule.mediaServerClient; REAL_SAS is both
     * the builder default and the switch fallback.
     */
    public enum MediaServerClientType {
        REAL_SAS,
        FAKE_SAS,
        FAKE_MOPUB,
        TEST_ADMOB,
        REAL_ADMOB,
        TEST_FAN
    }
    private MediaServerClientType clientType;
    /**
     * The false initializer is always replaced by the constructor argument.
     */
    private boolean overrideWooDuration = false;
    /**
     * Stored and returned as given; no unit or range is checked here.
     */
    private long wooDuration;
    private boolean debugHttp;
    private boolean bufferEvents;

    /**
     * Package-private: code outside this package must go through builder().
     */
    MediaServerModuleConfiguration(MediaServerClientType clientType, boolean overrideWooDuration, long wooDuration, boolean debugHttp, boolean bufferEvents) {
        this.clientType = clientType;
        this.overrideWooDuration = overrideWooDuration;
        this.wooDuration = wooDuration;
        this.debugHttp = debugHttp;
        this.bufferEvents = bufferEvents;
    }

    public MediaServerClientType getClientType() {
        return this.clientType;
    }

    public boolean isOverrideWooDuration() {
        return this.overrideWooDuration;
    }

    public long getWooDuration() {
        return this.wooDuration;
    }

    public boolean isDebugHttp() {
        return this.debugHttp;
    }

    public boolean isBufferEvents() {
        return this.bufferEvents;
    }

    public static MediaServerModuleConfigurationBuilder builder() {
        return new MediaServerModuleConfigurationBuilder();
    }

    public static class MediaServerModuleConfigurationBuilder {
        /**
         * Used when clientType() is never called; clientType(null) replaces it and later fails in
         * the module's switch.
         */
        private MediaServerClientType clientType = MediaServerClientType.REAL_SAS;
        private boolean overrideWooDuration;
        private long wooDuration;
        private boolean debugHttp;
        private boolean bufferEvents;

        MediaServerModuleConfigurationBuilder() {
        }

        public MediaServerModuleConfigurationBuilder bufferEvents(boolean bufferEvents) {
            this.bufferEvents = bufferEvents;
            return this;
        }

        public MediaServerModuleConfigurationBuilder clientType(MediaServerClientType mediaServerClientType) {
            this.clientType = mediaServerClientType;
            return this;
        }

        public MediaServerModuleConfigurationBuilder debugHttp(boolean debugHttp) {
            this.debugHttp = debugHttp;
            return this;
        }

        public MediaServerModuleConfigurationBuilder overrideWooDuration(boolean overrideWooDuration) {
            this.overrideWooDuration = overrideWooDuration;
            return this;
        }

        @Override
        public String toString() {
            return "MediaServerModuleConfiguration.MediaServerModuleConfigurationBuilder(clientType=" + this.clientType + ", overrideWooDuration=" + this.overrideWooDuration + ", wooDuration=" + this.wooDuration + ", debugHttp=" + this.debugHttp + ", bufferEvents=" + this.bufferEvents + ")";
        }

        public MediaServerModuleConfigurationBuilder wooDuration(long wooDuration) {
            this.wooDuration = wooDuration;
            return this;
        }

        public MediaServerModuleConfiguration build() {
            // Fields are passed by position, so constructor order matters if fields are added;
            // later builder changes do not affect configs already built.
            return new MediaServerModuleConfiguration(this.clientType, this.overrideWooDuration, this.wooDuration, this.debugHttp, this.bufferEvents);
        }
    }
}
