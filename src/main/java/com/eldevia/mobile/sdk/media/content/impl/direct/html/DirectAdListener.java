/*
 * Passes each interstitial callback straight to the matching media lifecycle callback, logging
 * each through android Log under a fixed tag. onLoaded wraps the instruction and content captured
 * at construction into a new MediaContentProperties, so content changed on the renderer afterwards
 * is not reflected.
 */
package com.eldevia.mobile.sdk.media.content.impl.direct.html;

import android.util.Log;

import com.eldevia.logging.aspect.StopPerformanceTrace;
import com.eldevia.mobile.sdk.data.domain.MediaInstruction;
import com.eldevia.mobile.sdk.media.MediaLifeCycleListener;
import com.eldevia.mobile.sdk.media.content.MediaContentProperties;
import com.eldevia.renderers.common.InterstitialAdListener;

public class DirectAdListener implements InterstitialAdListener {

  //||--------------------------------------------------------------------------------------||
  //|| Fields
  //||--------------------------------------------------------------------------------------||

  private MediaLifeCycleListener listener;
  /**
   * Content as it stood when the renderer built this listener during load.
   */
  private String content;
  private MediaInstruction instruction;

  //||--------------------------------------------------------------------------------------||
  //|| Constructors
  //||--------------------------------------------------------------------------------------||

  public DirectAdListener(MediaLifeCycleListener listener,
                          final String content,
                          MediaInstruction instruction) {
    this.listener = listener;
    this.content = content;
    this.instruction = instruction;
  }

  //||--------------------------------------------------------------------------------------||
  //|| Interstitial AdListener Implementation
  //||--------------------------------------------------------------------------------------||

  @Override
  public void onFailed(String reason) {
    Log.i("DirectAdListener", "DirectRenderer#onFailed(" + reason + ")");
    // The failure reason is forwarded unchanged.
    listener.onMediatedLoadFailed(reason);
  }

  @Override
  public void onLoaded() {
    Log.i("DirectAdListener", "DirectRenderer#onLoaded()");
    // A new properties object is built on each onLoaded call from the captured instruction and
    // content.
    listener.onMediatedLoaded(new MediaContentProperties(instruction, content));
  }

  /**
   * Carries the ShowDirect trace tag, which the onShown of HtmlAdListener does not have.
   */
  @StopPerformanceTrace(tag = "ShowDirect")
  @Override
  public void onShown() {
    Log.i("DirectAdListener", "DirectRenderer#onShown()");
    listener.onMediaShown();
  }

  @Override
  public void onClicked() {
    Log.i("DirectAdListener", "DirectRenderer#onClicked()");
    listener.onMediaClicked();
  }

  @Override
  public void onDismissed() {
    Log.i("DirectAdListener", "DirectRenderer#onDismissed()");
    listener.onMediaDismissed();
  }
}
