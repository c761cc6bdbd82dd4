package com.eldevia.mobile.sdk.media.content;

/**
 * An adapter that can translate the data with a {@code MediaRequest} into a type {@code <T>} that can be consumed by
 * the media server.
 * @param <T> The type that will get consumed by the media server.
 */
public interface MediaRequestAdapter<T> {
  /**
   * Converts data within a {@link MediaRequest} into data that can be submitted to the media server.
   *
   * @param mediaRequest The {@link MediaRequest} to convert into the desired type.
   * @return The data intended for the media server.
   */
  T convertMediaRequestForServer(MediaRequest mediaRequest);
}
