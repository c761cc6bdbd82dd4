/*
 * Dagger module for the plan adapters. It wires the media-server adapter into the plan adapter,
 * both with singleton scope.
 */
package com.eldevia.mobile.sdk.data.http.mobile.plan;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class PlanModule {
  @Provides
  @Singleton
  public PlanResponseAdapter providePlanResponseAdapter(MediaServiceResponseAdapter mediaServiceResponseAdapter) {
    return new PlanResponseAdapter(mediaServiceResponseAdapter);
  }

  @Provides
  @Singleton
  public MediaServiceResponseAdapter provideMediaServiceResponseAdapter() {
    return new MediaServiceResponseAdapter();
  }
}
