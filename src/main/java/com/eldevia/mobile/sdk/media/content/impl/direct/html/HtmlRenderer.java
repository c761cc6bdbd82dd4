/*
 * Renders HTML media through the shared base class and plugs in an HtmlAdListener, which adds show
 * beacons. Besides the base class's needs, it keeps the beacon API, logger and event log and
 * passes them to each listener it creates.
 */
package com.eldevia.mobile.sdk.media.content.impl.direct.html;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.domain.MediaInstruction;
import com.eldevia.mobile.sdk.data.domain.MediaType;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.data.http.beacons.BeaconApi;
import com.eldevia.mobile.sdk.media.MediaLifeCycleListener;
import com.eldevia.mobile.sdk.media.content.impl.direct.AbstractHtmlRenderer;
import com.eldevia.renderers.common.InterstitialAdListener;
import com.eldevia.renderers.direct.HtmlInterstitial;

public class HtmlRenderer extends AbstractHtmlRenderer {

  //||--------------------------------------------------------------------------------------||
  //|| Fields
  //||--------------------------------------------------------------------------------------||

  private final Logger logger;
  /**
   * Kept here only to hand to each new HtmlAdListener.
   */
  private final BeaconApi beaconApi;
  private final SdkEventLog eventLog;

  public HtmlRenderer(MediaInstruction instruction,
                      HtmlInterstitial interstitial,
                      String content,
                      Logger logger,
                      BeaconApi beaconApi,
                      SdkEventLog eventLog) {
    super(instruction, content, interstitial, logger, "HtmlRenderer");
    // A separate logger reference is kept because the base class field is private and the listener
    // needs it.
    this.logger = logger;
    this.beaconApi = beaconApi;
    this.eventLog = eventLog;
  }

  //||--------------------------------------------------------------------------------------||
  //|| AbstractHtmlRenderer Implementation
  //||--------------------------------------------------------------------------------------||

  @Override
  public MediaType getType() {
    // Reports HTML, matching the media type the factory used to choose this renderer.
    return MediaType.HTML;
  }

  @Override
  protected InterstitialAdListener createAdListener(MediaLifeCycleListener listener) {
    // Builds a new listener on each load, using the content and instruction current at that time.
    return new HtmlAdListener(listener, getContent(), getInstruction(), beaconApi, logger,
                              eventLog);
  }
}
