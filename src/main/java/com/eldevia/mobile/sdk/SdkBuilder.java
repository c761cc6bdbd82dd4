/*
 * Collects an SdkConfiguration and an Application through chained setters. build then validates
 * both, creates the dependency component and stores it in DaggerGraph, runs two migrations,
 * requests a push token, optionally initialises the MMSDK ad library, and finally returns the Sdk.
 */
package com.eldevia.mobile.sdk;

import android.app.Application;
import android.util.Log;

import com.millennialmedia.MMSDK;
import com.millennialmedia.UserData;
import com.eldevia.mobile.sdk.di.DaggerGraph;
import com.eldevia.mobile.sdk.di.DaggerInitializer;
import com.eldevia.mobile.sdk.di.SdkComponent;

public class SdkBuilder {
    private SdkConfiguration configuration;
    private Application application;

    public SdkBuilder withConfiguration(final SdkConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public SdkBuilder withContext(final Application application) {
        this.application = application;
        return this;
    }

    public EldeviaSdk build() {
        Log.i("EldeviaSdk", "Building SDK");

        // The configuration is checked before the application, so when both are missing the
        // configuration error is the one thrown.
        validateConfiguration();
        validateApplication();

        // Set up the dependency graph
        final SdkComponent sdkComponent = new DaggerInitializer().init(application, configuration);
        final Sdk sdk = sdkComponent.sdk();

        // Store the component globally for later use
        DaggerGraph.setComponent(sdkComponent);

        //Init migration stuff
        sdkComponent.serializedNameEntityMigrator().migrate();
        // An exception from either migrator propagates out of build with no Sdk returned, but only
        // after DaggerGraph already holds the new component.
        sdkComponent.migrationService().migrate();

        initPushToken(sdkComponent);
        initAolAds();
        return sdk;
    }

    private void initPushToken(final SdkComponent component) {
        // The token that getToken returns is discarded; only the call's side effects matter here.
        component.pushNotificationTokenSource().getToken();
    }

    private void initAolAds() {
        if (!configuration.isAllowAolAds()) {
            return;
        }

        // Init AOL lib
        try {
            MMSDK.initialize(application);
            MMSDK.setUserData(new UserData());
        } catch (Throwable t) {
            Log.e("EldeviaSdk", "Failed to initialze AOL", t);
        }
    }

    private void validateApplication() {
        if (application == null) {
            throw new InvalidConfigurationException("an application is required to build the EldeviaSdk");
        }
    }

    private void validateConfiguration() {
        if (configuration == null) {
            throw new InvalidConfigurationException("A valid SdkConfiguration is required to build the EldeviaSdk");
        }

        // After the null check, assertValid applies the configuration's own rules, and anything it
        // throws is not caught here.
        configuration.assertValid();
    }
}
