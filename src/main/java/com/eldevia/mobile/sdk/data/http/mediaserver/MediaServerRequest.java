/*
 * Holds the targeting and device values for one media request, built through the Lombok-generated
 * builder and read through generated getters. SasRequestParamAdapter copies these values into a
 * FetchMediaRequest.
 */
package com.eldevia.mobile.sdk.data.http.mediaserver;

import com.eldevia.mobile.sdk.data.cache.CreativeType;
import com.eldevia.mobile.sdk.data.http.RequestType;

import java.util.List;
import java.util.Map;

import lombok.Builder;
import lombok.Getter;
import lombok.NonNull;
import lombok.ToString;

@Builder
@ToString
@Getter
public class MediaServerRequest {
    @NonNull
    private String daysInstalled;
    @NonNull
    private String userId;
    private List<String> interests;
    private String gender;
    private String longitude;
    private String latitude;
    private boolean isSecondTier;
    private Map<String, String> additionalParams;
    /**
     * Left unset on the builder this is 0, and SasRequestParamAdapter sends it as "0" rather than
     * leaving it out.
     */
    private int age;
    private String language;
    private String appVersion;
    private String advertisingId;
    private Integer tenantId;
    private String deviceModel;
    private String deviceManufacturer;
    private String deviceUserAgent;
    private String deviceScreenWidth;
    private String deviceScreenHeight;
    private List<SessionParameter> activeSessionParameters;
    private RequestType httpMethod;
    private CreativeType creativeType;
}
