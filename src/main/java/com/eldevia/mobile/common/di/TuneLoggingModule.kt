/*
 * Provides a TuneWrapper singleton and a TuneLoggingService built from the context, storage and
 * that same wrapper. The module takes TuneDetails at construction, so the component builder has to
 * receive an instance of it.
 */
package com.eldevia.mobile.common.di

import android.content.Context
import com.eldevia.mobile.common.data.Storage
import com.eldevia.mobile.common.data.TuneLoggingService
import com.eldevia.mobile.common.data.TuneWrapper
import com.eldevia.mobile.common.data.model.TuneDetails
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
@Singleton
class TuneLoggingModule(val tuneDetails: TuneDetails) {
    @Provides
    @Singleton
    fun provideTuneWrapper(): TuneWrapper {
        return TuneWrapper()
    }

    @Provides
    @Singleton
    fun provideTuneLoggingService(
        ctx: Context,
        storage: Storage,
        tuneWrapper: TuneWrapper
    ): TuneLoggingService {
        return TuneLoggingService(ctx, storage, tuneWrapper)
    }
}
