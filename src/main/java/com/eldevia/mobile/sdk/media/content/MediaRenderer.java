package com.eldevia.mobile.sdk.media.content;

import android.content.Context;
import android.support.annotation.NonNull;

import com.eldevia.mobile.sdk.android.activity.ActivityMatcher;
import com.eldevia.mobile.sdk.data.domain.MediaInstruction;
import com.eldevia.mobile.sdk.data.domain.MediaType;
import com.eldevia.mobile.sdk.media.MediaLifeCycleListener;

/**
 * <code>MediaRenderer</code> is responsible for render
 *
 * This abstraction exists because the specifics of each type of media requires specific calls to be rendered. It's also
 * important to only render media in the UI thread, and to ensure this behavior objects of this class should only ever
 * be created through the MediaRendererFactory.
 *
 * This class provides the render method to render a flight within the specified context
 *
 */
public interface MediaRenderer<T> {

  /**
   * The type contained by a MediaContent wrapper that this class loads
   *
   * @return the type of content
   */
  public MediaType getType();

    /**
     * Setter for the content
     * @param content the content
     */
  public void setContent(T content);

    /**
     * Getter for the content
     * @return the content
     */
  public T getContent();

  /**
   * Getter to access the MediaInstructions of this MediaRenderer
   *
   * @return the MediaInstruction set during construction and accessible only through this method
   */
  public @NonNull MediaInstruction getInstruction();



  /**
   * load starts fetching the media. isMediaLoaded reports when it is ready, and cleanupAfterLoad
   * follows a successful load.
   */
  void load(Context context, MediaRequest mediaRequest, MediaLifeCycleListener mediaFeedbackHandler);

  /**
   * In AbstractMediaRenderer, show registers an activity lifecycle listener before showing, and
   * destroy unregisters it. Every show should therefore be paired with a destroy.
   */
  void show(Context context, MediaLifeCycleListener listener);

  void destroy(Context context);

  /**
   * The result is passed to the ActivityLifecycleListener that AbstractMediaRenderer creates on
   * each show.
   */
  ActivityMatcher getActivityMatcher();

  /**
   * @return whether the underlying media asset has been fully loaded and can be shown without delay
   */
  boolean isMediaLoaded();

  /**
   * Called after media has been successfully loaded. Can be used to clean up resources.
   */
  void cleanupAfterLoad();

}
