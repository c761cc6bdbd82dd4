/*
 * Dagger module that provides one shared IDiagnosticsMode, built as a DefaultDiagnosticsMode, for
 * whichever component installs it.
 */
package com.eldevia.mobile.diagnostics.di

import com.eldevia.mobile.diagnostics.business.DefaultDiagnosticsMode
import com.eldevia.mobile.diagnostics.business.IDiagnosticsMode

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
@Singleton
class BoostDiagnosticsModule {
    @Provides
    @Singleton
    fun provideDiagnosticsMode(): IDiagnosticsMode = DefaultDiagnosticsMode()
}
