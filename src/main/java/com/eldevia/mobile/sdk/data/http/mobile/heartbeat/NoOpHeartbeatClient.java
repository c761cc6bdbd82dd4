/*
 * Heartbeat client that makes no request at all. It logs a warning that no event URL is set, then
 * logs the record serialized with Gson.
 */
package com.eldevia.mobile.sdk.data.http.mobile.heartbeat;

import com.google.gson.Gson;
import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.domain.DeviceInformationRecord;

public class NoOpHeartbeatClient implements HeartbeatClient {
  private static final String TAG = "NoOpHeartbeatClient";

  private final Logger logger;
  private Gson gson;

  public NoOpHeartbeatClient(Logger logger, Gson gson) {
    this.logger = logger;
    this.gson = gson;
  }

  @Override
  public void send(DeviceInformationRecord deviceInformationRecord) {
    logger.w(TAG, "No [SdkConfiguration#deviceInformationEventUrl] configured. Not sending a heartbeat. Please configure a #deviceInformationEventUrl if you want a heartbeat sent.");

    // The whole record is written as JSON at info level, so its contents can still be seen in the
    // logs.
    String deviceInformationRecordJson = gson.toJson(deviceInformationRecord);
    logger.i(TAG, deviceInformationRecordJson);
  }
}
