/*
 * Wires the Kinesis analytics pair: a recorder built from the context, then a KinesisService that
 * gets that recorder plus the analytics storage.
 */
package com.eldevia.mobile.common.di

import android.content.Context
import com.eldevia.mobile.common.business.KinesisRecorderService
import com.eldevia.mobile.common.business.KinesisService
import com.eldevia.mobile.common.data.AnalyticsStorage
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
@Singleton
class AppKinesisModule {
    @Singleton
    @Provides
    fun provideKinesisRecorderService(
        ctx: Context
    ): KinesisRecorderService {
        return KinesisRecorderService(ctx)
    }

    /**
     * Dagger fills recorderService from provideKinesisRecorderService, so this service shares the
     * one scoped recorder rather than creating another.
     */
    @Singleton
    @Provides
    fun provideKinesisService(
        ctx: Context,
        recorderService: KinesisRecorderService,
        analyticsStorage: AnalyticsStorage
    ): KinesisService =
        KinesisService(ctx, recorderService, analyticsStorage)
}
