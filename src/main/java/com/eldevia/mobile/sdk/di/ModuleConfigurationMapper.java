/*
 * Translates SdkConfiguration into configuration objects for the media-server and HTTP modules.
 * The media-server mode is looked up in a static table of ModeConfigurer strategies, and each
 * strategy sets only the client type on the builder. The interval, debug and buffering flags are
 * then copied over unchanged. The table is filled once in the static initializer and only read
 * afterwards.
 */
package com.eldevia.mobile.sdk.di;

import com.eldevia.mobile.sdk.SdkConfiguration;
import com.eldevia.mobile.sdk.data.http.HttpModuleConfiguration;
import com.eldevia.mobile.sdk.data.http.mediaserver.MediaServerModuleConfiguration;

import java.util.HashMap;
import java.util.Map;

class ModuleConfigurationMapper {
  /**
   * Static and shared by every instance of the mapper. A mode that is missing from this map falls
   * back to the default configurer in applyMode.
   */
  private static final Map<SdkConfiguration.MediaServerMode, ModeConfigurer>
      modeConfigurers = new HashMap<>();

  static {
    // Each mode maps to exactly one client type; for example, STUB_MOPUB_MEDIATION selects
    // FAKE_MOPUB and STUB_FACEBOOK_MEDIATION selects TEST_FAN.
    modeConfigurers.put(
        SdkConfiguration.MediaServerMode.STUB_MOPUB_MEDIATION,
        ModeConfigurer.mopubMediation
    );

    modeConfigurers.put(
        SdkConfiguration.MediaServerMode.STUB_DIRECT_CAMPAIGNS,
        ModeConfigurer.directCampaigns
    );

    modeConfigurers.put(
        SdkConfiguration.MediaServerMode.STUB_ADMOB_MEDIATION,
        ModeConfigurer.admobMediation
    );

    modeConfigurers.put(
        SdkConfiguration.MediaServerMode.STUB_TEST_ADMOB,
        ModeConfigurer.testAdmob
    );

    modeConfigurers.put(
        SdkConfiguration.MediaServerMode.STUB_FACEBOOK_MEDIATION,
        ModeConfigurer.facebookMediation
    );

    // DEFAULT is mapped explicitly and is also the fallback, so both paths select REAL_SAS.
    modeConfigurers.put(
        SdkConfiguration.MediaServerMode.DEFAULT,
        ModeConfigurer.defaultMode
    );
  }

  MediaServerModuleConfiguration createMediaServerConfiguration(SdkConfiguration sdkConfiguration) {
    MediaServerModuleConfiguration.MediaServerModuleConfigurationBuilder builder =
        MediaServerModuleConfiguration.builder();

    // The mode is applied first and the other settings afterwards. No configurer touches those
    // other fields, so their order does not change the result.
    applyMode(builder, sdkConfiguration.getMediaServerMode());

    builder.overrideWooDuration(sdkConfiguration.isOverrideWooInterval());
    builder.wooDuration(sdkConfiguration.getWooInterval());
    // This reads the same flag that createHttpModuleConfiguration uses, so media-server and HTTP
    // debugging are switched on together.
    builder.debugHttp(sdkConfiguration.isDebugHttpEnabled());
    builder.bufferEvents(sdkConfiguration.isBufferEvents());

    return builder.build();
  }

  private void applyMode(MediaServerModuleConfiguration.MediaServerModuleConfigurationBuilder builder,
                         SdkConfiguration.MediaServerMode mediaServerMode) {

    // A null mode was never stored as a key, so HashMap.get returns null for it and the default
    // configurer is chosen below.
    ModeConfigurer modeConfigurer = modeConfigurers.get(mediaServerMode);

    if (modeConfigurer == null) {
      modeConfigurer = ModeConfigurer.defaultMode;
    }

    modeConfigurer.configure(builder);
  }

  public HttpModuleConfiguration createHttpModuleConfiguration(SdkConfiguration sdkConfiguration) {
    HttpModuleConfiguration httpConfig = new HttpModuleConfiguration();
    // Only the debugging flag is carried over; every other HttpModuleConfiguration field keeps
    // whatever its constructor set.
    httpConfig.setHttpDebuggingEnabled(sdkConfiguration.isDebugHttpEnabled());

    return httpConfig;
  }

  /**
   * Fields declared in an interface are implicitly public static final, so each configurer below
   * is one shared instance for the whole process.
   */
  private interface ModeConfigurer {
    ModeConfigurer mopubMediation = new ModeConfigurer() {
      @Override
      public void configure(MediaServerModuleConfiguration.MediaServerModuleConfigurationBuilder builder) {
        builder.clientType(MediaServerModuleConfiguration.MediaServerClientType.FAKE_MOPUB);
      }
    };

    ModeConfigurer directCampaigns = new ModeConfigurer() {
      @Override
      public void configure(MediaServerModuleConfiguration.MediaServerModuleConfigurationBuilder builder) {
        builder.clientType(MediaServerModuleConfiguration.MediaServerClientType.FAKE_SAS);
      }
    };

    ModeConfigurer admobMediation = new ModeConfigurer() {
      @Override
      public void configure(MediaServerModuleConfiguration.MediaServerModuleConfigurationBuilder builder) {
        builder.clientType(MediaServerModuleConfiguration.MediaServerClientType.REAL_ADMOB);
      }
    };

    ModeConfigurer testAdmob = new ModeConfigurer() {
      @Override
      public void configure(MediaServerModuleConfiguration.MediaServerModuleConfigurationBuilder builder) {
        builder.clientType(MediaServerModuleConfiguration.MediaServerClientType.TEST_ADMOB);
      }
    };

    ModeConfigurer facebookMediation = new ModeConfigurer() {
      @Override
      public void configure(MediaServerModuleConfiguration.MediaServerModuleConfigurationBuilder builder) {
        builder.clientType(MediaServerModuleConfiguration.MediaServerClientType.TEST_FAN);
      }
    };

    ModeConfigurer defaultMode = new ModeConfigurer() {
      @Override
      public void configure(MediaServerModuleConfiguration.MediaServerModuleConfigurationBuilder builder) {
        builder.clientType(MediaServerModuleConfiguration.MediaServerClientType.REAL_SAS);
      }
    };

    /**
     * Each implementation sets the client type on the given builder and nothing else.
     */
    void configure(MediaServerModuleConfiguration.MediaServerModuleConfigurationBuilder builder);
  }
}
