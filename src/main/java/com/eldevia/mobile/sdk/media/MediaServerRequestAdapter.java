/*
 * Converts a MediaRequest into a MediaServerRequest by filling a builder from three sources: the
 * request and its ad profile, the stored ActivationEntity, and device details from AndroidUtils.
 * The three-argument toMediaServerRequest does the work, and the one-argument overload supplies an
 * empty session list and no creative type. Private helpers fill in missing profile data: a null
 * gender becomes an empty string, null interests become an empty list, and a missing minimum age
 * becomes 17. Coordinates are added only when the request carries a Location.
 */
package com.eldevia.mobile.sdk.media;

import android.location.Location;

import com.eldevia.mobile.sdk.android.AndroidUtils;
import com.eldevia.mobile.sdk.data.cache.CreativeType;
import com.eldevia.mobile.sdk.data.domain.ActivationEntity;
import com.eldevia.mobile.sdk.data.domain.AdTargetEntity;
import com.eldevia.mobile.sdk.data.domain.AgeRangeEntity;
import com.eldevia.mobile.sdk.data.http.mediaserver.MediaServerRequest;
import com.eldevia.mobile.sdk.data.http.mediaserver.SessionParameter;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.media.content.MediaRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MediaServerRequestAdapter {
  private final EntityRepository<ActivationEntity> activationRepository;
  
  private AndroidUtils androidUtils;
  
  public MediaServerRequestAdapter(EntityRepository<ActivationEntity> activationRepository, AndroidUtils androidUtils) {
    this.activationRepository = activationRepository;
    this.androidUtils = androidUtils;
  }
  
  /**
   * Height and width are turned into text with String.valueOf before they reach the builder.
   */
  private void applyDeviceInfo(MediaServerRequest.MediaServerRequestBuilder builder) {
    builder.deviceUserAgent(this.androidUtils.getUserAgent());
    builder.deviceModel(this.androidUtils.getModel());
    builder.deviceManufacturer(this.androidUtils.getManufacturer());
    builder.deviceScreenHeight(String.valueOf(this.androidUtils.getHeight()));
    builder.deviceScreenWidth(String.valueOf(this.androidUtils.getWidth()));
  }
  
  /**
   * With no location, latitude and longitude are never set on the builder. Otherwise each is
   * written as decimal text; for example, 52.5 becomes "52.5".
   */
  private void applyLocation(MediaRequest request, MediaServerRequest.MediaServerRequestBuilder builder) {
    Location location = request.getLocation();
    if (location != null) {
      builder.latitude(String.valueOf(location.getLatitude()));
      builder.longitude(String.valueOf(location.getLongitude()));
    } 
  }
  
  /**
   * Copies into an ArrayList sized to the source, so later changes to the source do not affect the
   * copy. The list must not be null.
   */
  private <T> List<T> copyList(List<? extends T> list) {
    List<T> arrayList = new ArrayList<>(list.size());
    for (T t : list)
      arrayList.add(t); 
    return arrayList;
  }
  
  /**
   * A null list gives Collections.emptyList, which cannot be modified; a non-null list gives a new
   * ArrayList copy.
   */
  private List<String> copyOrEmpty(List<String> list) {
    return (list != null) ? copyList(list) : Collections.<String>emptyList();
  }
  
  /**
   * Returns "" for both null and an empty string, and returns any other value unchanged.
   */
  private String nullToEmpty(String value) {
    return (value == null || "".equals(value)) ? "" : value;
  }
  
  /**
   * Passes a fresh, empty, modifiable session list and a null creative type.
   */
  public MediaServerRequest toMediaServerRequest(MediaRequest request) {
    return toMediaServerRequest(request, new ArrayList<SessionParameter>(), null);
  }
  
  public MediaServerRequest toMediaServerRequest(MediaRequest request, List<SessionParameter> sessionParameters, CreativeType creativeType) {
    AdTargetEntity adTargetEntity = request.getAdProfile();
    // The repository must return an activation entity; a null here throws a NullPointerException
    // at getDaysActive.
    ActivationEntity activationEntity = this.activationRepository.get();
    MediaServerRequest.MediaServerRequestBuilder mediaServerRequestBuilder = MediaServerRequest.builder().daysInstalled(String.valueOf(activationEntity.getDaysActive())).userId(String.valueOf(request.getUserId())).tenantId(request.getTenantId()).language(request.getLanguage()).httpMethod(request.getHttpMethod());
    // getAdProfile must not return null, or this line throws a NullPointerException.
    mediaServerRequestBuilder.gender(nullToEmpty(adTargetEntity.getGender()));
    mediaServerRequestBuilder.interests(copyOrEmpty(adTargetEntity.getInterests()));
    mediaServerRequestBuilder.age(minAgeOrDefault(adTargetEntity.getAgeRange()));
    // Additional params are passed as the profile holds them, without a copy or a null default.
    mediaServerRequestBuilder.additionalParams(adTargetEntity.getAdditionalParams());
    mediaServerRequestBuilder.appVersion(request.getAppVersion());
    mediaServerRequestBuilder.advertisingId(this.androidUtils.getAndroidAdvertisingId());
    mediaServerRequestBuilder.activeSessionParameters(sessionParameters);
    mediaServerRequestBuilder.creativeType(creativeType);
    applyDeviceInfo(mediaServerRequestBuilder);
    // The location step runs last and sets coordinates only when the request has a Location.
    applyLocation(request, mediaServerRequestBuilder);
    return mediaServerRequestBuilder.build();
  }
  
  /**
   * A null range or a null minimum gives 17. For example, a range with a minimum of 25 gives 25.
   */
  private int minAgeOrDefault(AgeRangeEntity ageRange) {
    return (ageRange == null || ageRange.getMinAge() == null) ? 17 : ageRange.getMinAge().intValue();
  }
}
