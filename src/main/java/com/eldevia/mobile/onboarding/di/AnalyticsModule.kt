/*
 * Dagger module supplying Analytics built around the injected KinesisService; the @Singleton
 * provider means one instance per component that includes it.
 */
package com.eldevia.mobile.onboarding.di

import com.eldevia.mobile.common.business.Analytics
import com.eldevia.mobile.common.business.KinesisService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AnalyticsModule {

    @Provides
    @Singleton
    fun provideAnalytics(kinesisService: KinesisService): Analytics = Analytics(kinesisService)
}
