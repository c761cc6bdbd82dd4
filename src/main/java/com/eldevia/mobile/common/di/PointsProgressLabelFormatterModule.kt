/*
 * Binds ProgressLabelFormatter to PointsProgressLabelFormatter; it excludes
 * PercentageProgressLabelFormatterModule, because Dagger rejects two bindings for that type.
 */
package com.eldevia.mobile.common.di

import com.eldevia.mobile.common.presentation.PointsProgressLabelFormatter
import com.eldevia.mobile.common.presentation.ProgressLabelFormatter
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
@Singleton
class PointsProgressLabelFormatterModule {
    @Provides
    @Singleton
    fun provideProgressLabelFormatter(): ProgressLabelFormatter {
        return PointsProgressLabelFormatter()
    }
}
