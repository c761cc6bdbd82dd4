/*
 * Retrofit definition of the heartbeat endpoint.
 */
package com.eldevia.mobile.sdk.data.http.mobile.heartbeat;

import com.eldevia.mobile.sdk.data.domain.DeviceInformationRecord;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface HeartbeatService {
  /**
   * Relative path, resolved against the Retrofit base URL. The token goes raw into the
   * authorization header, and the record is serialized as the JSON body.
   */
  @POST ("v1/userevent")
  Call<Void> sendDeviceInformationEvent(@Header("authorization") String authToken, @Body DeviceInformationRecord deviceInformationRecord);
}
