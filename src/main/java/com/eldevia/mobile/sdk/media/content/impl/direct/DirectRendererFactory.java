/*
 * Chooses a renderer for a media instruction from its media type. MRAID gets an MraidRenderer with
 * an MRAID interstitial, HTML gets an HtmlRenderer that also carries the beacon API and event log,
 * and any other type falls back to a DirectRenderer. Each call asks the interstitial factory for a
 * fresh interstitial, built with the single base URL fixed at construction.
 */
package com.eldevia.mobile.sdk.media.content.impl.direct;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.domain.MediaInstruction;
import com.eldevia.mobile.sdk.data.domain.MediaType;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.data.http.beacons.BeaconApi;
import com.eldevia.mobile.sdk.media.content.MediaRenderer;
import com.eldevia.mobile.sdk.media.content.impl.InterstitialFactory;
import com.eldevia.mobile.sdk.media.content.impl.direct.html.DirectRenderer;
import com.eldevia.mobile.sdk.media.content.impl.direct.html.HtmlRenderer;
import com.eldevia.mobile.sdk.media.content.impl.direct.mraid.MraidRenderer;

public class DirectRendererFactory {

  //||--------------------------------------------------------------------------------------||
  //|| Fields
  //||--------------------------------------------------------------------------------------||

  private final String baseUrl;
  private final InterstitialFactory interstitialFactory;
  private final Logger logger;
  private final SdkEventLog eventLog;
  private final BeaconApi beaconApi;

  public DirectRendererFactory(InterstitialFactory interstitialFactory,
                               Logger logger,
                               SdkEventLog eventLog,
                               BeaconApi beaconApi,
                               String baseUrl) {

    // Logged once per factory, because every interstitial this factory creates shares this base
    // URL.
    logger.i("RendererModule", "All HTML based ads will use baseUrl: [" + baseUrl + "]");
    this.baseUrl = baseUrl;
    this.interstitialFactory = interstitialFactory;
    this.logger = logger;
    this.eventLog = eventLog;
    this.beaconApi = beaconApi;
  }

  //||--------------------------------------------------------------------------------------||
  //|| Overridable Methods
  //||--------------------------------------------------------------------------------------||

  public MediaRenderer createNew(MediaInstruction instruction, String content) {

    // The checks run in order and compare enum identity, so a null media type raises no error and
    // falls through to the DirectRenderer branch.
    if (instruction.getMediaType() == MediaType.MRAID) {
      return new MraidRenderer(instruction, interstitialFactory.createMraidInterstitial(baseUrl),
                               content);
    }

    if (instruction.getMediaType() == MediaType.HTML) {
      // This is the only renderer given the beacon API and event log, which its listener uses to
      // send show beacons.
      return new HtmlRenderer(instruction,
                              interstitialFactory.createHtmlInterstitial(baseUrl),
                              content, logger, beaconApi, eventLog);
    }

    // Any media type other than MRAID or HTML, null included, is rendered as direct HTML in a
    // plain HTML interstitial.
    return new DirectRenderer(instruction, interstitialFactory.createHtmlInterstitial(baseUrl),
                              content, logger);

  }
}
