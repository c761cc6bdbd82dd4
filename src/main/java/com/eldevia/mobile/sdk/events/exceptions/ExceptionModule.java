/*
 * Dagger module that builds the single ExceptionHandler from the injected Logger.
 */
package com.eldevia.mobile.sdk.events.exceptions;

import com.eldevia.logging.Logger;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ExceptionModule {


    @Provides
    @Singleton
    public ExceptionHandler providesExceptionHandler(Logger logger) {
        return new ExceptionHandler(logger);
    }
}
