/*
 * Dagger members injector for FacebookNativeActivity. Each injection calls get on its provider and
 * writes the result into the activity's eventBus, androidUtils or sdkConfiguration field.
 * injectMembers fills all three in that order and rejects a null activity. The static inject
 * methods each set a single field from a provider passed in by the caller.
 */
package com.eldevia.mobile.sdk.media.content.impl.facebooknative;

import com.eldevia.mobile.sdk.SdkConfiguration;
import com.eldevia.mobile.sdk.android.AndroidUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FacebookNativeActivity_MembersInjector
    implements MembersInjector<FacebookNativeActivity> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AndroidUtils> androidUtilsProvider;

  private final Provider<SdkConfiguration> sdkConfigurationProvider;

  public FacebookNativeActivity_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<AndroidUtils> androidUtilsProvider,
      Provider<SdkConfiguration> sdkConfigurationProvider) {
    // These asserts are checked only when assertions are enabled; otherwise a null provider fails
    // later, inside injectMembers.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert androidUtilsProvider != null;
    this.androidUtilsProvider = androidUtilsProvider;
    assert sdkConfigurationProvider != null;
    this.sdkConfigurationProvider = sdkConfigurationProvider;
  }

  /**
   * Equivalent to the constructor; it exists so generated component code can build the injector
   * through a static call.
   */
  public static MembersInjector<FacebookNativeActivity> create(
      Provider<EventBus> eventBusProvider,
      Provider<AndroidUtils> androidUtilsProvider,
      Provider<SdkConfiguration> sdkConfigurationProvider) {
    return new FacebookNativeActivity_MembersInjector(
        eventBusProvider, androidUtilsProvider, sdkConfigurationProvider);
  }

  @Override
  public void injectMembers(FacebookNativeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get call may yield a new object or a shared one, depending on how the provider is
    // scoped.
    instance.eventBus = eventBusProvider.get();
    instance.androidUtils = androidUtilsProvider.get();
    instance.sdkConfiguration = sdkConfigurationProvider.get();
  }

  /**
   * No null check here, so a null instance throws NullPointerException at the field write.
   */
  public static void injectEventBus(
      FacebookNativeActivity instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectAndroidUtils(
      FacebookNativeActivity instance, Provider<AndroidUtils> androidUtilsProvider) {
    instance.androidUtils = androidUtilsProvider.get();
  }

  public static void injectSdkConfiguration(
      FacebookNativeActivity instance, Provider<SdkConfiguration> sdkConfigurationProvider) {
    instance.sdkConfiguration = sdkConfigurationProvider.get();
  }
}
