/*
 * Converts a MediaServerRequest into a FetchMediaRequest one group of fields at a time.
 * toFetchMediaRequest fills a new FetchMediaRequest through a fixed series of private add methods,
 * and toFetchMediaRequestForInstruction reuses it and adds a flight creative id. Most text values
 * pass through nullIfEmpty, so empty strings are sent as null. Interests are joined with the
 * configured delimiter, and gender is cut to its first character.
 */
package com.eldevia.mobile.sdk.data.http.mediaserver;

import android.text.TextUtils;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.cache.CreativeType;
import com.eldevia.mobile.sdk.data.domain.MediaInstruction;

import java.util.List;

/**
 * Maps a {@link MediaServerRequest} onto a {@link FetchMediaRequest}. Most arguments are sent
 * twice (if they exist): once in the plain field and once in its "Ams" counterpart.
 */
public class SasRequestParamAdapter {
    private final Logger logger;
    /**
     * Separator passed to TextUtils.join for the interest list. For example, "," turns [sports,
     * music] into "sports,music".
     */
    private final String delimiter;

    public SasRequestParamAdapter(Logger logger, String delimiter) {
        this.logger = logger;
        this.delimiter = delimiter;
    }

    /**
     * Each call returns a new FetchMediaRequest. The add steps write to separate setters, so their
     * order does not change the result.
     */
    public FetchMediaRequest toFetchMediaRequest(MediaServerRequest mediaRequest) {
        FetchMediaRequest mediaServerRequest = new FetchMediaRequest();

        // The tenant id goes through String.valueOf with no empty check, unlike the other string
        // fields.
        mediaServerRequest.setTenantId(String.valueOf(mediaRequest.getTenantId()));
        // The same user id is also written to uniqueId and uniqueIdAms by addUniqueId below.
        mediaServerRequest.setUserId(nullIfEmpty(mediaRequest.getUserId()));

        addDaysInstalled(mediaRequest, mediaServerRequest);
        addInterests(mediaRequest, mediaServerRequest);
        addLocation(mediaRequest, mediaServerRequest);
        addGender(mediaRequest, mediaServerRequest);
        // Age is always set because an int cannot be absent: 27 becomes "27", and an unset builder
        // value becomes "0".
        mediaServerRequest.setAge(Integer.toString(mediaRequest.getAge()));
        addLanguage(mediaRequest, mediaServerRequest);
        addUniqueId(mediaRequest, mediaServerRequest);
        addAppVersion(mediaRequest, mediaServerRequest);
        addAdvertisingId(mediaRequest, mediaServerRequest);
        addSessionParameters(mediaRequest, mediaServerRequest);
        addCreativeType(mediaRequest, mediaServerRequest);
        addDeviceInfo(mediaRequest, mediaServerRequest);

        return mediaServerRequest;
    }

    private void addCreativeType(MediaServerRequest mediaRequest,
                                 FetchMediaRequest mediaServerRequest) {
        CreativeType creativeType = mediaRequest.getCreativeType();
        if (creativeType != null) {
            // The enum constant's name() is what gets sent, so renaming a CreativeType constant
            // changes the value on the wire. A null creative type leaves the field unset.
            mediaServerRequest.setCreativeType(creativeType.name());
        }
    }

    private void addSessionParameters(MediaServerRequest mediaRequest,
                                      FetchMediaRequest mediaServerRequest) {
        // The list is handed over as it is. Null stays null, and empty lists are not filtered
        // here.
        mediaServerRequest.setSessionParameters(mediaRequest.getActiveSessionParameters());
    }

    /**
     * Builds the full request first, then writes the instruction's flight creative id to both its
     * plain and Ams fields. For example, 1234 becomes "1234" in each.
     */
    FetchMediaRequest toFetchMediaRequestForInstruction(MediaServerRequest mediaRequest,
                                                        MediaInstruction mediaInstruction) {
        FetchMediaRequest mediaServerRequest = toFetchMediaRequest(mediaRequest);
        String creativeId = Integer.toString(mediaInstruction.getFlightCreativeId());
        mediaServerRequest.setFlightCreativeId(creativeId);
        mediaServerRequest.setFlightCreativeIdAms(creativeId);
        return mediaServerRequest;
    }

