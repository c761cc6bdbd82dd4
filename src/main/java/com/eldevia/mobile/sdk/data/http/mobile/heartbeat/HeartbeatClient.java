/*
 * Contract for sending one device-information record as a heartbeat.
 */
package com.eldevia.mobile.sdk.data.http.mobile.heartbeat;

import com.eldevia.mobile.sdk.data.domain.DeviceInformationRecord;

public interface HeartbeatClient {
  void send(DeviceInformationRecord deviceInformationRecord);
}
