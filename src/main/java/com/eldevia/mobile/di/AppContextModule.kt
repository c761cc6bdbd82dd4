/*
 * Lets Dagger supply the Application wherever a Context is requested, as one singleton.
 */
package com.eldevia.mobile.di

import android.app.Application
import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppContextModule(private val app : Application) {
    @Provides @Singleton fun providesContext(): Context = app
}
