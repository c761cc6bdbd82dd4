/*
 * Dagger component for the application-wide singleton graph. Its provision methods hand out
 * objects such as the Sdk, the executor, two named HTTP clients and the migration services. Its
 * inject methods fill @Inject members of instances created elsewhere, such as services, receivers,
 * activities and an aspect. Dagger generates DaggerSdkComponent from this interface, and
 * DaggerInitializer builds it.
 */
package com.eldevia.mobile.sdk.di;

import com.eldevia.logging.aspect.PerformanceTraceAspect;
import com.eldevia.mobile.sdk.Sdk;
import com.eldevia.mobile.sdk.SdkModule;
import com.eldevia.mobile.sdk.android.SdkBootstrapService;
import com.eldevia.mobile.sdk.android.receiver.ScreenStateReceiver;
import com.eldevia.mobile.sdk.android.receiver.UserPresentReceiver;
import com.eldevia.mobile.sdk.android.service.ScheduledTaskRunner;
import com.eldevia.mobile.sdk.common.executor.EldeviaExecutor;
import com.eldevia.mobile.sdk.data.migrations.MigrationService;
import com.eldevia.mobile.sdk.data.migrations.SerializedNameEntityMigrator;
import com.eldevia.mobile.sdk.media.SplashScreenActivity;
import com.eldevia.mobile.sdk.media.content.impl.facebooknative.FacebookNativeActivity;
import com.eldevia.mobile.sdk.media.content.impl.flurry.FlurryNativeActivity;
import com.eldevia.mobile.sdk.notifications.PushNotificationSubscriptions;
import com.eldevia.mobile.sdk.notifications.PushNotificationTokenSource;
import com.eldevia.mobile.sdk.notifications.firebase.SdkFirebasePushNotificationService;
import com.eldevia.mobile.sdk.notifications.firebase.EldeviaFirebaseInstanceIdService;

import dagger.Component;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

@Singleton
@Component(modules = {SdkModule.class} )
public interface SdkComponent {
  Sdk sdk();

  // Each inject overload fills the members of an object it did not construct; the parameter's
  // declared type decides which set of @Inject members is filled.
  void inject(SdkBootstrapService target);

  void inject(ScreenStateReceiver target);

  void inject(UserPresentReceiver target);

  void inject(PerformanceTraceAspect target);

  void inject(ScheduledTaskRunner target);

  void inject(SplashScreenActivity target);

  // The @Named value must match the name on the providing binding, or the graph does not compile.
  @Named("serializedNameEntityMigrator")
  SerializedNameEntityMigrator serializedNameEntityMigrator();

  @Named("migrationService")
  MigrationService migrationService();

  // Both OkHttpClient methods return the same type, so only these names keep the ad-server client
  // and the mobile API client apart.
  @Named("adServerHttpClient")
  OkHttpClient adServerHttpClient();

  @Named("mobileApiHttpClient")
  OkHttpClient mobileApiClient();

  void inject(FlurryNativeActivity target);

  void inject(FacebookNativeActivity target);

  void inject(EldeviaFirebaseInstanceIdService target);

  void inject(SdkFirebasePushNotificationService target);

  void inject(PushNotificationSubscriptions target);

  // DaggerInitializer calls this once, right after building the component.
  EagerSingletons createEagerSingletons();

  EldeviaExecutor executor();

  PushNotificationTokenSource pushNotificationTokenSource();
}
