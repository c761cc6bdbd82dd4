/*
 * Builds the SDK's Dagger component from the Application and the SdkConfiguration. Configuration
 * values are turned into per-module configuration objects, each module is handed to the generated
 * builder, and eager singletons are created on the new component before it is returned.
 */
package com.eldevia.mobile.sdk.di;

import android.app.Application;

import com.eldevia.mobile.sdk.SdkConfiguration;
import com.eldevia.mobile.sdk.SdkModule;
import com.eldevia.mobile.sdk.android.AndroidModule;
import com.eldevia.mobile.sdk.data.http.HttpModule;
import com.eldevia.mobile.sdk.data.http.mediaserver.MediaServerModule;
import com.eldevia.mobile.sdk.data.http.mediaserver.MediaServerModuleConfiguration;
import com.eldevia.mobile.sdk.data.http.mobile.MobileApiModule;
import com.eldevia.mobile.sdk.data.http.mobile.MobileApiModuleConfiguration;
import com.eldevia.mobile.sdk.media.MediaModule;
import com.eldevia.mobile.sdk.service.FirebaseComponentModule;

/**
 * Service for initializing the dependency graph
 */
public class DaggerInitializer {
  public SdkComponent init(
      Application application,
      SdkConfiguration configuration
  ) {

    // One mapper builds both the media-server configuration and the HTTP configuration.
    ModuleConfigurationMapper configMapper = new ModuleConfigurationMapper();

    // Built once and passed to both MediaServerModule and MediaModule, so the two see the same
    // client type and event settings.
    MediaServerModuleConfiguration mediaServerModuleConfig =
        configMapper.createMediaServerConfiguration(configuration);

    // The mobile API URLs are copied straight from the configuration without going through the
    // mapper.
    MobileApiModuleConfiguration mobileApiModuleConfig = new MobileApiModuleConfiguration(
        configuration.getEldeviaApiUrl(),
        configuration.getDeviceInformationEventUrl()
    );

    SdkComponent component = DaggerSdkComponent.builder()
        .sdkModule(new SdkModule(application, configuration))
        .mediaServerModule(new MediaServerModule(mediaServerModuleConfig))
        .mediaModule(new MediaModule(mediaServerModuleConfig))
        .androidModule(new AndroidModule(application))
        .httpModule(new HttpModule(
            configMapper.createHttpModuleConfiguration(configuration)
        ))
        .mobileApiModule(
            new MobileApiModule(mobileApiModuleConfig)
        )
        .firebaseComponentModule(new FirebaseComponentModule(application))
        .build();

    // The returned EagerSingletons object is discarded; only its creation through the component
    // matters here.
    component.createEagerSingletons();

    return component;
  }
}
