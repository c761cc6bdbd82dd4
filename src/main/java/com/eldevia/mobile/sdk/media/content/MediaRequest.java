/*
 * Value object carrying what is needed to ask a media server for content: targeting profile, user
 * and tenant ids, server, passback and beacon URLs, device location, language, app version and
 * HTTP method. Outside this package, instances come only from the nested builder. Each builder
 * setter stores one field and returns the builder for chaining, and build() then copies all ten
 * values into the package-private constructor. No field is checked, so any value left unset stays
 * null in the built request.
 */
package com.eldevia.mobile.sdk.media.content;

import android.location.Location;

import com.eldevia.mobile.sdk.data.domain.AdTargetEntity;
import com.eldevia.mobile.sdk.data.http.RequestType;

/**
 * Represents a mediaRequest object
 */
public class MediaRequest {

    /**
     * These fields match the builder's fields one for one and have no setters, so a built request
     * is not changed through this class.
     */
    private AdTargetEntity adProfile;
    private Integer userId;
    private String mediaServerUrl;
    private String passbackUrl;
    private String beaconUrl;
    private Location location;
    private String language;
    private String appVersion;
    private Integer tenantId;
    private RequestType httpMethod;

    /**
     * Package-private so callers outside this package go through builder(). The argument order
     * must match the call in build(), because five parameters are Strings and two are Integers,
     * and swapping any of them would compile without error.
     */
    MediaRequest(AdTargetEntity adProfile, Integer userId, String mediaServerUrl, String passbackUrl, String beaconUrl,
            Location location, String language, String appVersion, Integer tenantId, RequestType httpMethod) {
        this.adProfile = adProfile;
        this.userId = userId;
        this.mediaServerUrl = mediaServerUrl;
        this.passbackUrl = passbackUrl;
        this.beaconUrl = beaconUrl;
        this.location = location;
        this.language = language;
        this.appVersion = appVersion;
        this.tenantId = tenantId;
        this.httpMethod = httpMethod;
    }

    public AdTargetEntity getAdProfile() { return adProfile; }
    public Integer getUserId() { return userId; }
    public String getMediaServerUrl() { return mediaServerUrl; }
    public String getPassbackUrl() { return passbackUrl; }
    public String getBeaconUrl() { return beaconUrl; }
    public Location getLocation() { return location; }
    public String getLanguage() { return language; }
    public String getAppVersion() {
        return appVersion;
    }
    public Integer getTenantId() {
        return tenantId;
    }
    public RequestType getHttpMethod() {
        return httpMethod;
    }

    /**
     * Returns a fresh builder on each call, so two requests never share builder state.
     */
    public static MediaRequestBuilder builder() {
        return new MediaRequestBuilder();
    }

    /**
     * Setters may be called in any order and repeated, and the last value wins. None is required,
     * so build() on an untouched builder yields a request whose getters all return null.
     */
    public static class MediaRequestBuilder {
        private AdTargetEntity adProfile;
        private Integer userId;
        private String mediaServerUrl;
        private String passbackUrl;
        private String beaconUrl;
        private Location location;
        private String language;
        private String appVersion;
        private Integer tenantId;
        private RequestType httpMethod;

        MediaRequestBuilder() {}

        public MediaRequestBuilder adProfile(AdTargetEntity adProfile) {
            this.adProfile = adProfile;
            return this;
        }
        public MediaRequestBuilder appVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }
        public MediaRequestBuilder beaconUrl(String beaconUrl) {
            this.beaconUrl = beaconUrl;
            return this;
        }
        public MediaRequestBuilder httpMethod(RequestType httpMethod) {
            this.httpMethod = httpMethod;
            return this;
        }
        public MediaRequestBuilder language(String language) {
            this.language = language;
            return this;
        }
        public MediaRequestBuilder location(Location location) {
            this.location = location;
            return this;
        }
        public MediaRequestBuilder mediaServerUrl(String mediaServerUrl) {
            this.mediaServerUrl = mediaServerUrl;
            return this;
        }
        public MediaRequestBuilder passbackUrl(String passbackUrl) {
            this.passbackUrl = passbackUrl;
            return this;
        }
        public MediaRequestBuilder tenantId(Integer tenantId) {
            this.tenantId = tenantId;
            return this;
        }

        /**
         * Lists every field by name for logging. Unset fields print as null, and the profile and
         * location print through their own toString.
         */
        @Override
        public String toString() {
            return "MediaRequest.MediaRequestBuilder(adProfile=" + this.adProfile + ", userId=" + this.userId
                    + ", mediaServerUrl=" + this.mediaServerUrl + ", passbackUrl=" + this.passbackUrl
                    + ", beaconUrl=" + this.beaconUrl + ", location=" + this.location + ", language=" + this.language
                    + ", appVersion=" + this.appVersion + ", tenantId=" + this.tenantId
                    + ", httpMethod=" + this.httpMethod + ")";
        }

        public MediaRequestBuilder userId(Integer userId) {
            this.userId = userId;
            return this;
        }

        /**
         * Each call makes a new request from the current field values, so one builder can produce
         * several requests, and later setter calls leave requests already built unchanged.
         */
        public MediaRequest build() {
            return new MediaRequest(adProfile, userId, mediaServerUrl, passbackUrl, beaconUrl, location, language,
                    appVersion, tenantId, httpMethod);
        }
    }
}
