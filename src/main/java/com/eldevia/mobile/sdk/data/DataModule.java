/*
 * Dagger module that supplies one shared Gson instance and pulls in the repository and HTTP
 * modules, so installing it brings in their bindings too.
 */
package com.eldevia.mobile.sdk.data;

import com.google.gson.Gson;
import com.eldevia.mobile.sdk.data.http.HttpModule;
import com.eldevia.mobile.sdk.data.repository.RepositoryModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        includes = {RepositoryModule.class, HttpModule.class}
)
@Singleton
public class DataModule {

    @Provides
    @Singleton
    public Gson provideGson() {
        return new Gson();
    }

}