    private void addDaysInstalled(MediaServerRequest mediaRequest,
                                  FetchMediaRequest mediaServerRequest) {
        String daysInstalled = mediaRequest.getDaysInstalled();
        mediaServerRequest.setDaysinstalled(nullIfEmpty(daysInstalled));
        mediaServerRequest.setDaysInstalledAms(nullIfEmpty(daysInstalled));
    }

    private void addAdvertisingId(MediaServerRequest mediaRequest,
                                  FetchMediaRequest mediaServerRequest) {
        String advertisingId = mediaRequest.getAdvertisingId();
        mediaServerRequest.setAndroidAdvertisingId(nullIfEmpty(advertisingId));
        mediaServerRequest.setAndroidAdvertisingIdAms(nullIfEmpty(advertisingId));
    }

    private void addAppVersion(MediaServerRequest mediaRequest,
                               FetchMediaRequest mediaServerRequest) {
        String appVersion = mediaRequest.getAppVersion();
        mediaServerRequest.setAppVersion(nullIfEmpty(appVersion));
        mediaServerRequest.setAppVersionAms(nullIfEmpty(appVersion));
    }

    private void addUniqueId(MediaServerRequest mediaRequest,
                             FetchMediaRequest mediaServerRequest) {
        String userId = mediaRequest.getUserId();
        mediaServerRequest.setUniqueId(nullIfEmpty(userId));
        mediaServerRequest.setUniqueIdAms(nullIfEmpty(userId));
    }

    private void addLanguage(MediaServerRequest mediaRequest,
                             FetchMediaRequest mediaServerRequest) {
        String language = mediaRequest.getLanguage();
        mediaServerRequest.setLanguage(nullIfEmpty(language));
        mediaServerRequest.setLanguageAms(nullIfEmpty(language));
    }

    private void addInterests(MediaServerRequest mediaRequest,
                              FetchMediaRequest mediaServerRequest) {
        List<String> interests = mediaRequest.getInterests();
        // A null or empty list leaves interests unset rather than sending an empty string.
        if (interests != null && interests.size() > 0) {
            mediaServerRequest.setInterests(TextUtils.join(delimiter, interests));
        }
    }

    private void addGender(MediaServerRequest mediaRequest, FetchMediaRequest mediaServerRequest) {
        String gender = mediaRequest.getGender();
        if (isNonEmpty(gender)) {
            // Only the first character is sent and its case is kept, so "female" becomes "f" and
            // "Male" becomes "M". A null or empty gender leaves the field unset.
            mediaServerRequest.setGender(String.valueOf(gender.charAt(0)));
        }
    }

    /**
     * Unlike most fields, latitude and longitude get no Ams copy.
     */
    private void addLocation(MediaServerRequest mediaRequest, FetchMediaRequest mediaServerRequest) {
        mediaServerRequest.setLongitude(nullIfEmpty(mediaRequest.getLongitude()));
        mediaServerRequest.setLatitude(nullIfEmpty(mediaRequest.getLatitude()));
    }

    /**
     * Device values are copied one to one with no Ams copies, and each empty one is sent as null.
     */
    private void addDeviceInfo(MediaServerRequest mediaRequest,
                               FetchMediaRequest mediaServerRequest) {
        mediaServerRequest.setDeviceModel(nullIfEmpty(mediaRequest.getDeviceModel()));
        mediaServerRequest.setDeviceManufacturer(nullIfEmpty(mediaRequest.getDeviceManufacturer()));
        mediaServerRequest.setDeviceUserAgent(nullIfEmpty(mediaRequest.getDeviceUserAgent()));
        mediaServerRequest.setDeviceScreenWidth(nullIfEmpty(mediaRequest.getDeviceScreenWidth()));
        mediaServerRequest.setDeviceScreenHeight(nullIfEmpty(mediaRequest.getDeviceScreenHeight()));
    }

    /**
     * Whitespace counts as non-empty, so " " passes through unchanged.
     */
    private boolean isNonEmpty(String val) {
        return val != null && !"".equals(val);
    }
    /**
     * Both null and "" map to null, so a blank value and a missing value look the same to
     * FetchMediaRequest.
     */
    private String nullIfEmpty(String value) {
        return isNonEmpty(value) ? value : null;
    }
}
