/*
 * Dagger module that supplies shared utilities as singletons: the Logger instance, a DataUsage,
 * and two ParameterStringUtil variants told apart by @Named qualifiers.
 */
package com.eldevia.mobile.sdk.data.util;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.domain.DataUsage;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

@Module
@Singleton
public class UtilsModule {
  @Provides @Singleton
  public Logger provideLogger() {
    return Logger.getInstance();
  }

  /**
   * Both variants separate entries with commas; this one writes key=value and the other writes
   * key:value, so an injection point must use the matching name.
   */
  @Provides @Singleton @Named("aolParameterStringUtil")
  public ParameterStringUtil provideAolParameterStringUtil() {
    return new ParameterStringUtil(",", "=");
  }

  @Provides @Singleton @Named("mopubParameterStringUtil")
  public ParameterStringUtil provideMopubParameterStringUtil() {
    return new ParameterStringUtil(",", ":");
  }

  @Provides @Singleton
  public DataUsage provideDataUsage() {
    return new DataUsage();
  }
}
