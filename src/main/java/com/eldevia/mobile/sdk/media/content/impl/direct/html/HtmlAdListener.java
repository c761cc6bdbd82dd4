/*
 * Passes interstitial callbacks on to the media lifecycle listener, logging through the injected
 * Logger. It differs from the plain direct listener only in onShown, which first sends one beacon
 * for each URL on the instruction and then reports the show. Each beacon is enqueued with its own
 * CallbackWithRetry, which gets the logger, the event log, the label sendHtmlAdShowBeacon and the
 * value 3. Load results wrap the instruction and content captured at construction.
 */
package com.eldevia.mobile.sdk.media.content.impl.direct.html;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.domain.MediaInstruction;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.data.http.beacons.BeaconApi;
import com.eldevia.mobile.sdk.data.util.CallbackWithRetry;
import com.eldevia.mobile.sdk.media.MediaLifeCycleListener;
import com.eldevia.mobile.sdk.media.content.MediaContentProperties;
import com.eldevia.renderers.common.InterstitialAdListener;

public class HtmlAdListener implements InterstitialAdListener {

  //||--------------------------------------------------------------------------------------||
  //|| Fields
  //||--------------------------------------------------------------------------------------||

  private MediaLifeCycleListener listener;
  private String content;
  private MediaInstruction instruction;
  private final BeaconApi beaconApi;
  private final Logger logger;
  private final SdkEventLog eventLog;

  //||--------------------------------------------------------------------------------------||
  //|| Constructors
  //||--------------------------------------------------------------------------------------||

  public HtmlAdListener(MediaLifeCycleListener listener,
                        final String content,
                        MediaInstruction instruction,
                        BeaconApi beaconApi,
                        Logger logger,
                        SdkEventLog eventLog) {
    this.listener = listener;
    this.content = content;
    this.instruction = instruction;
    this.beaconApi = beaconApi;
    this.logger = logger;
    this.eventLog = eventLog;
  }

  //||--------------------------------------------------------------------------------------||
  //|| Interstitial AdListener Implementation
  //||--------------------------------------------------------------------------------------||

  @Override
  public void onFailed(String reason) {
    logger.i("HtmlAdListener", "HtmlRenderer#onFailed(" + reason + ")");
    listener.onMediatedLoadFailed(reason);
  }

  @Override
  public void onLoaded() {
    logger.i("HtmlAdListener", "HtmlRenderer#onLoaded()");
    // A new properties object is built on each onLoaded call from the captured instruction and
    // content.
    listener.onMediatedLoaded(new MediaContentProperties(instruction, content));
  }

  @Override
  public void onShown() {
    logger.i("HtmlAdListener", "HtmlRenderer#onShown()");

    // The beacon URLs are read on every onShown call, so an empty list sends nothing and a
    // repeated onShown sends each beacon again.
    for (String beaconUrl : instruction.getBeaconUrls()) {
      logger.i("HtmlAdListener", "Sending beacon for Html ad to : [" + beaconUrl + "]");
      // Each call is enqueued rather than awaited here, so onMediaShown below runs without waiting
      // for the beacons to finish.
      beaconApi.sendBeacon(beaconUrl)
              .enqueue(new CallbackWithRetry<>(logger, eventLog, "sendHtmlAdShowBeacon", 3));
    }

    // Runs only after all beacons have been enqueued.
    listener.onMediaShown();
  }

  @Override
  public void onClicked() {
    logger.i("HtmlAdListener", "HtmlRenderer#onClicked()");
    listener.onMediaClicked();
  }

  @Override
  public void onDismissed() {
    logger.i("HtmlAdListener", "HtmlRenderer#onDismissed()");
    listener.onMediaDismissed();
  }
}
