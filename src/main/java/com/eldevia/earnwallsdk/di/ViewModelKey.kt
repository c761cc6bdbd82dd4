/*
 * Marks Dagger map bindings with a view-model class. The KClass becomes a Class<out ViewModel> key
 * in the map that ViewModelFactory reads.
 */
package com.eldevia.earnwallsdk.di

import android.arch.lifecycle.ViewModel

import dagger.MapKey

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.reflect.KClass

@MapKey
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
@Retention(AnnotationRetention.RUNTIME)
annotation class ViewModelKey(val value: KClass<out ViewModel>)
