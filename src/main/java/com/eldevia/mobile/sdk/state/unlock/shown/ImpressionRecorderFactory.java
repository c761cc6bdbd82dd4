/*
 * Chooses how an impression is sent. A URL carried by the configuration wins outright. Otherwise,
 * when a request provider is given, the beacon URL is looked up from the media request. With
 * neither, a recorder that does nothing is returned, so callers never receive null.
 */
package com.eldevia.mobile.sdk.state.unlock.shown;

import android.support.annotation.NonNull;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.http.mediaserver.MediaServerClient;
import com.eldevia.mobile.sdk.media.content.MediaRequest;

import javax.inject.Inject;
import javax.inject.Provider;

public class ImpressionRecorderFactory {
	private final Logger logger;
	private final MediaServerClient mediaServerClient;

	@Inject
	ImpressionRecorderFactory(Logger logger, MediaServerClient mediaServerClient) {
		this.logger = logger;
		this.mediaServerClient = mediaServerClient;
	}

	@NonNull
	public ImpressionRecorder create(Provider<MediaRequest> mediaRequestProvider, ImpressionConfiguration configuration) {
		// Prefer the url-based over the parameter-based algorithm - exclusively
		if (configuration.hasImpressionUrl()) {
			logger.i("ImpressionRecorderFactory", "Has Impression URL which is [" + configuration.getImpressionUrl() + "]");
			return new UrlImpressionRecorder(configuration, logger, mediaServerClient);
		}

		// Reached only when the configuration has no URL for its beacon type; the no-op result
		// keeps callers free of null checks while the error log flags the case.
		if (mediaRequestProvider == null) {
			logger.e("ImpressionRecorderFactory", "Unexpected: media request provider is null and there is no impression URL");
			return new ImpressionRecorder() {
				@Override
				public void recordImpression() {
					// do nothing
				}
			};
		}

		logger.i("ImpressionRecorderFactory", "Using Parameter based impression recorder");
		// Fall back to looking up the beacon URL from the media request parameters
		return new ParameterBasedImpressionRecorder(configuration, logger, mediaServerClient, mediaRequestProvider);
	}
}
