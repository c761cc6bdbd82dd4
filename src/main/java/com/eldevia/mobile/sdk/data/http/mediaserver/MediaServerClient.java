package com.eldevia.mobile.sdk.data.http.mediaserver;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.eldevia.mobile.sdk.data.domain.MediaInstruction;
import com.eldevia.mobile.sdk.data.domain.MediaServerResult;

/**
 * Contract for loading adverts from a media server and sending report URLs. Both load methods take
 * non-null arguments and return null when no advert arrives; the passback variant also takes the
 * passback server and a MediaInstruction. recordImpression has a plain form and one that adds a
 * beacon type, adnwid and creative id.
 */
public interface MediaServerClient {

    /**
     * @return null when no advert received, otherwise a MediaServerResult
     */
    @Nullable
    MediaServerResult loadMediaContent(@NonNull String mediaServer, @NonNull MediaServerRequest sasRequest);

    /**
     * @return null when no advert received, otherwise a MediaServerResult
     */
    @Nullable
    MediaServerResult loadPassbackMediaContent(@NonNull String passbackServer, @NonNull MediaServerRequest sasRequest,
                                                      @NonNull MediaInstruction passback);

    void recordDeImpression(String reportUrl);

    void recordImpression(String s);

    void recordImpression(String s, BeaconType beaconType, Integer adnwid, String flightCreativeId);
}
