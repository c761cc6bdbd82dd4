/*
 * Supplies PushNotificationSubscriptions to Dagger. It holds the module and one Provider for each
 * parameter of provideFirebaseSubscriptions. Each get() call pulls a logger, a plan repository and
 * the SDK configuration from those providers, then calls the module method again. This means the
 * push flag is read again on every call, and that reading chooses between the Firebase and no-op
 * subscriptions.
 */
package com.eldevia.mobile.sdk.notifications;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.SdkConfiguration;
import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushNotificationModule_ProvideFirebaseSubscriptionsFactory implements Factory<PushNotificationSubscriptions> {
  private final PushNotificationModule module;

  private final Provider<Logger> loggerProvider;

  private final Provider<EntityRepository<Plan>> repositoryProvider;

  private final Provider<SdkConfiguration> configurationProvider;

  public PushNotificationModule_ProvideFirebaseSubscriptionsFactory(
      PushNotificationModule module,
      Provider<Logger> loggerProvider,
      Provider<EntityRepository<Plan>> repositoryProvider,
      Provider<SdkConfiguration> configurationProvider) {
    // These null checks run only when the JVM has assertions enabled. When assertions are off, the
    // references are stored without any check.
    assert module != null;
    this.module = module;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert configurationProvider != null;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public PushNotificationSubscriptions get() {
    // If the module returns null, this throws NullPointerException with the message below instead
    // of passing the null on.
    return Preconditions.checkNotNull(
        module.provideFirebaseSubscriptions(
            loggerProvider.get(), repositoryProvider.get(), configurationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static constructor that takes the same four arguments as the public constructor.
   */
  public static Factory<PushNotificationSubscriptions> create(
      PushNotificationModule module,
      Provider<Logger> loggerProvider,
      Provider<EntityRepository<Plan>> repositoryProvider,
      Provider<SdkConfiguration> configurationProvider) {
    return new PushNotificationModule_ProvideFirebaseSubscriptionsFactory(
        module, loggerProvider, repositoryProvider, configurationProvider);
  }
}
