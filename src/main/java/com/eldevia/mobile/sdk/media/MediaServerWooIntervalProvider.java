/*
 * Supplies the woo interval straight from a media server module configuration, read fresh on each
 * call.
 */
package com.eldevia.mobile.sdk.media;

import com.eldevia.mobile.sdk.data.http.mediaserver.MediaServerModuleConfiguration;

class MediaServerWooIntervalProvider implements WooIntervalProvider {
    private MediaServerModuleConfiguration mediaServerConfiguration;

    MediaServerWooIntervalProvider(MediaServerModuleConfiguration mediaServerConfiguration) {
        this.mediaServerConfiguration = mediaServerConfiguration;
    }
    
    @Override
    public long getWooInterval() {
        // Nothing is cached, so later changes to the configuration object show up on the next
        // call.
        return mediaServerConfiguration.getWooDuration();
    }
}
