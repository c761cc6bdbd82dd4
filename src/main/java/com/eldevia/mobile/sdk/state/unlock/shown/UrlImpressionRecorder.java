/*
 * Sends the URL that the configuration picks for its beacon type, click or viewability, straight
 * to the media server client. It uses the one-argument call, without the beacon type, flight
 * creative id or user id sent on the parameter-based path.
 */
package com.eldevia.mobile.sdk.state.unlock.shown;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.http.mediaserver.MediaServerClient;

public class UrlImpressionRecorder implements ImpressionRecorder {
	private final ImpressionConfiguration configuration;
	private final Logger logger;
	private final MediaServerClient mediaServerClient;

	public Logger getLogger() {
		return logger;
	}

	protected MediaServerClient getMediaServerClient() {
		return mediaServerClient;
	}

	UrlImpressionRecorder(ImpressionConfiguration configuration, Logger logger, MediaServerClient mediaServerClient) {
		this.configuration = configuration;
		this.logger = logger;
		this.mediaServerClient = mediaServerClient;
	}

	@Override
	public void recordImpression() {
		// The factory builds this recorder only when a URL exists, but a directly constructed
		// instance without one logs an error instead of sending.
		if (configuration.hasImpressionUrl()) {
			recordImpressionUrl(configuration.getImpressionUrl());
		} else {
			getLogger().e("UrlImpressionRecorder", "could not record impression as the URL is not configured.");
		}
	}

	private void recordImpressionUrl(String url) {
		mediaServerClient.recordImpression(url);
	}
}
