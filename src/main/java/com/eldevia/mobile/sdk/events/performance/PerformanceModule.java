/*
 * Dagger module that binds the object returned by PerformanceLog.getInstance() as a singleton
 * under the name "performanceLog".
 */
package com.eldevia.mobile.sdk.events.performance;

import com.eldevia.logging.aspect.PerformanceLog;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

@dagger.Module
public class PerformanceModule {

    @Provides @Singleton @Named("performanceLog")
    public PerformanceLog providePerformanceLog() {
        return PerformanceLog.getInstance();
    }
}
