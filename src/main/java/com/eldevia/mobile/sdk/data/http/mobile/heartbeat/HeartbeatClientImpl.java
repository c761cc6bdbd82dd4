/*
 * Sends device-information heartbeats over HTTP, using the stored auth token. send logs the call
 * and delegates to sendDeviceInformationEvent. That method reads the token from the repository,
 * builds a Retrofit call through HeartbeatService and runs it through HttpCallExecutor. HTTP
 * failures never reach the caller: they are logged and recorded in the SDK event log.
 */
package com.eldevia.mobile.sdk.data.http.mobile.heartbeat;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.domain.AuthTokenEntity;
import com.eldevia.mobile.sdk.data.domain.DeviceInformationRecord;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.data.events.UnhandledExceptionEvent;
import com.eldevia.mobile.sdk.data.http.HttpCallExecutor;
import com.eldevia.mobile.sdk.data.http.HttpError;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;

import retrofit2.Call;

public class HeartbeatClientImpl implements HeartbeatClient {
  private static final String TAG = "HeartbeatClientImpl";

  private final Logger logger;
  private final HttpCallExecutor executor;
  private final EntityRepository<AuthTokenEntity> authTokenRepository;
  private final HeartbeatService heartbeatService;

  private SdkEventLog sdkEventLog;

  public HeartbeatClientImpl(
    Logger logger,
    HeartbeatService heartbeatService,
    HttpCallExecutor executor,
    EntityRepository<AuthTokenEntity> authTokenRepository,
    SdkEventLog sdkEventLog) {
    this.logger = logger;
    this.executor = executor;
    this.authTokenRepository = authTokenRepository;
    this.heartbeatService = heartbeatService;
    this.sdkEventLog = sdkEventLog;
  }

  @Override
  public void send(DeviceInformationRecord deviceInformationRecord) {
    logger.i(TAG, "Sending heartbeat record");
    sendDeviceInformationEvent(deviceInformationRecord);
  }

  private void sendDeviceInformationEvent(DeviceInformationRecord deviceInformationRecord) {
    // The token is read again on every send, so a token stored after construction is used on the
    // next heartbeat.
    AuthTokenEntity authTokenEntity = authTokenRepository.get();
    // A missing entity or a null token skips the request entirely, with only a warning logged.
    if (authTokenEntity != null && authTokenEntity.getToken() != null) {
      logger.i(TAG, "Sending heartbeat");
      Call<Void> call = heartbeatService.sendDeviceInformationEvent(authTokenEntity.getToken(), deviceInformationRecord);
      try {
        executor.doGet(call);
      } catch (HttpError httpError) {
        logger.i(TAG, "Failed to send heartbeat with error message [" + httpError.getMessage() + "]. Ignoring.");
        sdkEventLog.log(new UnhandledExceptionEvent(httpError));
      }
    } else {
      logger.w(TAG, "No heartbeat sent because auth token not available");
    }
  }
}
