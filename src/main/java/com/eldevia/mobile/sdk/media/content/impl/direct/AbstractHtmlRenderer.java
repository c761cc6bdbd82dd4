/*
 * Adapts an HTML interstitial to the media renderer contract for string content. load asks the
 * subclass hook createAdListener for a listener, attaches it to the interstitial and hands over
 * the stored content; showInterstitial then displays it. cleanupAfterLoad only detaches that
 * listener, while destroyInterstitial detaches it, destroys the interstitial and drops the
 * reference, after which isMediaLoaded reports false. load and showInterstitial use the
 * interstitial without a null check, so they must not be called after destroyInterstitial.
 */
package com.eldevia.mobile.sdk.media.content.impl.direct;

import android.content.Context;
import android.support.annotation.VisibleForTesting;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.android.activity.ActivityMatcher;
import com.eldevia.mobile.sdk.android.activity.ClassMatcher;
import com.eldevia.mobile.sdk.data.domain.MediaInstruction;
import com.eldevia.mobile.sdk.media.MediaLifeCycleListener;
import com.eldevia.mobile.sdk.media.content.AbstractMediaRenderer;
import com.eldevia.mobile.sdk.media.content.MediaRequest;
import com.eldevia.renderers.common.InterstitialAdListener;
import com.eldevia.renderers.direct.HtmlActivity;
import com.eldevia.renderers.direct.HtmlInterstitial;

public abstract class AbstractHtmlRenderer extends AbstractMediaRenderer<String> {

  //||--------------------------------------------------------------------------------------||
  //|| Fields
  //||--------------------------------------------------------------------------------------||

  private String content;
  /**
   * Owned by this renderer and set to null by destroyInterstitial, which is why cleanupAfterLoad
   * and isMediaLoaded check for null.
   */
  private HtmlInterstitial interstitial;

  private MediaInstruction instruction2;
  /**
   * Subclasses supply their own name here; it is the tag on each log line written by load and
   * showInterstitial.
   */
  private final String logTag;
  private final Logger logger;

  public AbstractHtmlRenderer(MediaInstruction instruction,
                              String content,
                              HtmlInterstitial interstitial,
                              Logger logger,
                              String logTag) {
    super(instruction);

    this.content = content;
    this.instruction2 = instruction;
    this.interstitial = interstitial;
    this.logger = logger;
    this.logTag = logTag;
  }

  //||--------------------------------------------------------------------------------------||
  //|| MediaRenderer Implementation
  //||--------------------------------------------------------------------------------------||

  @Override
  public void load(Context context,
                   MediaRequest request,
                   final MediaLifeCycleListener listener) {
    // A new listener is built on each load, and subclasses read getContent() at that moment, so a
    // setContent before load changes both what is loaded and what the listener later reports.
    InterstitialAdListener adListener = createAdListener(listener);
    // The listener is attached before loading starts so that callbacks raised during loading reach
    // it.
    interstitial.setAdListener(adListener);
    logger.i(logTag, "interstitial loading...");
    interstitial.load(content);
  }

  @Override
  protected void showInterstitial(Context context, final MediaLifeCycleListener listener) {
    logger.i(logTag, "interstitial showing...");
    // Show callbacks reach the media listener through the ad listener attached in load.
    interstitial.show();
  }

  @Override
  public String getContent() {
    return content;
  }

  @Override
  public void setContent(String content) {
    this.content = content;
  }

  @Override
  public void cleanupAfterLoad() {
    if (interstitial != null) {
      // clean up the listener previously passed into the Interstitial.
      interstitial.setAdListener(null);
    }
  }

  @Override
  public void destroyInterstitial() {
    // The listener is detached first, so the media listener stops receiving callbacks before the
    // interstitial is torn down.
    this.cleanupAfterLoad();

    if (interstitial != null) {
      interstitial.destroy();
      // Clearing the reference makes a second destroyInterstitial call do nothing and makes
      // isMediaLoaded return false.
      interstitial = null;
    }
  }

  @Override
  public ActivityMatcher getActivityMatcher() {
    // Builds a new matcher on each call, matching the HtmlActivity class.
    return new ClassMatcher(HtmlActivity.class);
  }

  @VisibleForTesting
  public HtmlInterstitial getInterstitial() {
    return interstitial;
  }

  @Override
  public boolean isMediaLoaded() {
    return interstitial != null && interstitial.isLoaded();
  }

  /**
   * Called once per load; the listener it returns receives every interstitial callback until
   * cleanupAfterLoad detaches it.
   */
  protected abstract InterstitialAdListener createAdListener(MediaLifeCycleListener listener);
}
