/*
 * Default InterstitialAdListener. Each of its five callbacks only writes a warning that no
 * listener was set, using the shared Logger instance.
 */
package com.eldevia.renderers.common;

import com.eldevia.logging.Logger;

/**
 * Null implementation of {@code InterstitialAdListener} used by default to avoid npe's.
 */
public class NullAdListener implements InterstitialAdListener {
  /**
   * The shared Logger is fetched once, when the listener is constructed.
   */
  private Logger logger = Logger.getInstance();

  public void onFailed(final String reason) {
    logger.w("NullAdListener", "NullAdListener#onFailed - No listener set for Eldevia Mraid Ad lifecycle");
  }

  public void onLoaded() {
    logger.w("NullAdListener", "NullAdListener#onLoaded - No listener set for Eldevia Mraid Ad lifecycle");
  }

  public void onShown() {
    logger.w("NullAdListener", "NullAdListener#onShown - No listener set for Eldevia Mraid Ad lifecycle");
  }

  public void onClicked() {
    logger.w("NullAdListener", "NullAdListener#onClicked - No listener set for Eldevia Mraid Ad lifecycle");
  }

  @Override
  public void onDismissed() {
    logger.w("NullAdListener", "NullAdListener#onDismissed - No listener set for Eldevia Mraid Ad lifecycle");
  }
}
