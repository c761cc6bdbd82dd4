/*
 * Dagger Factory that builds a new ImpressionRecorderFactory on each get, pulling the logger and
 * media server client from their providers at that moment.
 */
package com.eldevia.mobile.sdk.state.unlock.shown;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.http.mediaserver.MediaServerClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImpressionRecorderFactory_Factory implements Factory<ImpressionRecorderFactory> {
  private final Provider<Logger> loggerProvider;

  private final Provider<MediaServerClient> mediaServerClientProvider;

  public ImpressionRecorderFactory_Factory(Provider<Logger> loggerProvider,
      Provider<MediaServerClient> mediaServerClientProvider) {
    // These checks run only with JVM assertions enabled; otherwise a null provider surfaces as a
    // NullPointerException on the first get.
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert mediaServerClientProvider != null;
    this.mediaServerClientProvider = mediaServerClientProvider;
  }

  @Override
  public ImpressionRecorderFactory get() {
    return new ImpressionRecorderFactory(loggerProvider.get(), mediaServerClientProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<ImpressionRecorderFactory> create(
      Provider<Logger> loggerProvider,
      Provider<MediaServerClient> mediaServerClientProvider) {
    return new ImpressionRecorderFactory_Factory(loggerProvider, mediaServerClientProvider);
  }
}
