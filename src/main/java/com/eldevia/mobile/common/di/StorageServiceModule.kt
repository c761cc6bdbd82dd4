/*
 * Creates five storage singletons from the app context alone. Only Storage is bound through an
 * interface, to StorageService; the analytics, PeanutLabs, installation referrer and earn wall
 * stores are bound by concrete type.
 */
package com.eldevia.mobile.common.di

import android.content.Context
import com.eldevia.mobile.common.data.AnalyticsStorage
import com.eldevia.mobile.common.data.EarnWallPointsStorage
import com.eldevia.mobile.common.data.InstallationReferrerStorage
import com.eldevia.mobile.common.data.PeanutLabsStorage
import com.eldevia.mobile.common.data.Storage
import com.eldevia.mobile.common.data.StorageService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
@Singleton
class StorageServiceModule {
    @Singleton
    @Provides
    fun provideStorage(ctx: Context): Storage {
        return StorageService(ctx)
    }

    /**
     * This one AnalyticsStorage instance is shared by the Kinesis service and the user ID service
     * built in the other modules.
     */
    @Singleton
    @Provides
    fun provideAnalyticsStorage(ctx: Context): AnalyticsStorage {
        return AnalyticsStorage(ctx)
    }

    @Singleton
    @Provides
    fun providePeanutLabsStorage(ctx: Context): PeanutLabsStorage {
        return PeanutLabsStorage(ctx)
    }

    @Singleton
    @Provides
    fun provideInstallationReferrerStorage(ctx: Context): InstallationReferrerStorage {
        return InstallationReferrerStorage(ctx)
    }

    @Singleton
    @Provides
    fun provideEstimatedEarnWallPointsStorage(ctx: Context): EarnWallPointsStorage {
        return EarnWallPointsStorage(ctx)
    }
}
