/*
 * Renders media of any type not handled elsewhere as plain HTML, using the shared base class for
 * loading and showing and plugging in a DirectAdListener built from the current content and
 * instruction.
 */
package com.eldevia.mobile.sdk.media.content.impl.direct.html;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.domain.MediaInstruction;
import com.eldevia.mobile.sdk.data.domain.MediaType;
import com.eldevia.mobile.sdk.media.MediaLifeCycleListener;
import com.eldevia.mobile.sdk.media.content.impl.direct.AbstractHtmlRenderer;
import com.eldevia.renderers.common.InterstitialAdListener;
import com.eldevia.renderers.direct.HtmlInterstitial;

public class DirectRenderer extends AbstractHtmlRenderer {

  public DirectRenderer(MediaInstruction instruction,
                        HtmlInterstitial interstitial,
                        String content,
                        Logger logger) {
    // The tag "DirectRenderer" labels the base class's load and show log lines.
    super(instruction, content, interstitial, logger, "DirectRenderer");
  }

  @Override
  public MediaType getType() {
    // Reports DIRECT whatever type the instruction itself carries.
    return MediaType.DIRECT;
  }

  @Override
  protected InterstitialAdListener createAdListener(MediaLifeCycleListener listener) {
    // Content and instruction are read when load asks for the listener, not at construction.
    return new DirectAdListener(listener, getContent(), getInstruction());
  }
}
