/*
 * Dagger Factory that builds an SdkService. On each get() it passes a CommandFactory and an
 * AndroidUtils from their providers to ServiceModule.sdkService, and rejects a null result with
 * the quoted message. Instances are not cached here.
 */
package com.eldevia.mobile.sdk.service;

import com.eldevia.mobile.sdk.android.AndroidUtils;
import com.eldevia.mobile.sdk.service.command.CommandFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_SdkServiceFactory implements Factory<SdkService> {
  /**
   * Fixed to true in the static block, which disables all the constructor's null checks.
   */
  private static final boolean $assertionsDisabled;

  private final ServiceModule module;

  private final Provider<CommandFactory> commandFactoryProvider;

  private final Provider<AndroidUtils> androidUtilsProvider;

  public ServiceModule_SdkServiceFactory(
      ServiceModule module,
      Provider<CommandFactory> commandFactoryProvider,
      Provider<AndroidUtils> androidUtilsProvider) {
    if (!$assertionsDisabled && module == null) {
      throw new AssertionError();
    }
    this.module = module;
    if (!$assertionsDisabled && commandFactoryProvider == null) {
      throw new AssertionError();
    }
    this.commandFactoryProvider = commandFactoryProvider;
    if (!$assertionsDisabled && androidUtilsProvider == null) {
      throw new AssertionError();
    }
    this.androidUtilsProvider = androidUtilsProvider;
  }

  @Override
  public SdkService get() {
    // Each call asks both providers again and calls the module method anew.
    return Preconditions.checkNotNull(
        module.sdkService(commandFactoryProvider.get(), androidUtilsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor, taking the same three arguments.
   */
  public static Factory<SdkService> create(
      ServiceModule module,
      Provider<CommandFactory> commandFactoryProvider,
      Provider<AndroidUtils> androidUtilsProvider) {
    return new ServiceModule_SdkServiceFactory(
        module, commandFactoryProvider, androidUtilsProvider);
  }

  static {
    $assertionsDisabled = true;
  }
}
