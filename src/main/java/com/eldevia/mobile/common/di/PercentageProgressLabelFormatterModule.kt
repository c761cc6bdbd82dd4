/*
 * Binds ProgressLabelFormatter to PercentageProgressLabelFormatter; it competes with
 * PointsProgressLabelFormatterModule for the same binding, so a component installs only one of
 * them.
 */
package com.eldevia.mobile.common.di

import com.eldevia.mobile.common.presentation.PercentageProgressLabelFormatter
import com.eldevia.mobile.common.presentation.ProgressLabelFormatter
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
@Singleton
class PercentageProgressLabelFormatterModule {
    @Provides
    @Singleton
    fun provideProgressLabelFormatter(): ProgressLabelFormatter {
        return PercentageProgressLabelFormatter()
    }
}
