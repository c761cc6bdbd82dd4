/*
 * Declares an empty module; installing it adds no bindings to a component.
 */
package com.eldevia.mobile.common.di

import dagger.Module
import javax.inject.Singleton

@Module
@Singleton
class BoostUseCaseModule
