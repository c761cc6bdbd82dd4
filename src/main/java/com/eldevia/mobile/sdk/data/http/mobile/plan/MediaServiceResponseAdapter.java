/*
 * Converts parsed media-server entries into domain MediaServer objects. toMediaServers maps a list
 * element by element through toMediaServer. PlanResponseAdapter uses it to fill a plan's servers.
 */
package com.eldevia.mobile.sdk.data.http.mobile.plan;

import com.eldevia.mobile.sdk.data.domain.MediaServer;

import java.util.ArrayList;
import java.util.List;

public class MediaServiceResponseAdapter {
  /**
   * Copies every getter except getBeaconUrl. Null fields pass through as null.
   */
  MediaServer toMediaServer(MediaServerResponse mediaServerResponse) {
    MediaServer mediaServer = new MediaServer();
    mediaServer.setId(mediaServerResponse.getId());
    mediaServer.setType(mediaServerResponse.getType());
    mediaServer.setName(mediaServerResponse.getName());
    mediaServer.setToken(mediaServerResponse.getToken());
    mediaServer.setMediaServerUrl(mediaServerResponse.getMediaServerUrl());
    mediaServer.setSecondaryMediaServerUrl(mediaServerResponse.getSecondaryMediaServerUrl());
    mediaServer.setSecondToken(mediaServerResponse.getSecondToken());
    mediaServer.setMediaExpiryInSeconds(mediaServerResponse.getMediaExpiryInSeconds());
    mediaServer.setPrimaryBeaconUrl(mediaServerResponse.getPrimaryBeaconUrl());
    mediaServer.setSecondaryBeaconUrl(mediaServerResponse.getSecondaryBeaconUrl());
    return mediaServer;
  }
  /**
   * The output keeps the input order and size. A null list throws a NullPointerException at
   * size(), and an empty list gives an empty list.
   */
  List<MediaServer> toMediaServers(List<MediaServerResponse> mediaServerResponses) {
    List<MediaServer> mediaServers = new ArrayList<>(mediaServerResponses.size());
    MediaServer mediaServer;
    // Null elements are not skipped, so a null entry fails inside toMediaServer.
    for (MediaServerResponse mediaServerResponse: mediaServerResponses) {
      mediaServer = this.toMediaServer(mediaServerResponse);
      mediaServers.add(mediaServer);
    }
    return mediaServers;
  }
}
