/*
 * Recorder that takes the beacon URL from the current MediaRequest instead of from the
 * instruction. It sends that URL to the media server with the configured beacon type, the
 * instruction's flight creative id and the request's user id as a string. The request is fetched
 * from the provider once for the URL and again for the user id.
 */
package com.eldevia.mobile.sdk.state.unlock.shown;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.http.mediaserver.MediaServerClient;
import com.eldevia.mobile.sdk.media.content.MediaRequest;

import javax.inject.Provider;

/**
 * Find the impression url from request parameters instead of a predefined impression URL.
 *
 */
@Deprecated
class ParameterBasedImpressionRecorder implements ImpressionRecorder {
	private final ImpressionConfiguration configuration;
	private final Logger logger;
	private final MediaServerClient mediaServerClient;
	private final Provider<MediaRequest> mediaRequestProvider;

	ParameterBasedImpressionRecorder(ImpressionConfiguration configuration, Logger logger,
									 MediaServerClient mediaServerClient, Provider<MediaRequest> mediaRequestProvider) {
		this.configuration = configuration;
		this.logger = logger;
		this.mediaServerClient = mediaServerClient;
		this.mediaRequestProvider = mediaRequestProvider;
	}

	@Override
	public void recordImpression() {
		// When the provider yields no request, the URL is an empty string rather than null. So
		// only a request whose own beacon URL is null reaches the error branch.
		String beaconUrl = getBeaconUrl();
		if (beaconUrl != null) {
			sendImpression(beaconUrl, configuration.getInstruction().getFlightCreativeId(),
                    getUserId2(mediaRequestProvider));
		} else {
			logger.e("ParameterBasedImpressionRecorder", "could not record impression as the URL is not configured.");
		}
	}

	private void sendImpression(String url, int flightCreativeId, String userId) {
		mediaServerClient.recordImpression(url, configuration.getSasBeaconType(), flightCreativeId, userId);
	}

	private String getBeaconUrl() {
		MediaRequest request = mediaRequestProvider.get();
		return request != null? request.getBeaconUrl() : "";
	}

    private String getUserId2(Provider<MediaRequest> mediaRequestProvider) {
        return mediaRequestProvider.get().getUserId().toString();
    }
}
