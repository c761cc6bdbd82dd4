/*
 * Re-sends a Retrofit request when it fails in transport or returns a non-2xx status, up to a
 * fixed number of times, and then records a retry-failure event. onResponse and onFailure both
 * lead into retry, which enqueues a clone of the call with this same instance as its callback.
 * retryCount is therefore shared across every attempt of one logical request and is never reset,
 * so each instance serves a single request.
 */
package com.eldevia.mobile.sdk.data.util;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.events.RetryFailureEvent;
import com.eldevia.mobile.sdk.data.events.SdkEvent;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;

import lombok.NonNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallbackWithRetry<T> implements Callback<T> {
  private final Logger logger;
  private final SdkEventLog eventLog;
  private final String requestName;
  private final int maxRetries;
  /**
   * Number of retries already enqueued; it rises by one per retry and stops at maxRetries.
   */
  private int retryCount = 0;

  public CallbackWithRetry(@NonNull Logger logger,
                           @NonNull SdkEventLog eventLog,
                           @NonNull String requestName,
                           int maxRetries) {
    this.logger = logger;
    this.eventLog = eventLog;
    this.requestName = requestName;
    this.maxRetries = maxRetries;
  }

  @Override
  public void onResponse(Call<T> call, Response<T> response) {
    logger.i("CallbackWithRetry", "response: ", response.message());

    String url = call.request().url().toString();
    // isSuccessful covers status codes 200 through 299, so a 404 or 503 is retried the same way as
    // a network failure.
    if (response.isSuccessful()) {
      logger.i("CallbackWithRetry", "response from [", url, "] was successful");
    } else {
      logger.e(
          "CallbackWithRetry",
          "response [", url, "] was unsuccessful ",
          response.code(), " : ",
          response.message(), " - ",
          response.errorBody()
      );
      retry(call);
    }
  }

  @Override
  public void onFailure(Call<T> call, Throwable t) {
    logger.e("CallbackWithRetry", "request failed due to ", t.getLocalizedMessage());
    retry(call);
  }

  private void retry(Call<T> call) {
    // With maxRetries of 2, the first failure sees 0 < 2 and retries, the second sees 1 < 2 and
    // retries, and the third sees 2 and gives up, so at most three attempts go out. A maxRetries
    // of zero or less means no retry at all.
    if (retryCount < maxRetries) {
      logger.w(
          "CallbackWithRetry",
          "Retrying ", requestName, "... (", retryCount, " out of ", maxRetries, ")"
      );
      // A Retrofit Call can run only once, so a clone is enqueued. The counter rises after
      // enqueueing, so the log line above shows the count from before this retry.
      call.clone().enqueue(this);
      retryCount++;
    } else {
      logger.e(
          "CallbackWithRetry",
          "Failed request ", requestName, " after ", maxRetries, " attempts"
      );
      // Only the final give-up reaches the event log; earlier failures are only written to the
      // logger.
      eventLog.log(
          createFailureEvent(call.request().url().toString())
      );
    }
  }

  private RetryFailureEvent createFailureEvent(String url) {
    RetryFailureEvent failureEvent = new RetryFailureEvent(SdkEvent.EventType.RETRY_FAILED);
    failureEvent.setRequestName(requestName);
    failureEvent.setUrl(url);
    // This is the number of retries actually enqueued: maxRetries when that is positive, otherwise
    // 0.
    failureEvent.setRetryAttempts(retryCount);
    return failureEvent;
  }

  public Logger getLogger() {
    return logger;
  }

  public SdkEventLog getEventLog() {
    return eventLog;
  }

  public String getRequestName() {
    return requestName;
  }

  public int getMaxRetries() {
    return maxRetries;
  }
}
