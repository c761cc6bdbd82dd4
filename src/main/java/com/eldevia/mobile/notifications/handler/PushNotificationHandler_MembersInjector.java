/*
 * Injects a Flow into the flow field of an existing PushNotificationHandler; the handler must go
 * through injectMembers before it uses flow.
 */
package com.eldevia.mobile.notifications.handler;

import com.eldevia.mobile.common.business.Flow;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushNotificationHandler_MembersInjector
    implements MembersInjector<PushNotificationHandler> {
  private final Provider<Flow> flowProvider;

  public PushNotificationHandler_MembersInjector(Provider<Flow> flowProvider) {
    this.flowProvider = flowProvider;
  }

  public static MembersInjector<PushNotificationHandler> create(Provider<Flow> flowProvider) {
    return new PushNotificationHandler_MembersInjector(flowProvider);
  }

  @Override
  public void injectMembers(PushNotificationHandler instance) {
    // A null handler throws NullPointerException before the Flow provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.flow = flowProvider.get();
  }
}
