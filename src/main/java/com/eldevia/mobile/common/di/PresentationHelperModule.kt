/*
 * Binds DateFormatter to a single DefaultDateFormat instance per component, built with no
 * dependencies.
 */
package com.eldevia.mobile.common.di

import com.eldevia.mobile.common.presentation.DateFormatter
import com.eldevia.mobile.common.presentation.DefaultDateFormat
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
@Singleton
class PresentationHelperModule {
    @Singleton
    @Provides
    fun providesDateFormatter(): DateFormatter {
        return DefaultDateFormat()
    }
}
