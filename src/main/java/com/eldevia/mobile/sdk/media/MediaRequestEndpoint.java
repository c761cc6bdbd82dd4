/*
 * Chooses how ad requests are addressed for a Plan: a mediation endpoint when the plan carries a
 * non-empty mediation URL, otherwise the plan's default media server. Callers get an instance from
 * forPlan, then read the primary and secondary URLs, their suffixed forms and the HTTP request
 * type from it.
 */
package com.eldevia.mobile.sdk.media;

import com.eldevia.mobile.sdk.data.domain.MediaServer;
import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.http.RequestType;
import com.eldevia.mobile.sdk.data.http.mobile.plan.MediationServiceConfiguration;

/**
 * Represents the way we address our ad-server, or rather, the url.
 */
abstract class MediaRequestEndpoint {

    /**
     * The mediation check runs first, so a plan that has both a mediation URL and a default media
     * server always gets the mediation endpoint.
     */
    public static MediaRequestEndpoint forPlan(Plan plan) {
        if (hasMediationUrl(plan)) {
            return new MediationEndpoint(plan);
        }

        return new MediaServerEndpoint(plan.defaultMediaServer());
    }

    /**
     * Returns false for a missing configuration, a null URL or an empty string, so
     * MediationEndpoint is only built when its constructor can read a usable URL.
     */
    private static boolean hasMediationUrl(Plan plan) {
        MediationServiceConfiguration mediationServiceConfiguration = plan.getMediationServiceConfiguration();
        return  mediationServiceConfiguration != null &&
                mediationServiceConfiguration.getMediationUrl() != null &&
                !mediationServiceConfiguration.getMediationUrl().isEmpty();
    }

    abstract String getPrimaryUrl();

    abstract String getPrimaryUrlSuffixed();

    abstract String getSecondaryUrl();

    abstract String getSecondaryUrlSuffixed();

    abstract RequestType getRequestType();

    private static class MediaServerEndpoint extends MediaRequestEndpoint {
        private final MediaServer mediaServer;

        MediaServerEndpoint(MediaServer mediaServer) {
            this.mediaServer = mediaServer;
        }

        @Override
        String getPrimaryUrl() {
            return mediaServer.getMediaServerUrl();
        }

        @Override
        String getPrimaryUrlSuffixed() {
            // Plain concatenation with no separator; if the server URL is null, concat is called
            // on null and throws.
            return getPrimaryUrl().concat("SASPB");
        }

        @Override
        String getSecondaryUrl() {
            return mediaServer.getSecondaryMediaServerUrl();
        }

        @Override
        String getSecondaryUrlSuffixed() {
            return getSecondaryUrl().concat("SASPB");
        }

        @Override
        RequestType getRequestType() {
            return RequestType.GET;
        }
    }

    /**
     * All four URL getters return the same creatives address and requests are sent as POST, so the
     * primary, secondary and suffixed variants are identical here.
     */
    private static class MediationEndpoint extends MediaRequestEndpoint {
        private final String creativesUrl;

        MediationEndpoint(Plan plan) {
            // For a mediation URL X the address becomes "X/v1/creatives"; a trailing slash on X
            // would yield a double slash.
            creativesUrl = plan.getMediationServiceConfiguration().getMediationUrl() + "/v1/creatives";
        }

        @Override
        String getPrimaryUrl() {
            return creativesUrl;
        }

        @Override
        String getPrimaryUrlSuffixed() {
            return creativesUrl;
        }

        @Override
        String getSecondaryUrl() {
            return creativesUrl;
        }

        @Override
        String getSecondaryUrlSuffixed() {
            return creativesUrl;
        }

        @Override
        RequestType getRequestType() {
            return RequestType.POST;
        }
    }
}
